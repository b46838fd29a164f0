/*
 * List fragment shell on the base_list layout. initView finds the RecyclerView and
 * SwipeRefreshLayout; a pull to refresh resets page to 1 and calls initData for subclasses to
 * reload, and bindData stops the spinner. setListAdapter wires a vertical list, an empty view,
 * item clicks and load-more settings onto the given adapter.
 */
package com.obrador.lib_common_ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obrador.lib_common_ui.R;
import com.obrador.lib_network.bean.BaseListBean;

public class BaseListFragment<T> extends BaseFragment implements OnItemClickListener {

  public int page = 1;
  public String per_page = "10";
  public BaseQuickAdapter adapter;
  public RecyclerView recyclerView;
  public SwipeRefreshLayout swipeRefresh;
  public BaseListBean<T> bean;

  @Override
  protected Object getContentLayout() {
    return R.layout.base_list;
  }

  @Override
  protected void initView(@NonNull View root) {
    recyclerView = root.findViewById(R.id.recycler);
    swipeRefresh = root.findViewById(R.id.swipe);
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void bindData() {
    // onViewCreated calls bindData only once, so clearing the spinner after a reload needs another
    // bindData call.
    if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
      swipeRefresh.setRefreshing(false);
    }
  }

  @Override
  protected void initListener() {
    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        page = 1;
        initData();
      }
    });
  }

  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

  }



  protected void setListAdapter(BaseQuickAdapter adapter) {
    this.adapter = adapter;
    // Before initView, recyclerView is null, so the adapter is only stored and nothing is wired.
    if (adapter != null && recyclerView != null) {
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
      this.adapter.setAnimationEnable(true);
      recyclerView.setAdapter(this.adapter);

      View inflate = getLayoutInflater().inflate(R.layout.empty_data, null);
      // Inflated with no parent, so explicit match-parent params are set to make the empty view
      // fill the list.
      inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      this.adapter.setEmptyView(inflate);
      // With false, load more does not fire when the first page does not fill the screen.
      this.adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
      this.adapter.setOnItemClickListener(this);
    }

  }

}
