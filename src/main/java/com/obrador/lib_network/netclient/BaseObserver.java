/*
 * Base RxJava observer for BaseResponse streams that splits every outcome into onSuccess or
 * onFailure. A delivered response succeeds only when its code is "002000". An error signal is
 * turned into a user-facing message by CusException before reaching onFailure. Subclasses supply
 * both callbacks and may reuse the centred toast helper.
 */
package com.obrador.lib_network.netclient;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private Context xContext;
    private Context mContext;
    private Toast toast;

    public BaseObserver(Context context) {
        // The application context is stored for error handling, which may clear preferences and
        // navigate.
        this.mContext = context.getApplicationContext();
        // The caller's original context is kept separately and exposed through the getter.
        setxContext(context);
    }

    public Context getxContext() {
        return xContext;
    }

    public void setxContext(Context xContext) {
        this.xContext = xContext;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        if ("002000".equals(baseResponse.getCode())) {
            onSuccess(baseResponse.getData());
        } else {
            // A business failure has no throwable, so subclasses must accept null here.
            onFailure(null, baseResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, CusException.exceptionHandler(e, mContext));
    }

    @Override
    public void onComplete() {

    }


    /**
     * @描述 请求失败统一处理
     */
    public abstract void onFailure(Throwable e, String errorMsg);


    /**
     * 其余正常处理
     */
    public abstract void onSuccess(T data);


    public void showShortToastCenter(Context mContext, String errorMsg) {
        if (mContext != null) {
            // One Toast is created on first use and then only has its text replaced, so repeated
            // messages replace each other instead of queuing.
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
