/*
 * Personal center screen. It shows the stored user's name, phone, superior and reward ratio, and
 * reloads the apply and audit counts and the menu list on every resume. It opens a QR scanner once
 * camera permission is granted. The scan result becomes a device id that is looked up and sent to
 * one of two device screens. It also handles logout: after a successful server call it clears the
 * stored session and closes every activity tracked by ActivityManager.
 */
package com.obrador.module_personal_center.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.business.ui.changephone.ChangePhoneActivity;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.managers.ActivityManager;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.IntentUtil;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_common_ui.utils.StatusBarUtil;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.lib_network.bean.MenuListBean;
import com.obrador.lib_network.bean.PersonnalApplyBean;
import com.obrador.lib_network.bean.UserBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.Constant;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.apply.ApplyCenterActivity;
import com.obrador.module_personal_center.adapter.PersonalModuleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this activity under the personal center path, so other modules open it by path instead
 * of by class.
 */
@Route(path = Constant.Router.ROUTER_PERSONAL_CENTER)
public class PersonalCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The fields below hold views bound by id in initView; each must exist in
     * activity_personal_center or the later setText and listener calls fail.
     */
    private RecyclerView mPersonal_recycler;
    private ImageView back,personal_edit_phone;
    private TextView kefu;
    private TextView mLogin_out,mPersonal_superior,mPersonal_percent,mPersonal_name,mPersonal_launch_apply_num,mPersonal_approve_apply_num;
    private TextView personal_phone;
    /**
     * The single backing list given to the adapter in bindData. getMenuData refills this same
     * instance, so the adapter always reads the current data.
     */
    private List<MenuListBean> list =new ArrayList<>();
    private PersonalModuleAdapter personalModuleAdapter;
    private UserBean userBean;
    private  LinearLayout mPersonal_launch_apply,mPersonal_approve_apply;
    private ImageView  mPersonal_scan;
    /**
     * Passed to CheckPermissionUtils before the scanner may open.
     */
    private final String[] permissionsGroup = {Manifest.permission.CAMERA};
    /**
     * Checked in onActivityResult. The scanner is launched with the literal 1, so the two values
     * must stay equal.
     */
    public final int REQUEST_CODE_SCAN=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
        back = f(R.id.back);
        mLogin_out = f(R.id.login_out);
        mPersonal_superior = f(R.id.personal_superior);
        mPersonal_percent = f(R.id.personal_percent);
        mPersonal_name = f(R.id.personal_name);
        personal_phone = f(R.id.personal_phone);
        personal_edit_phone = f(R.id.personal_edit_phone);
        mPersonal_scan =f(R.id.personal_scan);
        kefu =f(R.id.kefu);
        mPersonal_recycler = f(R.id.personal_recycler);
        mPersonal_approve_apply_num = f(R.id.personal_approve_apply_num);
        mPersonal_launch_apply_num = f(R.id.personal_launch_apply_num);
        mPersonal_launch_apply = f(R.id.personal_launch_apply);
        mPersonal_approve_apply = f(R.id.personal_approve_apply);



        // Both the method reference and plain this send clicks to onClick, which tells the views
        // apart by id.
        back.setOnClickListener(this::onClick);
        mLogin_out.setOnClickListener(this::onClick);
        mPersonal_launch_apply.setOnClickListener(this::onClick);
        mPersonal_approve_apply.setOnClickListener(this::onClick);
        personal_phone.setOnClickListener(this);
        personal_edit_phone.setOnClickListener(this);
        kefu.setOnClickListener(this);
        // Read once here. bindData reads its name, phone and agent info, so a user must already be
        // stored when this screen opens.
        userBean = UserManager.getInstance(this).getUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the counts and menu refresh after returning from the apply
        // screens. It relies on bindData having created the adapter before the first resume.
        getapplyData();
        getMenuData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindData() {
        super.bindData();
        mPersonal_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        mPersonal_recycler.setNestedScrollingEnabled(false);
        personalModuleAdapter = new PersonalModuleAdapter(R.layout.item_personal_center, list, this);
        mPersonal_recycler.setAdapter(personalModuleAdapter);
        mPersonal_name.setText(userBean.getName());
        personal_phone.setText(userBean.getPhone());
        // The parent name comes from the nested agent info, so getAgentInfo() must return non-null
        // data.
        mPersonal_superior.setText(String.format("上级: %s", userBean.getAgentInfo().getParentName()));
        // A percent sign is appended to the reward, so a reward of 30 shows as "分润比例: 30%".
        mPersonal_percent.setText(String.format("分润比例: %s", userBean.getAgentInfo().getAgentReward()+"%"));
        // fromHtml colors only the trailing contact text. A tap anywhere on this view goes through
        // onClick to callPhone.
        kefu.setText(Html.fromHtml("客服电话："+"400-123-4567"+"<font color='#2B83EA'>" +"   联系客服" +"</font>"));
    }


    @Override
    public void initListener() {
        // The permission result comes back through the listener. The scanner opens only when
        // isGranted is true, with request code 1 so onActivityResult can match the result.
        mPersonal_scan.setOnClickListener(v -> {
            CheckPermissionUtils.getPermission(this,permissionsGroup);
            CheckPermissionUtils.setOnCheckResultListener(new CheckPermissionUtils.OnCheckResultListener() {
                @Override
                public void onCheckResult(boolean isGranted) {

                    //检验权限后跳转扫码界面
                    if (!isGranted) {
                        return;
                    }
                    ARouter.getInstance().build(Constant.Router.ROUTER_QRCODE)
                            .navigation(PersonalCenterActivity.this,1);

                }


            });
        });
    }


    @Override
    public void onClick(View v) {
        // The "applyaudit" extra tells ApplyCenterActivity which list to show: "1" for
        // applications started, "2" for ones to approve.
        int i = v.getId();
        if (i == R.id.personal_launch_apply) {
            Intent intent = new Intent(PersonalCenterActivity.this, ApplyCenterActivity.class);//1发起 2审批
            intent.putExtra("applyaudit", "1");
            startActivity(intent);
        } else if (i == R.id.personal_approve_apply) {
            Intent intent = new Intent(PersonalCenterActivity.this, ApplyCenterActivity.class);//1发起 2审批
            intent.putExtra("applyaudit", "2");
            startActivity(intent);
        } else if (i == R.id.login_out) {
            loginOut();
        } else if (i == R.id.kefu) {
            callPhone();
        } else if (i == R.id.back) {
            finish();
        }else if (i == R.id.personal_edit_phone||i==R.id.personal_phone) {
            startActivity(new Intent(this,ChangePhoneActivity.class));
        }

    }

    private void callPhone() {
        // The confirm action dials the number without dashes. Cancelling does nothing.
        new CommonDialog(this,  "","是否拨打："+"400-123-4567?", getString(R.string.sure), getString(R.string.cancel), ()-> IntentUtil.getInstence().callPhone(this, "4001234567")).show();
    }

    //处理二维码扫描结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without data are ignored.
        if (resultCode == RESULT_OK) {
            if (data == null)
                return;
            if (requestCode == REQUEST_CODE_SCAN) {
                String result = data.getStringExtra("SCAN_RESULT");
                // A result with a slash keeps only the text after the last slash. For example,
                // "a/b/D100" becomes device id "D100". Otherwise the whole string is used as the
                // id.
                if (result.contains("/")){
                    String substring = result.substring(result.lastIndexOf("/") + 1);
                    deviceDetail(substring);
                }else {
                    deviceDetail(result);
                }
            }
        }
    }

    private void getMenuData() {
        NetWorkManager.getApiUrl().getMenuList("AGENT_USER_100", Constans.VERSION)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<MenuListBean>>(this,false) {


                    @Override
                    public void onSuccess(List<MenuListBean> list) {
                        // Clear then addAll, so repeated resumes replace the menu entries rather
                        // than pile them up, and the adapter keeps its list reference.
                        PersonalCenterActivity.this.list.clear();
                        PersonalCenterActivity.this.list.addAll(list);
                        personalModuleAdapter.notifyDataSetChanged();

                    }
                });
    }
    private void getapplyData() {
        NetWorkManager.getApiUrl().getPersonnalApplyNum()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<PersonnalApplyBean>(this,true) {


                    @Override
                    public void onSuccess(PersonnalApplyBean bean) {
                        // Both views are overwritten on each successful load. On failure they keep
                        // their last values.
                        mPersonal_approve_apply_num.setText(bean.getAuditCount());
                        mPersonal_launch_apply_num.setText(bean.getApplyCount());
                    }
                });
    }



    private void loginOut() {
        // The dialog is dismissed in both onSuccess and onFailure, so it cannot stay on screen
        // after the request ends.
        loadingDialog.show();
        NetWorkManager.getApiUrl().loginOut()
                .compose(RxHelper.observableIO2Main(PersonalCenterActivity.this))
                .subscribe(new CusObserver<String>(PersonalCenterActivity.this, false) {

                    @Override
                    public void onSuccess(String s) {
                        loadingDialog.dismiss();
                        // The session is cleared only after the server accepts the logout: the
                        // user, token and stored user bean are removed, then the app's activities
                        // are closed. On failure nothing local changes.
                        ARouter.getInstance().build(Constant.Router.ROUTER_LOGIN).navigation();
                        UserManager.getInstance(PersonalCenterActivity.this).removeUser();
                        SharedPreferencesUtil.getInstance(PersonalCenterActivity.this).removeSP("token");
                        SharedPreferencesUtil.getInstance(PersonalCenterActivity.this).removeSP("userBean");
                        ActivityManager.getAppManager().exit();

                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        super.onFailure(e, message);
                        loadingDialog.dismiss();
                    }
                });

    }
    private void deviceDetail(String message) {
        // The scanned id goes in the second argument with an empty first argument. The same id is
        // later passed on as the deviceId extra.
        NetWorkManager.getApiUrl().getscanDeviceDetail("",message)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<DeviceScanDetailDeployBean>(this,false) {


                    @Override
                    public void onSuccess(DeviceScanDetailDeployBean bean) {
                        // A device belonging to the current user whose type is neither Lw nor Line
                        // goes to the device detail screen with from=personal. Every other case,
                        // including another user's device, goes to the scan detail screen. Both
                        // screens receive storeId and deviceId.
                        if (!DeviceTypeInitialize.isLw(bean.getDeviceType())&&bean.isIsMyEquipment()&&!DeviceTypeInitialize.isLine(bean.getDeviceType())){
                            //非 Lw、非 Line 类型且是当前用户的设备
                            ARouter.getInstance().build(Constant.Router.ROUTER_DEVICE_DETAIL)
                                    .withString("from", "personal")
                                    .withString("storeId", bean.getStoreId())
                                    .withString("deviceId", message)
                                    .navigation();
                        }else {
                            //扫码详情
                            ARouter.getInstance().build(Constant.Router.ROUTER_DEVICE_SCANDETAIL)
                                    .withString("storeId", bean.getStoreId())
                                    .withString("deviceId", message)
                                    .navigation();
                        }

                    }


                });
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
