/*
 * Builds one personal-center menu list. Each row shows a menu name and icon, may show a status
 * badge, and on tap opens the screen tied to the item's code. Most codes start an activity
 * directly with the stored context, and one uses an ARouter path. The e-signing code first asks
 * the server for the signing state in getSignStatu and routes from the result. The constructor is
 * package-private, so only classes in this package, such as the section adapter, create this
 * adapter.
 */
package com.obrador.module_personal_center.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.bean.MenuListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.SignErroActivity;
import com.obrador.module_personal_center.activity.VersionCodeActivity;
import com.obrador.module_personal_center.activity.apply.ApplyDeviceProofActivity;
import com.obrador.business.ui.cashout.activity.CashOutActivity;
import com.obrador.business.ui.deviceedit.activity.DeviceApplyActivity;
import com.obrador.business.ui.staffmanager.activity.StaffManagerActivity;
import com.obrador.business.ui.vip.activity.VipActivity;
import com.obrador.module_personal_center.activity.devicemanager.DeviceApplyStorageActivity;
import com.obrador.module_personal_center.activity.fraction.FractionIndexActivity;
import com.obrador.module_personal_center.activity.mycorrelation.MyBillActivity;
import com.obrador.module_personal_center.activity.mycorrelation.MyBusinessActivity;
import com.obrador.module_personal_center.activity.taskmanager.TaskMineActivity;

import java.util.List;

public class PersonalListAdapter extends BaseQuickAdapter<MenuListBean.MenuVoListBean, BaseViewHolder> {

    /**
     * Used for every startActivity call and for the network observer in getSignStatu.
     */
    private Context context;

    PersonalListAdapter(int layoutResId, @Nullable List<MenuListBean.MenuVoListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuListBean.MenuVoListBean item) {
        helper.setText(R.id.personal_module_name, item.getMenuName());
        LinearLayout personal_module_ll = helper.getView(R.id.personal_module_ll);
        TextView personal_module_show = helper.getView(R.id.personal_module_show);
        ImageView personal_module_img = helper.getView(R.id.personal_module_img);
        // The icon URL is the base image URL followed by the icon path the item carries.
        ImageLoaderManager.getInstance().displayImageForView(personal_module_img, Constans.BASE_IMG_URL + item.getMenuIcon());
        // getCode() is dereferenced here and in the click handler, so every item needs a non-null
        // code. For the e-signing item the badge is always visible: count "2" reads initiated, "1"
        // reads not initiated and "3" reads signed. Other counts set no text.
        if (item.getCode().equals("AGENT_USER_1017")) {
            personal_module_show.setVisibility(View.VISIBLE);
            if ("2".equals(item.getCount())) {
                personal_module_show.setText("已发起");
            } else if ("1".equals(item.getCount())) {
                personal_module_show.setText("未发起");
            } else if ("3".equals(item.getCount())) {
                personal_module_show.setText("已签署");
            }
        }

        // For the points-exchange item, the count is shown as a badge unless it is "0". For
        // example, a count of "5" shows 5.
        if (item.getCode().equals("AGENT_USER_1023")) {
            if (!"0".equals(item.getCount())) {
                personal_module_show.setVisibility(View.VISIBLE);
                personal_module_show.setText(item.getCount());
            }
        }


        // The listener captures this bind's item, so a recycled row re-registers and dispatches on
        // the new item's code. Codes that match no case do nothing.
        personal_module_ll.setOnClickListener(v -> {
            switch (item.getCode()) {
                //现金提现
                case "AGENT_USER_1011":
                    Intent cashOut = new Intent(context, CashOutActivity.class);
                    context.startActivity(cashOut);
                    break;
                //积分兑换
                case "AGENT_USER_1023":
                    Intent fraction = new Intent(context, FractionIndexActivity.class);
                    context.startActivity(fraction);
                    break;
                //设备申请
                case "AGENT_USER_1021":
                    Intent applyIntent = new Intent(context, DeviceApplyActivity.class);
                    // The device-apply screen gets applyTargetType "2". The storage variant in the
                    // next case opens a separate activity with no extra.
                    applyIntent.putExtra("applyTargetType", "2");
                    context.startActivity(applyIntent);
                    break;
                //仓库设备申请
                case "AGENT_USER_1022":
                    Intent applyIntent2 = new Intent(context, DeviceApplyStorageActivity.class);
                    context.startActivity(applyIntent2);
                    break;
                //员工管理
                case "AGENT_USER_1013":
                    Intent staff = new Intent(context, StaffManagerActivity.class);
                    context.startActivity(staff);
                    break;
                //我的任务
                case "AGENT_USER_1012":
                    Intent task = new Intent(context, TaskMineActivity.class);
                    context.startActivity(task);
                    break;
                //会员
                case "AGENT_USER_1014":
                    Intent vip = new Intent(context, VipActivity.class);
                    context.startActivity(vip);
                    break;
                //个人账单
                case "AGENT_USER_1015":
                    Intent bill = new Intent(context, MyBillActivity.class);
                    context.startActivity(bill);
                    break;
                //我的商家
                case "AGENT_USER_1016":
                    Intent business = new Intent(context, MyBusinessActivity.class);
                    context.startActivity(business);
                    break;
                //电子签约
                case "AGENT_USER_1017":
                    // The e-signing item does not open a screen directly; the target depends on
                    // the server's answer.
                    getSignStatu();
                    break;
                //版本说明
                case "AGENT_USER_1018":
                    Intent version = new Intent(context, VersionCodeActivity.class);
                    context.startActivity(version);
                    break;
                //设备单据
                case "设备单据":
                    // This case matches a literal menu name rather than an AGENT_USER code.
                    Intent ide = new Intent(context, ApplyDeviceProofActivity.class);
                    context.startActivity(ide);
                    break;

                case "AGENT_USER_1024":
                    // Opens store statistics by ARouter path instead of by class reference, so the
                    // target is resolved at runtime from that path.
                    ARouter.getInstance().build("/moduleStoreMine/StoreStatisticsActivity").navigation();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Fetches the user's authentication record and routes from it. No record, or certified state
     * "4", opens the signature start screen; any other certified state opens the signature status
     * screen. On failure, the base observer's handling runs first, and then SignErroActivity opens
     * with the message under the "errorMsg" extra.
     */
    private void getSignStatu() {
        NetWorkManager.getApiUrl().getAuthentication().compose(RxHelper.observableIO2Main(context))
                .subscribe(new CusObserver<EQBregisterBean>(context, true) {
                    @Override
                    public void onSuccess(EQBregisterBean data) {
                        // A null body is handled the same way as certified state "4".
                        if (data == null) {
                            ARouter.getInstance().build("/moduleSign/SignatureIndexActivity").navigation();
                        } else {
                            if ("4".equals(data.getCertified())) {
                                ARouter.getInstance().build("/moduleSign/SignatureIndexActivity").navigation();
                            } else {
                                //跳转到签约状态界面
                                ARouter.getInstance().build("/moduleSign/SignatureStatusActivity").navigation();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        Intent intent = new Intent(context, SignErroActivity.class);
                        intent.putExtra("errorMsg", errorMsg);
                        context.startActivity(intent);
                    }
                });
    }
}
