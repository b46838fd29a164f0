/*
 * Shows a paged list of activities of one type, chosen by the source given to newInstance. The
 * first page loads on the first lazyLoad, and pull-to-refresh and load-more then move page and
 * call getOrderStatisticsData. Each request carries a sequence number, so only the newest reply
 * changes the list. Tapping a row opens ActiveDetailActivity with that row's bean.
 */
package com.obrador.module_chart.active;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_network.bean.ActiveListBean;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_chart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
public class ActiveFragment extends BaseListFragment {
    /**
     * Bundle key under which newInstance stores the source and lazyLoad reads it back.
     */
    private static String SOURCE_TAG = "ApplyFragment";

    /**
     * 创建活动列表页
     *
     * @param source 活动类型
     * @return 新的 Fragment
     */
    static Fragment newInstance(int source) {
        ActiveFragment storeApplyFragment = new ActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SOURCE_TAG, source);
        storeApplyFragment.setArguments(bundle);
        return storeApplyFragment;
    }
    private ActiveAdapter activeAdapter;
    private List<ActiveListBean> activeListBeans = new ArrayList<>();
    /**
     * Activity type sent to getAllActivity; it stays 0 unless the source argument is 1.
     */
    private int type = 0;
    private boolean isFirstResume = true;
    private LoadingDialog loadingDialog;
    private int requestSeq;

    @Override
    protected Object getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void initListener() {
        activeAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getOrderStatisticsData();
        });
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getOrderStatisticsData();
        });

        activeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(getActivity(),ActiveDetailActivity.class);
            // ActiveDetailActivity reads the bean back with getSerializableExtra under this same
            // key.
            intent.putExtra("activeListBean",activeListBeans.get(position));
            startActivity(intent);
        });


    }

    @Override
    protected void bindData() {
        super.bindData();
        // The program's item_active holds other views: this row's are in old_item_active.
        activeAdapter = new ActiveAdapter(R.layout.old_item_active, activeListBeans, getActivity());
        setListAdapter(activeAdapter);
        // Marks load-more as ended while the list is still empty, so no page request fires before
        // the first load. The first successful reply calls loadMoreComplete to switch it back on.
        activeAdapter.getLoadMoreModule().loadMoreEnd();

    }

    /**
     * 获取活动列表
     */
    private void getOrderStatisticsData() {
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .getAllActivity(type,page+"",per_page)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<BaseListBean<ActiveListBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseListBean<ActiveListBean> baseListBean) {
                        // Ignores a reply whose request was overtaken. For example, a refresh
                        // started during a load-more gets the higher number, so the older
                        // load-more reply returns here.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 replaces the list; any later page is appended after the rows
                        // already shown.
                        if (page == 1) {
                            activeListBeans.clear();
                        }
                        activeListBeans.addAll(baseListBean.getList());
                        activeAdapter.notifyDataSetChanged();
                        loadingDialog.dismiss();
                        swipeRefresh.setRefreshing(false);
                        activeAdapter.getLoadMoreModule().loadMoreComplete();
                        // Page and totalPages are compared as strings. For example, page 2 against
                        // "2" ends load-more, while page 1 against "2" leaves it ready.
                        if (TextUtils.equals(page+"",baseListBean.getTotalPages())) {
                            activeAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        loadingDialog.dismiss();
                        swipeRefresh.setRefreshing(false);
                        // Steps page back so the next load-more asks again for the page that
                        // failed; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        activeAdapter.getLoadMoreModule().loadMoreFail();

                    }
                });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Loads only on the first lazyLoad; later calls keep the list as it is.
        if (isFirstResume) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
            // Source values 0 and 1 are copied straight to type; any other value leaves type at 0.
            if (getArguments().getInt(SOURCE_TAG) == 0) {
                type = 0;
            } else if (getArguments().getInt(SOURCE_TAG) == 1) {
                type = 1;
            }
            getOrderStatisticsData();
            isFirstResume = false;
        }
    }
}
