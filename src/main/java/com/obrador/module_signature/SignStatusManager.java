/*
 * Holds the latest authentication record fetched from the server, for callers that read it later.
 */
package com.obrador.module_signature;

import android.content.Context;

import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;

public class SignStatusManager {

    private EQBregisterBean eqBregisterBean;

    public void setEqBregisterBean(EQBregisterBean eqBregisterBean) {
        this.eqBregisterBean = eqBregisterBean;
    }

    public EQBregisterBean getEqBregisterBean() {
        return eqBregisterBean;
    }

    /**
     * Asynchronous: getEqBregisterBean returns the previous value, null before the first success,
     * until the response arrives. Failures leave it unchanged.
     */
    public void getSignStatu(Context context) {
        NetWorkManager.getApiUrl().getAuthentication()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new CusObserver<EQBregisterBean>(context,true) {
                    @Override
                    public void onSuccess(EQBregisterBean eqBregisterBean) {
                        setEqBregisterBean(eqBregisterBean);
                    }
                });
    }
}
