/*
 * Builds the home screen: a header of earnings, order and online/offline counts, a grid of feature
 * tiles whose server code picks a route, a floating chat view and queued notice dialogs. initData
 * starts the menu, header and notice requests, runs four dictionary fetches on a small thread pool
 * that cache each result as JSON in SharedPreferences, and may show a password dialog. The menu
 * response refills the list shared with the grid adapter and decides whether the logout button
 * shows. Pull-to-refresh repeats only the menu, header and update check. The header callbacks end
 * both the loading dialog and the refresh spinner.
 */
package com.obrador.business;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.obrador.business.adapter.MainModuleAdapter;
import com.obrador.business.device.MainDeviceActivity;
import com.obrador.business.dialog.PasswordDialog;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.business.dialog.NoticeDialog;
import com.obrador.lib_common_ui.managers.ActivityManager;
import com.obrador.lib_common_ui.managers.DialogManager;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.ChatView;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.DicsBean;
import com.obrador.lib_network.bean.MainDataBean;
import com.obrador.lib_network.bean.MenuListBean;
import com.obrador.lib_network.bean.NoticeBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.lib_update.app.UpdateUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {
    /**
     * Runtime permissions for camera, storage read/write and coarse/fine location, requested only
     * before opening the add-store screen.
     */
    private static final String[] permissionsGroup = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,};
    private SwipeRefreshLayout swiper;
    private Button login_out;
    private TextView mMain_today_money, mMain_today_succeed, mMain_mouth_money, mMain_mouth_succeed,
            mMain_all_money, mMain_all_succeed, mMain_online, mMain_offline;
    private RecyclerView mMain_module_recycler;
    private ConstraintLayout main_goto_device;
    private ChatView chatView;
    PasswordDialog passwordDialog;
    /**
     * Backing list for the grid adapter; getMenuData refills this same instance in place, and the
     * click handler reads codes from it by adapter position, so its order must match what the
     * adapter shows.
     */
    List<MenuListBean> modulename = new ArrayList<>();
    MainModuleAdapter moduleAdapter;

    int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Pool size is one less than the core count, capped at 4 and never below 2; for example 8
     * cores give min(7, 4) = 4, and 2 cores give min(1, 4) = 1, raised to 2.
     */
    int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        swiper = f(R.id.swiper);
        login_out = f(R.id.login_out);
        mMain_today_money = f(R.id.main_today_money);
        main_goto_device = f(R.id.main_goto_device);
        mMain_today_succeed = f(R.id.main_today_succeed);
        mMain_mouth_money = f(R.id.main_mouth_money);
        mMain_mouth_succeed = f(R.id.main_mouth_succeed);
        mMain_all_money = f(R.id.main_all_money);
        mMain_all_succeed = f(R.id.main_all_succeed);
        mMain_online = f(R.id.main_online);
        mMain_offline = f(R.id.main_offline);
        mMain_module_recycler = f(R.id.main_module_recycler);
        // Shown before any request is made and dismissed only in getHeadData's success or failure
        // callback, so the header request is what ends the initial loading state.
        loadingDialog.show();
        chatView = new ChatView(this);
        // Tapping the chat view opens the routed web view with the url extra set to "/".
        chatView.show();

        //注册监听
        chatView.setOnItemClickListener(() ->
                ARouter.getInstance().build("/moduleWebView/WebViewActivity").withString("url", "/").navigation()
        );
    }

    @Override
    public void initData() {
        getMenuData();
        getHeadData();
        getNotice();
        // Each task only starts a dictionary request and subscribes to it, so the pool threads
        // finish as soon as the requests are started.
        ExecutorService service = Executors.newFixedThreadPool(CORE_POOL_SIZE);
        service.submit(() -> getSoreTypeData());
        service.submit(() -> getdevicenameData());
        service.submit(() -> getpersonTypeData());
        service.submit(() -> getPriceTypeData());
        // shutdown lets the four submitted tasks run to completion but rejects any further
        // submissions; the pool is not kept for later use.
        service.shutdown();
        UpdateUtils.getInceteance().getUpdate(this);

        // Prompts with the password dialog when the stored user's isPassword() is false.
        if (!UserManager.getInstance(this).getUser().isPassword()) {
            passwordDialog = new PasswordDialog(this);
            passwordDialog.show();
        }
    }

    @Override
    public void bindData() {
        super.bindData();
        mMain_module_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter wraps the modulename list, which starts empty and is filled when the menu
        // request succeeds.
        moduleAdapter = new MainModuleAdapter(R.layout.item_main_module, modulename);
        mMain_module_recycler.setAdapter(moduleAdapter);
        moduleAdapter.openLoadAnimation();

    }

    @Override
    public void initListener() {

        login_out.setOnClickListener(view -> loginOut());

        // A refresh reloads the menu, the header and the update check, but not notices or
        // dictionaries; the spinner is stopped in getHeadData's callbacks, whether the request
        // succeeds or fails.
        swiper.setOnRefreshListener(() -> {
            getMenuData();
            getHeadData();
            UpdateUtils.getInceteance().getUpdate(this);
        });

        // Routes by the tile's server-side code, not by its position, so reordering the menu on
        // the server needs no change here.
        moduleAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (modulename.get(position).getCode()) {
                //修改门店
                case "AGENT_INDEX_001":
                    ARouter.getInstance().build("/moduleStoreSearch/StoreSearchActivity").navigation();
                    break;
                //添加门店
                case "AGENT_INDEX_002":
                    CheckPermissionUtils.getPermission(this, permissionsGroup);
                    // The result listener ignores its argument and always navigates to the store
                    // update screen, so the route opens whenever the permission check reports
                    // back, whatever it reports.
                    CheckPermissionUtils.setOnCheckResultListener(r -> ARouter.getInstance().build("/moduleStoreUpdate/UpdateStoreActivity").navigation());
                    break;
                //我的门店
                case "AGENT_INDEX_003":
                    ARouter.getInstance().build("/moduleStoreMine/StoreMineActivity").navigation();
                    break;
                //代理商服务
                case "AGENT_INDEX_004":
                    ARouter.getInstance().build("/moduleAgentService/AgentServiceActivity").navigation();
                    break;
                //个人中心
                case "AGENT_INDEX_005":
                    ARouter.getInstance().build("/modulePersonalCenter/PersonalCenterActivity").navigation();
                    break;
                //资产统计
                case "AGENT_INDEX_006":
                    ARouter.getInstance().build("/moduleAssets/AssetsStatisticActivity").navigation();
                    break;
                //我的订单
                case "AGENT_INDEX_007":
                    ARouter.getInstance().build("/moduleStoreMine/MyOrderActivity").navigation();
                    break;
                //渠道进货平台
                case "AGENT_INDEX_008":
                    ARouter.getInstance().build("/modulePurchase/PurchaseIndexActivity").navigation();
                    break;
                //我的业务
                case "AGENT_USER_1016":
                    ARouter.getInstance().build("/modulePersonalCenter/MyBusinessActivity").navigation();
                    break;
                //图表统计
                case "AGENT_INDEX_010":
                    ARouter.getInstance().build("/moduleChart/ChartActivity").navigation();
                    break;
                //活动统计
                case "AGENT_INDEX_009":
                    ARouter.getInstance().build("/moduleChart/ActiveActivity").navigation();
                    break;
                // Any code not listed above, including new server codes, shows a long centered
                // toast instead of navigating.
                default:
                    ToastUtil.showLongToastCenter(this, "\u6682\u672a\u5f00\u653e\u6b64\u4e1a\u52a1");
                    break;
            }
        });

        main_goto_device.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, MainDeviceActivity.class)));
    }

    //获取头部信息
    private void getHeadData() {
        NetWorkManager.getApiUrl().getMainData()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<MainDataBean>(this, false) {
                    @Override
                    public void onSuccess(MainDataBean mainDataBean) {
                        initHeadData(mainDataBean);
                        // Both callbacks clear the spinner and the loading dialog, so a failed
                        // header load does not leave either one stuck on screen.
                        swiper.setRefreshing(false);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        swiper.setRefreshing(false);
                        loadingDialog.dismiss();
                    }
                });
    }

    //获取菜单
    private void getMenuData() {
        // Asks for the tiles under the parent code AGENT_INDEX_000, sending the client version
        // constant with the request.
        NetWorkManager.getApiUrl().getMenuList("AGENT_INDEX_000", Constans.VERSION)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<MenuListBean>>(this, false) {
                    @Override
                    public void onSuccess(List<MenuListBean> menuListBeans) {
                        // Clearing and re-adding keeps the same list instance, so
                        // notifyDataSetChanged redraws from the refreshed contents; moduleAdapter
                        // must already exist when this response arrives.
                        modulename.clear();
                        modulename.addAll(menuListBeans);
                        moduleAdapter.notifyDataSetChanged();
                        // Logout is hidden by default and shown only when the menu comes back
                        // empty or the user logged in as staff; for example, a staff user with 5
                        // tiles still sees it.
                        login_out.setVisibility(View.GONE);
                        if (modulename.size() < 1) {
                            login_out.setVisibility(View.VISIBLE);
                        }
                        if (UserManager.getInstance(MainActivity.this).getUser().isStaffLogin())
                            login_out.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        // On a failed menu load the logout button is always shown, so the user can
                        // still leave the account from an otherwise empty screen.
                        login_out.setVisibility(View.VISIBLE);
                    }
                });

    }


    private void getNotice() {
        NetWorkManager.getApiUrl().NoticeBean()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<NoticeBean>>(this, false) {
                    @Override
                    public void onSuccess(List<NoticeBean> list) {
                        // Each notice becomes one dialog with level i + 1 in response order, so
                        // three notices get levels 1, 2 and 3 before being handed to the shared
                        // DialogManager; an empty list adds none.
                        for (int i = 0; i < list.size(); i++) {
                            NoticeDialog dialog = new NoticeDialog(MainActivity.this, list.get(i).getContent());
                            dialog.setLevel(i + 1);
                            DialogManager.getInstance().addDialog(dialog);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });
    }

    //赋值头部信息
    private void initHeadData(MainDataBean bean) {
        // Money fields go through MoneyConvertUtils.toYuan, while counts are passed to setText
        // directly.
        mMain_today_money.setText(MoneyConvertUtils.toYuan(bean.getDayEarn()));
        mMain_today_succeed.setText(bean.getDayOderNum());
        mMain_mouth_money.setText(MoneyConvertUtils.toYuan(bean.getMonthEarn()));
        mMain_mouth_succeed.setText(bean.getMonthOderNum());
        mMain_all_money.setText(MoneyConvertUtils.toYuan(bean.getTotalEarn()));
        mMain_all_succeed.setText(bean.getTotalOrderNum());
        mMain_online.setText(bean.getOnLineCount());
        mMain_offline.setText(bean.getOffLineCount());
    }

    private void loginOut() {
        NetWorkManager.getApiUrl().loginOut()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        // Local logout happens only after the server call succeeds: the user, the
                        // token and the cached userBean are removed, every open activity is closed
                        // through ActivityManager, and only then is the login route opened.
                        UserManager.getInstance(MainActivity.this).removeUser();
                        SharedPreferencesUtil.getInstance(MainActivity.this).removeSP("token");
                        SharedPreferencesUtil.getInstance(MainActivity.this).removeSP("userBean");
                        ActivityManager.getAppManager().exit();
                        ARouter.getInstance().build("/moduleApp/LoginActivity").navigation();
                    }
                });
    }


    //获取字典
    private void getSoreTypeData() {
        // Each of the four dictionary fetches stores its response as Gson JSON under a
        // SharedPreferences key equal to the dictionary code requested, here STORE_TYPE.
        NetWorkManager.getApiUrl().getDics("STORE_TYPE")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<DicsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DicsBean dicsBean) {
                        SharedPreferencesUtil.getInstance(MainActivity.this).putSP("STORE_TYPE", new Gson().toJson(dicsBean));
                    }

                    // Errors are dropped, so any JSON already cached under this key stays as it
                    // was.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getdevicenameData() {
        NetWorkManager.getApiUrl().getDics("DEVICE_NAME")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<DicsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DicsBean dicsBean) {
                        // Same pattern as getSoreTypeData, cached under the DEVICE_NAME key.
                        SharedPreferencesUtil.getInstance(MainActivity.this).putSP("DEVICE_NAME", new Gson().toJson(dicsBean));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getpersonTypeData() {
        NetWorkManager.getApiUrl().getDics("STORE_PERSON_TYPE")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<DicsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DicsBean dicsBean) {
                        // Same pattern, cached under the STORE_PERSON_TYPE key.
                        SharedPreferencesUtil.getInstance(MainActivity.this).putSP("STORE_PERSON_TYPE", new Gson().toJson(dicsBean));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getPriceTypeData() {
        NetWorkManager.getApiUrl().getDics("STORE_PRICE_TYPE")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<DicsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DicsBean dicsBean) {
                        // Same pattern, cached under the STORE_PRICE_TYPE key.
                        SharedPreferencesUtil.getInstance(MainActivity.this).putSP("STORE_PRICE_TYPE", new Gson().toJson(dicsBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The floating chat view is created and shown in initView and is torn down here together
        // with the screen.
        chatView.destory();
        // Also calls setNull on the shared DialogManager, which holds the notice dialogs queued in
        // getNotice.
        DialogManager.getInstance().setNull();
    }
}
