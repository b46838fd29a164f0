/*
 * Lists the device types that can be recovered for one store and opens RecoveryListActivity for
 * the chosen type. The store id comes from the fragment arguments. initData requests the types
 * once and appends them to list, and the adapter built over that same list shows each one through
 * DeviceTypeInitialize.deviceName. A tap passes the tapped type string and the store id on to the
 * next screen.
 */
package com.obrador.module_store_mine.fragment;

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
import com.obrador.lib_network.bean.RecycleListBean;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.activity.RecoveryListActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RecoveryBatchFragment extends BaseFragment {


    private RecyclerView recyclerView;
    /**
     * Holds the raw device type strings and is shared with the adapter, so rows and positions
     * match it index by index.
     */
    List<String> list = new ArrayList<>();

    RecoveryDeviceAdapter recoveryDeviceAdapter;

    String storeId;

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_recovery_batch;
    }

    public static RecoveryBatchFragment newInstance(String storeId) {
        RecoveryBatchFragment fragment = new RecoveryBatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId",storeId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void bindData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recoveryDeviceAdapter = new RecoveryDeviceAdapter(R.layout.item_recovery,list);
        recoveryDeviceAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(recoveryDeviceAdapter);
        // The empty layout stays until data arrives. It also remains if the request fails, and
        // the error is shown as a toast.
        recoveryDeviceAdapter.setEmptyView(R.layout.empty_data);
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        storeId = getArguments().getString("storeId");
    }

    @Override
    protected void initData() {
        recoverydevice();
    }

    @Override
    protected void initListener() {
        // Needs the adapter from bindData. The position indexes list directly because the adapter
        // holds the same list.
        recoveryDeviceAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), RecoveryListActivity.class);
                intent.putExtra("deviceType",list.get(position));
                intent.putExtra("storeId",storeId);
                startActivity(intent);
            }
        });
    }

    private void recoverydevice() {

        // onNext appends the returned types to list without clearing it, then refreshes the
        // adapter. If any types arrived, rows replace the empty view.
        NetWorkManager.getApiUrl().recycleDeviceList(storeId).
                compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new Observer<RecycleListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecycleListBean recycleListBean) {
                        list.addAll(recycleListBean.getData());
                        recoveryDeviceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error can arrive after the fragment has detached. getActivity is
                        // then null and no toast can be built.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    private class RecoveryDeviceAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

        RecoveryDeviceAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            // Each row shows the name mapped from the raw type string, while a click passes the
            // raw string itself.
            helper.setText(R.id.name,DeviceTypeInitialize.deviceName(item));
        }
    }


}
