/*
 * Shows a one-off alert dialog that summarises a scanned device taken from a
 * DeviceScanDetailDeployBean. It inflates the detail layout, fills each text field from the bean
 * and hides one section for certain device types. The confirm button notifies the registered
 * OnChangeSuccessReqeust callback and then closes the dialog. The cancel button, or a tap outside
 * the dialog, only closes it.
 */
package com.obrador.module_store_mine.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.module_store_mine.R;

import java.util.Objects;

public class DeviceDetailDialog {
    private OnChangeSuccessReqeust successReqeust;

    /**
     * Each call creates and shows a new dialog. Fields are filled after show(), which works
     * because the views are looked up in the inflated layout held in view.
     */
    public void dialogDetail(Context context, DeviceScanDetailDeployBean deviceScanDetailBean) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_device_details, null);
        dialog.setView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        TextView device_detail_type = view.findViewById(R.id.device_detail_type);
        TextView device_detail_id = view.findViewById(R.id.device_detail_id);
        TextView device_detail_business_name = view.findViewById(R.id.device_detail_business_name);
        TextView device_detail_store_name = view.findViewById(R.id.device_detail_store_name);
        TextView device_detail_area = view.findViewById(R.id.device_detail_area);
        TextView device_detail_address = view.findViewById(R.id.device_detail_address);
        TextView device_detail_agent = view.findViewById(R.id.device_detail_agent);
        TextView device_detail_state = view.findViewById(R.id.device_detail_state);
        TextView device_detail_signals = view.findViewById(R.id.device_detail_signals);

        LinearLayout device_show = view.findViewById(R.id.device_show);

        // Type and status pass through the shared converters before display. The other fields are
        // shown as the bean returns them.
        device_detail_type.setText(DeviceTypeInitialize.deviceName(deviceScanDetailBean.getDeviceType()));
        device_detail_id.setText(deviceScanDetailBean.getDeviceId());
        device_detail_business_name.setText(deviceScanDetailBean.getBusinessName());
        device_detail_store_name.setText(deviceScanDetailBean.getStoreName());
        device_detail_area.setText(deviceScanDetailBean.getStoreRegionStr());
        // Plain string concatenation; a missing (null) part is shown as empty.
        device_detail_address.setText(Objects.toString(deviceScanDetailBean.getStoreStreetScene(), "") + Objects.toString(deviceScanDetailBean.getStoreStreetNumber(), "") +
                Objects.toString(deviceScanDetailBean.getStoreStreetAddress(), ""));
        // Name and mobile are joined directly, with no separator between them.
        device_detail_agent.setText(deviceScanDetailBean.getName() + deviceScanDetailBean.getMobile());
        device_detail_state.setText(TypeConvertUtils.deviceType(deviceScanDetailBean.getStatus()));
        // A null or empty signal is displayed as 0.
        device_detail_signals.setText(TextUtils.isEmpty(deviceScanDetailBean.getSignal()) ? "0" : deviceScanDetailBean.getSignal());
        // The device_show section is hidden when either DeviceTypeInitialize check matches the
        // device type, and stays visible for every other type.
        if (DeviceTypeInitialize.isLine(deviceScanDetailBean.getDeviceType()) || DeviceTypeInitialize.isLw(deviceScanDetailBean.getDeviceType())) {
            device_show.setVisibility(View.GONE);
        }
        // setSuccessReqeust must be called before confirm is pressed. The callback runs before the
        // dialog is dismissed.
        view.findViewById(R.id.device_detail_sure).setOnClickListener(v -> {
            successReqeust.onSuccessReqeust();
            dialog.dismiss();

        });
        view.findViewById(R.id.device_detail_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    public void setSuccessReqeust(OnChangeSuccessReqeust successReqeust) {
        this.successReqeust = successReqeust;
    }

    public interface OnChangeSuccessReqeust {
        void onSuccessReqeust();
    }
}
