/*
 * List screen base on activity_base_list. initView finds the title bar, submit button, list and
 * refresh layout; the back icon finishes, and a pull to refresh calls initData, which subclasses
 * fill. setListAdapter sets up a vertical, non-nested-scrolling list with an empty layout and
 * sends item clicks to onItemClick.
 */
package com.obrador.lib_common_ui.base;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obrador.lib_common_ui.R;
import com.obrador.lib_common_ui.view.TitleView;

public class BaseListViewActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    public TitleView titleView;
    public Button submit_tv;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public BaseQuickAdapter adapter;
    public int page = 1;
    public String per_page = "10";
    /**
     * Kept as a String like per_page, starting at one page.
     */
    public String totalPages = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        submit_tv = f(R.id.submit_tv);
        titleView = f(R.id.title_view);
        recyclerView = f(R.id.recycler);
        swipeRefresh = f(R.id.swipe);
        // initListener runs after initView and sets another listener that replaces this one, so a
        // pull resets page to 1 before initData.
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void initListener() {

        titleView.setLeftImageOnClickListener(v -> {
            finish();
        });
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            initData();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindData() {
        super.bindData();
        // bindData runs once during onCreate, so stopping the spinner after a later load needs
        // another call.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }


    public void setListAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        if (this.adapter != null && recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setNestedScrollingEnabled(false);
            this.adapter.setAnimationEnable(true);
            recyclerView.setAdapter(this.adapter);
            this.adapter.setEmptyView(R.layout.empty_data);
            this.adapter.setOnItemClickListener(this);
        }

    }


    @Override
    public void onRefresh() {
        // Unlike the pull handler set in initListener, this path does not reset page.
        initData();
    }

    public void loadMore(BaseQuickAdapter adapter, RecyclerView recyclerView) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
