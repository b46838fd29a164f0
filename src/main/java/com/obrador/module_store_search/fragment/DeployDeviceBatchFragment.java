/*
 * Shows the batch-deployable device types for a store as a tappable list, and opens the device
 * chooser for the tapped type. The store id comes in through newInstance arguments and is read in
 * initView. initData starts the type request and builds the adapter over the shared list. The
 * response callback appends to that same list and refreshes the adapter. initListener uses
 * typeAdapter, so it relies on initData having run first, because the adapter is only created
 * there.
 */
package com.obrador.module_store_search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.base.BaseFragment;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.DeployBatchTypeBean;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.activity.devicedeployactivity.DeployDeviceChooseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DeployDeviceBatchFragment extends BaseFragment {

    /**
     * Backing store for both the adapter and the click handler, so a clicked position indexes
     * directly into it.
     */
    private List<String> list = new ArrayList<>();
    private TypeAdapter typeAdapter;

    private RecyclerView recyclerView;

    /**
     * Read from the arguments in initView and forwarded unchanged to the chooser screen.
     */
    String storeId;

    public static DeployDeviceBatchFragment newInstance(String storeId) {
        DeployDeviceBatchFragment fragment = new DeployDeviceBatchFragment();
        Bundle args = new Bundle();
        args.putString("storeId",storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_deploy_batch;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        // Relies on the fragment having been built through newInstance, which is the only shown
        // place that puts "storeId" into the arguments.
        storeId = getArguments().getString("storeId");
    }

    @Override
    protected void initData() {
        // The request is started before the adapter below exists; its callback only appends to
        // list and notifies typeAdapter, which by then must be assigned.
        deviceDetail();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeAdapter = new TypeAdapter(R.layout.item_choose_type, list);
        typeAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(typeAdapter);
        // Shown while list is empty, which covers the time before the response arrives and a
        // response with no types.
        typeAdapter.setEmptyView(R.layout.empty_data);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void initListener() {
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), DeployDeviceChooseActivity.class);
            // Passes the raw type string from the list, not the display name produced by
            // DeviceTypeInitialize in the adapter.
            intent.putExtra("deviceType",list.get(position));
            intent.putExtra("storeId",storeId);
            startActivity(intent);
        });
    }

    private void deviceDetail() {
        NetWorkManager.getApiUrl().putbatchdeployDeviceType()
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new Observer<DeployBatchTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeployBatchTypeBean deployBatchTypeBean) {
                        // Appends without clearing, so each response adds its types after any that
                        // are already in the list.
                        list.addAll(deployBatchTypeBean.getData());
                        typeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error can arrive after the fragment has left its activity, and a
                        // Toast needs a non-null context.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        TypeAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Maps each stored type code to a readable name for display, while the list itself
            // keeps the code.
            helper.setText(R.id.type_name, DeviceTypeInitialize.deviceName(item));
        }
    }
}
