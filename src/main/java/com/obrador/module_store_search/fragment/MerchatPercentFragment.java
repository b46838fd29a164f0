/*
 * Lists the stores linked to a business, page by page, with pull-to-refresh and load-more. The
 * page, per_page and swipeRefresh come from BaseListFragment. The business id and share type come
 * from the arguments set in newInstance. initData resets the list and loads a page, and onLoadMore
 * loads the next one; both go through getListData. A sequence counter drops any response that a
 * newer request has already superseded.
 */
package com.obrador.module_store_search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.MerchatStoreBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.adapter.MerchatPercentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MerchatPercentFragment extends BaseListFragment<MerchatStoreBean> implements OnLoadMoreListener {


    private static final String SOURCE_TAG = "source";
    private MerchatPercentAdapter merchatPercentAdapter;
    private String businessId, businessSharedType;
    /**
     * Raised on each request; a callback acts only if its captured value still equals this, so
     * only the newest request updates the list.
     */
    private int requestSeq;

    private List<MerchatStoreBean> list = new ArrayList<>();

    /**
     * The type is stored as an int and turned into the string query value in initView.
     */
    public static Fragment newInstance(int type, String id) {
        MerchatPercentFragment merchatSourceFragment = new MerchatPercentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SOURCE_TAG, type);
        bundle.putString("businessId", id);
        merchatSourceFragment.setArguments(bundle);
        return merchatSourceFragment;
    }

    @Override
    protected void bindData() {
        super.bindData();
        merchatPercentAdapter = new MerchatPercentAdapter(R.layout.item_merchat_percent,list);
        setListAdapter(merchatPercentAdapter);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        businessId = getArguments().getString("businessId");
        businessSharedType = String.valueOf(getArguments().getInt(SOURCE_TAG));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Registers on the base class's adapter field, while data updates go through
        // merchatPercentAdapter.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens the store details route for the tapped store, tagged as coming from the agent
        // side.
        ARouter.getInstance().build("/moduleStoreSearch/StoreDetailsActivity").withString("storeId", list.get(position).getStoreId()).withString("from", "agent").navigation();

    }

    @Override
    protected void initData() {
        super.initData();
        list.clear();
        getListData();
    }

    @Override
    public void onLoadMore() {
        // Moves forward before requesting; a failed request moves it back in onFailure.
        page++;
        getListData();
    }

    //获取拥货占比数据
    private void getListData() {
        // Example: a load-more sends request 1, then a refresh sends request 2 before 1 answers;
        // request 1 then sees seq 1 against requestSeq 2 and is ignored.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getStoreBusinessList(businessId, businessSharedType, page + "", per_page)
                .compose(RxHelper.observableIO2Main(getContext())).subscribe(new CusObserver<BaseListBean<MerchatStoreBean>>(getContext(), false) {
            @Override
            public void onSuccess(BaseListBean<MerchatStoreBean> merchatStoreBeanBaseListBean) {
                if (seq != requestSeq) {
                    return;
                }
                // The first page replaces the list, and later pages are appended.
                if(page == 1){
                    list.clear();
                }
                list.addAll(merchatStoreBeanBaseListBean.getList());
                merchatPercentAdapter.notifyDataSetChanged();
                swipeRefresh.setRefreshing(false);
                merchatPercentAdapter.getLoadMoreModule().loadMoreComplete();

                // The total page count is compared as a string; page 3 with "3" marks the end, and
                // a value that never matches leaves load-more open.
                if (String.valueOf(page).equals(merchatStoreBeanBaseListBean.getTotalPages())) {
                    merchatPercentAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                // The default failure handling runs even for stale responses, before the sequence
                // check.
                super.onFailure(t, msg);
                if (seq != requestSeq) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                // Page 1 is never decremented, so a failed first load retries the same page.
                if (page > 1) {
                    page--;
                }
                merchatPercentAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

}
