/*
 * Fetches the warehouse list once, when the screen opens, and shows it. When the user taps a row,
 * its id and name are returned to the caller as the result and the screen closes.
 * fractionCompanyBeans is the adapter's backing list.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.FractionCompanyBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.FractionCompanyAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCompanyActivity extends BaseActivity {

    TitleView titleView;
    RecyclerView recycler;

    /**
     * Backing list for fractionCompanyAdapter, filled in place by getData.
     */
    List<FractionCompanyBean> fractionCompanyBeans = new ArrayList<>();
    FractionCompanyAdapter fractionCompanyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_company;
    }

    @Override
    public void initView() {
        titleView = f(R.id.title_view);
        recycler = f(R.id.recycler);
    }

    @Override
    public void initData() {
        getData();

    }

    @Override
    public void bindData() {
        fractionCompanyAdapter = new FractionCompanyAdapter(R.layout.item_company, fractionCompanyBeans);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        fractionCompanyAdapter.setAnimationEnable(true);
        recycler.setAdapter(fractionCompanyAdapter);
        // Shown while the list is empty, including before the request returns.
        fractionCompanyAdapter.setEmptyView(R.layout.empty_data);
    }

    @Override
    public void initListener() {
        back(titleView);
        // Needs the adapter from bindData. Returns storageId and storageName with RESULT_OK.
        fractionCompanyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("storageId", fractionCompanyBeans.get(position).getId());
            intent.putExtra("storageName", fractionCompanyBeans.get(position).getName());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Appends without clearing, so each call adds rows; in this class it runs only once, from
     * initData.
     */
    private void getData() {
        NetWorkManager.getApiUrl()
                .getAllWarehouse()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<FractionCompanyBean>>(this, true) {
                    @Override
                    public void onSuccess(List<FractionCompanyBean> fractionCompanyBeans) {
                        ChooseCompanyActivity.this.fractionCompanyBeans.addAll(fractionCompanyBeans);
                        fractionCompanyAdapter.notifyDataSetChanged();
                    }
                });
    }
}
