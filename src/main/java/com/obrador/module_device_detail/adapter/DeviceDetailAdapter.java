/*
 * Renders one row per slot of a device and lets the user mark a slot as normal or damaged. Each
 * row shows the slot number, the terminal in it and a switch; a checked switch means damaged. The
 * item's ischecked flag mirrors that switch. Tapping the switch sends the new status code for this
 * slot of the device given at construction, and updates the row's label at once without waiting
 * for the reply.
 */
package com.obrador.module_device_detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.lib_network.bean.MarkSlotBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_device_detail.R;

import java.util.List;

/*
 * item状态
 * */
public class DeviceDetailAdapter extends BaseQuickAdapter<DeviceScanDetailDeployBean.SlotInfoVosBean, BaseViewHolder> {
    private Context context;
    /**
     * Device whose slots are listed; it is sent with every slot status change.
     */
    private String deviceId;

    public DeviceDetailAdapter(int layoutResId, List<DeviceScanDetailDeployBean.SlotInfoVosBean> data, Context context, String deviceId) {
        super(layoutResId, data);
        this.context = context;
        this.deviceId = deviceId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeviceScanDetailDeployBean.SlotInfoVosBean item) {
        helper.setText(R.id.item_device_slot, item.getSlot() + "口");
        TextView device_name = helper.getView(R.id.item_device_name);
        TextView stateView = helper.getView(R.id.item_device_state);
        final Switch switchView = helper.getView(R.id.item_device_switch);
        device_name.setText(item.getTerminalId());
        // A null or empty terminal id shows 空 instead.
        if (TextUtils.isEmpty(item.getTerminalId())) {
            device_name.setText("空");
        }
        // Code 1 turns the switch and flag off, code 2 turns them on, and any other code leaves
        // both unchanged.
        switch (item.getSlotStatusCode()) {
            case "1":   //正常
                stateView.setText("正常");
                switchView.setChecked(false);
                item.setIschecked(false);
                break;
            case "2":   //损坏
                stateView.setText("损坏");
                switchView.setChecked(true);
                item.setIschecked(true);
                break;
            default:
                break;
        }
        // This runs after the id text is set, so a locked or duplicate terminal status replaces
        // the id or 空.
        switch (item.getTerminalStatusCode()) {
            case "1":   //强制锁定
                device_name.setText("强制锁定");
                break;
            case "2":   //小宝重复
                device_name.setText("小宝重复");
                break;
            default:
                break;
        }
        // The flag still holds the state from before the tap. A damaged slot therefore sends 1 and
        // shows normal, and a normal slot sends 2 and shows damaged; the flag is then flipped to
        // match.
        switchView.setOnClickListener(v -> {
            if (item.isIschecked()) {
                putMarkSlots(item.getSlot(),"1",item.isIschecked());
                stateView.setText("正常");
                item.setIschecked(!item.isIschecked());
            } else {
                putMarkSlots(item.getSlot(),"2",item.isIschecked());
                stateView.setText("损坏");
                item.setIschecked(!item.isIschecked());
            }
        });
    }

    /**
     * Sends status code s for the slot through the network API, using the IO-to-main transformer;
     * only success is handled here, with a toast.
     */
    private void putMarkSlots(String slot, String s, boolean checked) {
            NetWorkManager.getApiUrl().putMarkSlots(deviceId,slot,s)
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(new CusObserver<MarkSlotBean>(context,true) {
                        @Override
                        public void onSuccess(MarkSlotBean result) {
                            ToastUtil.showLongToastCenter(DeviceDetailAdapter.this.context,"设备状态修改成功");
                        }
                    });
    }
}
