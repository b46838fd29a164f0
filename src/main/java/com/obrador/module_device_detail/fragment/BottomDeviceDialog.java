/*
 * Shows a full-width dialog anchored to the bottom, with the details of one scanned device: type,
 * id, business, store, region, address, agent contact and, for some device types, a screen id.
 * showBottomDialog creates and shows the dialog. It then copies the dialog's views into the fields
 * and only after that fills them from the bean given at construction.
 */
package com.obrador.module_device_detail.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.module_device_detail.R;

import java.util.Objects;

/**
 *   设备详情底部弹窗
 */
public class BottomDeviceDialog {

    /**
     * Replaced by a new Dialog on each showBottomDialog call.
     */
    public Dialog dialog;
    private Context context;
    public DeviceScanDetailDeployBean bean;

    private TextView mDevice_detail_type;
    private TextView mDevice_detail_id;
    private TextView mDevice_detail_business_name;
    private TextView mDevice_detail_store_name;
    private TextView mDevice_detail_area;
    private TextView mDevice_detail_address;
    private TextView mDevice_detail_agent;
    private LinearLayout device_detail_screenll;
    private TextView device_detail_screenid;

    public BottomDeviceDialog(Context context, DeviceScanDetailDeployBean bean) {
        this.context = context;
        this.bean = bean;
    }

    public void showBottomDialog() {
        dialog = new Dialog(context, R.style.DialogTheme);
        View inflate = View.inflate(context, R.layout.dialog_device_detail, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // If the dialog has no window, placement and animation are skipped, but the dialog is
        // still shown.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        // initview must run before initdata, because initdata writes into the fields that initview
        // sets. Both run after the content view is set, so the views can be found.
        initview(inflate);
        initdata();
    }

    private void initdata() {
        mDevice_detail_type.setText(DeviceTypeInitialize.deviceName(bean.getDeviceType()));
        mDevice_detail_id.setText(bean.getDeviceId());
        mDevice_detail_business_name.setText(bean.getBusinessName());
        mDevice_detail_store_name.setText(bean.getStoreName());
        mDevice_detail_area.setText(bean.getStoreRegionStr());
        // Scene, number and street address are joined with no separator. A null part is shown as
        // empty.
        mDevice_detail_address.setText(String.format("%s%s%s", Objects.toString(bean.getStoreStreetScene(), ""), Objects.toString(bean.getStoreStreetNumber(), ""), Objects.toString(bean.getStoreStreetAddress(), "")));
        // Agent name and mobile are separated by two spaces.
        mDevice_detail_agent.setText(bean.getName() + "  " + bean.getMobile());
        // The screen row is made visible only here, for device types that isLwAndScreen accepts;
        // otherwise it keeps its layout visibility.
        if (DeviceTypeInitialize.isLwAndScreen(bean.getDeviceType())){
            device_detail_screenll.setVisibility(View.VISIBLE);
            device_detail_screenid.setText(bean.getScreenId());
        }

    }

    /**
     * Looks up views in the inflated dialog layout and stores them in the fields that initdata
     * fills.
     */
    private void initview(View view) {
        mDevice_detail_type = view.findViewById(R.id.device_detail_type);
        mDevice_detail_id = view.findViewById(R.id.device_detail_id);
        mDevice_detail_business_name = view.findViewById(R.id.device_detail_business_name);
        mDevice_detail_store_name = view.findViewById(R.id.device_detail_store_name);
        mDevice_detail_area = view.findViewById(R.id.device_detail_area);
        mDevice_detail_address = view.findViewById(R.id.device_detail_address);
        mDevice_detail_agent = view.findViewById(R.id.device_detail_agent);
        device_detail_screenll= view.findViewById(R.id.device_detail_screenll);
        device_detail_screenid= view.findViewById(R.id.device_detail_screenid);
    }
}
