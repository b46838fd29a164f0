/*
 * Lists the warehouses the user can request devices from and opens DeviceApplyActivity for the
 * chosen one. getStorage fetches the list into beanList, and the adapter built in bindData
 * displays it. A tap passes that row's storage name and id, with applyTargetType "1".
 */
package com.obrador.module_personal_center.activity.devicemanager;

import com.obrador.business.ui.deviceedit.activity.DeviceApplyActivity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.ApplyStorageListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.ApplyStorageAdapter;

import java.util.ArrayList;
import java.util.List;

//向仓库申领
public class DeviceApplyStorageActivity extends BaseActivity {
    private TitleView title_view;
    ApplyStorageAdapter applyStorageAdapter;
    private RecyclerView recycler;
    /**
     * Backs the adapter directly. getStorage refills this same list object instead of replacing
     * it, so the adapter keeps seeing the current data.
     */
    private List<ApplyStorageListBean> beanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        recycler = f(R.id.recycler);
    }

    @Override
    public void initData() {
        getStorage();
    }

    @Override
    public void initListener() {
        back(title_view);
        // applyStorageAdapter is created in bindData, so bindData must run before this; otherwise
        // this call throws a NullPointerException.
        applyStorageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(DeviceApplyStorageActivity.this, DeviceApplyActivity.class);
            // "1" marks a request to a warehouse, the same value DeviceApplyDetailActivity checks
            // before showing warehouse labels.
            intent.putExtra("applyTargetType", "1");
            intent.putExtra("storagename", beanList.get(position).getStorageName());
            intent.putExtra("targetId", beanList.get(position).getStorageId());
            startActivity(intent);
        });
    }

    @Override
    public void bindData() {
        super.bindData();
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        applyStorageAdapter = new ApplyStorageAdapter(R.layout.item_storage, beanList);
        recycler.setAdapter(applyStorageAdapter);
    }

    private void getStorage() {
        NetWorkManager.getApiUrl().getmyApplyStorageList().compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<List<ApplyStorageListBean>>(this) {
            @Override
            public void onSuccess(List<ApplyStorageListBean> listBeans) {
                // Replaces the old contents rather than appending, so loading again does not
                // duplicate warehouses. The adapter must already exist when the response arrives.
                beanList.clear();
                beanList.addAll(listBeans);
                applyStorageAdapter.notifyDataSetChanged();
            }
        });
    }
}
