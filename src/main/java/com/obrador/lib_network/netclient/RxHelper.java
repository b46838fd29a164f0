/*
 * Provides RxJava transformers that run upstream work on the IO scheduler and deliver results on
 * the Android main thread. The Context overload also ends the stream at the activity's DESTROY
 * event when the context is an RxLifecycle activity. The fragment overload binds to the fragment's
 * lifecycle, and the Flowable version adds only thread switching.
 */
package com.obrador.lib_network.netclient;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.RxActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    /**
     * 线程调度器。
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return observable -> {
            // subscribeOn moves the request onto the IO pool; observeOn moves callbacks to the
            // main thread, so observers may touch views.
            Observable<T> ret = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return composeContext(context, ret);
        };
    }

    /**
     * 线程调度器
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(final RxFragment fragment) {
        // bindToLifecycle ends the stream at the lifecycle event that matches the moment of
        // subscription, so the fragment chooses when it stops.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle());
    }

    /**
     * 线程调度器。
     */
    public static <T> FlowableTransformer<T, T> flowableIO2Main() {
        // No lifecycle binding here, so the caller must dispose the subscription.
        return flowable -> flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 若context是Rx组件的Activity，在DESTROY时解除订阅
     */
    private static <T> ObservableSource<T> composeContext(Context context, Observable<T> ret) {
        // Only these three activity types are bound; any other Context, such as the application
        // context, returns the stream unchanged.
        if (context instanceof RxActivity) {
            ret = ret.compose(((RxActivity) context).bindUntilEvent(ActivityEvent.DESTROY));
        } else if (context instanceof RxFragmentActivity) {
            ret = ret.compose(((RxFragmentActivity) context).bindUntilEvent(ActivityEvent.DESTROY));
        } else if (context instanceof RxAppCompatActivity) {
            ret = ret.compose(((RxAppCompatActivity) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        return ret;
    }

}
