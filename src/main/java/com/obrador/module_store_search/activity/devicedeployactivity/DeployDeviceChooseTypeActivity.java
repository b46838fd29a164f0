/*
 * Shows the device types that can be batch deployed and, when one is tapped, opens
 * DeployDeviceChooseActivity with that type and the store id from this activity's own intent. The
 * types arrive as strings from putbatchdeployDeviceType and are shown through
 * DeviceTypeInitialize.deviceName. The raw string is what gets passed on. A failed request shows a
 * toast with the error message.
 */
package com.obrador.module_store_search.activity.devicedeployactivity;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.DeployBatchTypeBean;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述：选择设备类
 */

@Route(path = "/moduleStoreSearch/deployDeviceChooseTypeActivity")
public class DeployDeviceChooseTypeActivity extends BaseActivity {

    private TitleView titleView;
    private RecyclerView recyclerView;
    private TypeAdapter typeAdapter;
    /**
     * Holds raw type codes shared with TypeAdapter; positions here are the positions clicked in
     * the list.
     */
    private List<String> list = new ArrayList<>();
    private String storeId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_choose_type;
    }

    @Override
    public void initView() {
        titleView = f(R.id.title_view);
        recyclerView = f(R.id.recycler);
        storeId = getIntent().getStringExtra("storeId");

    }

    @Override
    public void initData() {
        // The request starts before typeAdapter is assigned below, and onNext calls typeAdapter.
        // This relies on the response arriving after this method returns.
        deviceDetail();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        typeAdapter = new TypeAdapter(R.layout.item_choose_type, list);
        typeAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(typeAdapter);


    }

    @Override
    public void initListener() {
        back(titleView);
        // Uses typeAdapter, so initData must already have run.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, DeployDeviceChooseActivity.class);
            // Passes the raw type code, not the display name, because DeployDeviceChooseActivity
            // sends it to the server and passes it to isLine.
            intent.putExtra("deviceType", list.get(position));
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        });

    }

    private void deviceDetail(){
        NetWorkManager.getApiUrl()
                .putbatchdeployDeviceType()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<DeployBatchTypeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull DeployBatchTypeBean bean) {
                        // Appends to the list, so each response adds its types after any already
                        // shown.
                        list.addAll(bean.getData());
                        typeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        Toast.makeText(DeployDeviceChooseTypeActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    /**
     * 描述：设备适配器
     *
     */
    private class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Keeps the list it is given, so rows follow changes to the activity's list after
         * notifyDataSetChanged.
         */
        TypeAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Maps the raw type code to its display name for the row label.
            helper.setText(R.id.type_name, DeviceTypeInitialize.deviceName(item));
        }
    }


}
