/*
 * Searches stores by name and shows the results in a paged list. The keyboard search action
 * records the typed name and resets to page 1. Pull-to-refresh and the adapter's load-more hook
 * reuse that stored name, so getListData always queries the last submitted term. Each request
 * takes a number from requestSeq, and its callbacks return early if a newer request has started,
 * so an old response cannot append into a list reset for a newer search. Tapping a row opens store
 * details through ARouter with the store id and whether the store is bound.
 */
package com.obrador.module_store_search.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.utils.SoftKeyboardUtil;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.StoreSeachListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.adapter.StoreSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreSearchActivity extends BaseListViewActivity {

    /**
     * The adapter is built on this same list, so clearing or appending here changes the shown rows
     * once notifyDataSetChanged runs.
     */
    private List<StoreSeachListBean> list = new ArrayList<>();
    private EditText store_search;
    private ImageView back;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recycler;
    private StoreSearchAdapter storeSearchAdapter;

    /**
     * Stays null until the first search action, so a refresh or load-more before any search passes
     * null as the name.
     */
    private String storeName;
    /**
     * Incremented once per request, and only the callback whose captured number still equals it is
     * applied. Example: a search starts request 1, then a refresh starts request 2; when request 1
     * answers, 1 != 2, so it is dropped.
     */
    private int requestSeq;


    @Override
    public int getLayoutId() {
        return R.layout.old_activity_store_search;
    }

    @Override
    public void initView() {
        back = f(R.id.back);
        store_search = f(R.id.store_search);
        swipeRefresh = f(R.id.swipe);
        recycler = f(R.id.recycler);
    }

    @Override
    public void initData() {
        // Makes sure the refresh spinner is off when the screen opens.
        swipeRefresh.setRefreshing(false);

    }

    @Override
    public void bindData() {
        // The adapter is created here, and initListener registers listeners on it, so this must
        // run before initListener.
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        storeSearchAdapter = new StoreSearchAdapter(R.layout.old_item_store_search, list);
        recycler.setAdapter(storeSearchAdapter);
        storeSearchAdapter.setAnimationEnable(true);
        storeSearchAdapter.setEmptyView(R.layout.empty_data);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(view -> finish());

        storeSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A bind state of "1" opens details as "search_private". Any other value, including
            // null (which "1".equals tolerates), opens them as "search_public".
            if ("1".equals(list.get(position).getStoreBindState())) {
                ARouter.getInstance().build("/moduleStoreSearch/StoreDetailsActivity")
                        .withString("storeId", list.get(position).getStoreId())
                        .withString("activity", "search")
                        .withString("from", "search_private")
                        .navigation();
            } else {
                ARouter.getInstance().build("/moduleStoreSearch/StoreDetailsActivity")
                        .withString("storeId", list.get(position).getStoreId())
                        .withString("activity", "search")
                        .withString("from", "search_public")
                        .navigation();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Notifies right after clearing so the RecyclerView never shows positions for rows
                // that were removed.
                page = 1;
                list.clear();
                storeSearchAdapter.notifyDataSetChanged();
                getListData();

            }
        });

        storeSearchAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page advances before the request, and onFailure steps it back so a retry asks
            // for the same page.
            page++;
            getListData();
        });


        store_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The dialog is dismissed by whichever callback of the current request runs.
                loadingDialog.show();
                SoftKeyboardUtil.hideSoftKeyboard(StoreSearchActivity.this);
                storeName = store_search.getText().toString();
                page = 1;
                list.clear();
                getListData();
                // Returning true consumes the search action, while other editor actions return
                // false and keep their default handling.
                return true;
            }
            return false;
        });

    }

    private void getListData() {
        // Captures this request's number so its callbacks can tell if they have been overtaken.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getStoreSearchList(storeName, page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<StoreSeachListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<StoreSeachListBean> bean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        list.addAll(bean.getList());
                        storeSearchAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                        storeSearchAdapter.getLoadMoreModule().loadMoreComplete();
                        // loadMoreComplete re-arms the load-more hook, and loadMoreEnd then stops
                        // it when this page is the last. Example: page 3 and totalPages "3" ends
                        // paging.
                        if (String.valueOf(page).equals(bean.getTotalPages())) {
                            storeSearchAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Runs before the staleness check, so the shared failure handling happens
                        // even for overtaken requests.
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                        // Failing on page 1 leaves page at 1 instead of dropping it to 0.
                        if (page > 1) {
                            page--;
                        }
                        storeSearchAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
