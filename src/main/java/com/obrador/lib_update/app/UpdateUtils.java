/*
 * Fetches update data from the server and decides whether an update should start. The server's
 * version name is cached, the local version code is compared with the server's new version, and
 * only a mismatch hands the data to UpdateHelper.checkUpdate. The request runs through RxHelper's
 * IO-to-main transformer with a CusObserver. A single shared instance comes from a holder class
 * that the JVM initializes on first access.
 */
package com.obrador.lib_update.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.obrador.lib_common_ui.utils.AppUtils;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_network.bean.UpdateBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;

public class UpdateUtils {
    public static UpdateUtils getInceteance() {
        return UpdateUtils.SingletonHolder.instance;
    }

    /**
     * 请求接口获取服务端数据
     */
    public void getUpdate(final Activity context) {
        NetWorkManager.getApiUrl().update("2")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new CusObserver<UpdateBean>(context, false) {

                    @Override
                    public void onSuccess(UpdateBean updateBean) {
                        //缓存版本号
                        SharedPreferencesUtil.getInstance(context).putSP("app_version", updateBean.getVersionName());
                        // Equal codes end the flow here; newVersion must parse as a decimal int,
                        // or parseInt throws NumberFormatException.
                        if (AppUtils.getVersionCode(context) == Integer.parseInt(updateBean.getNewVersion())) {
                            //版本号相同
                            if("com.obrador.module_personal_center.activity.VersionCodeActivity".equals(UpdateUtils.getInceteance().getActivityByContext(context).getLocalClassName())){
                                ToastUtil.showLongToastCenter(context, "当前已是最新版本");
                            }

                            return;
                        }
                        //检查更新
                        UpdateHelper.checkUpdate(context, updateBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });
    }

    /**
     * 获取上下文的Activity
     */
    private Activity getActivityByContext(Context context) {
        // Unwraps ContextWrapper layers through getBaseContext until an Activity is found, and
        // returns null when the chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static class SingletonHolder {
        private static UpdateUtils instance = new UpdateUtils();
    }
}
