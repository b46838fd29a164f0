/*
 * Adds a loading dialog, a connectivity check and toast-based failure reporting to BaseObserver.
 * onSubscribe cancels the request at once when no network is available and otherwise shows the
 * dialog if asked. The dialog is closed on error or completion, and every failure message becomes
 * a centred toast.
 */
package com.obrador.lib_network.netclient;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import com.obrador.lib_common_ui.dialog.LoadingDialog;

import io.reactivex.disposables.Disposable;

public abstract class CusObserver<T> extends BaseObserver<T> {
    private LoadingDialog loadingDialog;
    /**
     * Set in onSubscribe; onError relies on it, so onSubscribe must run first.
     */
    private Disposable d;
    private boolean mShowDialog;
    /**
     * Application context kept here, separate from the base class's copy, for toasts and the
     * network check.
     */
    private Context mContext;
    private Toast toast;

    public CusObserver(Context context, boolean showDialog) {
        super(context);
        // The dialog is built from the caller's context, while toasts use the application context.
        loadingDialog = new LoadingDialog(context);
        this.mContext = context.getApplicationContext();
        this.mShowDialog = showDialog;
    }

    public CusObserver(Context context) {
        // Shows the loading dialog by default.
        this(context, true);
    }


    /**
     * 未连接网络时提示并取消订阅，否则根据mShowDialog显示dialog
     */
    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        // With no active network the subscription is disposed and no dialog is shown, so neither
        // onSuccess nor onFailure is called.
        if (!isConnected(mContext)) {
            Toast.makeText(mContext, "未连接网络", Toast.LENGTH_SHORT).show();
            if (!d.isDisposed()) {
                d.dispose();
            }
        } else if (mShowDialog) {
            loadingDialog.show();
        }
    }


    /**
     * 网络连接失败或结果失败，关闭消失dialog
     */
    @Override
    public void onError(Throwable e) {
        if (!d.isDisposed()) {
            d.dispose();
        }
        // The dialog is hidden before the base class maps the error and calls onFailure, so the
        // toast is not shown under the dialog.
        hidDialog();
        super.onError(e);
    }

    /**
     * 通用的错误处理，统一Toast提示
     */
    @Override
    public void onFailure(Throwable e, String errorMsg) {
        showShortToastCenter(mContext, errorMsg);
    }


    /**
     * 请求成功消失dialog
     */
    @Override
    public void onComplete() {
        hidDialog();
        super.onComplete();
    }

    private void hidDialog() {
        // Nulling the field makes a second call do nothing, for example when both onError and
        // onComplete arrive.
        if (loadingDialog != null && mShowDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    /*============================内部方法============================*/

    //***************************Activity未结束且未销毁时返回true**************************
    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    //***************************未连接网络**************************
    private static boolean isConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // No active network at all counts as disconnected.
        if (info == null) {
            return false;
        }
        return info.isAvailable();
    }

    /**
     * This override keeps its own Toast field, separate from the one in BaseObserver.
     */
    public void showShortToastCenter(Context mContext, String errorMsg) {
        if (mContext != null) {
            if (toast == null) {
                toast = Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(errorMsg);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
