/*
 * Lets the user pick one device category, with min and max order bounds, then posts the choice as
 * a DeviceScreenEvent over EventBus and closes. The type extra picks the category set loaded from
 * DeviceTypeInitialize: "device" keeps categories that isLine rejects, and any other value keeps
 * those it accepts and shows line_screen. While loading, every kept category's code is joined into
 * alldeviceType, which is sent when "全部" is chosen or on reset. initData uses views that initView
 * assigns, so initView must run first.
 */
package com.obrador.module_store_mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.initialize.DeviceConvertBean;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.eventbean.DeviceScreenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 陈列管理筛选
 */
public class DeployDetailScreenActivity extends BaseActivity {
    LabelsView recycler_sort;
    TitleView title_view;
    LinearLayout line_screen;
    EditText max,min;
    TextView reset,sure;

    /**
     * Label texts in display order, with "全部" added first, so label position 0 means all
     * categories.
     */
    private List<String> devicelist = new ArrayList<>();

    /**
     * deviceType starts at "全部", so the confirm button sends every code unless a valid label is
     * picked.
     */
    private String deviceType = "全部", alldeviceType = "";

    private String endorders = "",begingorders="";

    private String type;
    private int num=0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_screen;
    }

    @Override
    public void initView() {
        recycler_sort = f(R.id.recycler_sort);
        title_view = f(R.id.title_view);
        line_screen = f(R.id.line_screen);
        min = f(R.id.min);
        max = f(R.id.max);
        reset = f(R.id.reset);
        sure = f(R.id.sure);

        // num is the label index to preselect and defaults to 0, which is "全部".
        num=getIntent().getIntExtra("num",0);
        type=getIntent().getStringExtra("type");
    }

    @Override
    public void initData() {
        devicelist.clear();
        devicelist.add("全部");
        //设备和充电宝
        if ("device".equals(type)) {
            getstorageList();
            // Drops the label named "充电宝" from the shown device list after loading.
            devicelist.remove("充电宝");
        } else {
            getlineList();
            // Only the non-"device" variant shows this container.
            line_screen.setVisibility(View.VISIBLE);
        }

        // The provider returns each string itself as its label text.
        recycler_sort.setLabels(devicelist, (label, a, data) -> data);
        recycler_sort.setSelects(new int[]{num});
        // num comes unchecked from the intent, so an out-of-range value, such as 5 with four
        // labels, leaves deviceType at "全部".
        if (num >= 0 && num < devicelist.size()) {
            deviceType = devicelist.get(num);
        }
        recycler_sort.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                recycler_sort.setSelects(new int[]{position});
                deviceType = devicelist.get(position);
                num=position;
            }
        });
    }

    @Override
    public void initListener() {
        back(title_view);
        // Reset sends all codes of the loaded set with empty bounds, so the receiver loses its
        // range filter.
        reset.setOnClickListener(view -> {
            DeviceScreenEvent event = new DeviceScreenEvent();
            event.setType(type);
            event.setDiviceId(alldeviceType);
            event.setBeginOrder("");
            event.setEndOrder("");

            EventBus.getDefault()
                    .post(event);
            finish();
        });
        sure.setOnClickListener(view -> {
            DeviceScreenEvent event = new DeviceScreenEvent();
            event.setType(type);
            // The bounds are only trimmed and not parsed, so empty fields send empty strings.
            event.setBeginOrder(min.getText().toString().trim());
            event.setEndOrder(max.getText().toString().trim());
            // "全部" maps to the joined code list, and any other label is turned back into its
            // single code by name.
            if ("全部".equals(deviceType)){
                event.setDiviceId(alldeviceType);
            } else {
                event.setDiviceId(DeviceTypeInitialize.deviceCode(deviceType));
            }

            EventBus.getDefault()
                    .post(event);
            finish();
        });
    }

    /**
     * 拼接所有设备
     */
    private void getstorageList() {
        // Each kept code gets a trailing comma, so two codes c1 and c2 give "c1,c2,".
        List<DeviceConvertBean> deviceConvertBeanList = DeviceTypeInitialize.getDeviceConvertBeanList();
        for (DeviceConvertBean deviceConvertBean : deviceConvertBeanList) {
            if (!DeviceTypeInitialize.isLine(deviceConvertBean.getCode())) {
                devicelist.add(deviceConvertBean.getName());
                alldeviceType += deviceConvertBean.getCode() + ",";
            }
        }
    }

    /**
     * 拼接所有线下租赁
     */
    private void getlineList() {
        List<DeviceConvertBean> deviceConvertBeanList = DeviceTypeInitialize.getDeviceConvertBeanList();
        for (DeviceConvertBean deviceConvertBean : deviceConvertBeanList) {
            // This is getstorageList with the isLine test inverted, so the two variants list
            // disjoint category sets.
            if (DeviceTypeInitialize.isLine(deviceConvertBean.getCode())) {
                devicelist.add(deviceConvertBean.getName());
                alldeviceType += deviceConvertBean.getCode() + ",";
            }
        }
    }
}
