/*
 * Shows the user's devices as a paged list from the getdevices endpoint, filtered by three values
 * that MyPackScreenActivity edits. The filter button sends the current values out, and
 * onActivityResult takes the new ones, resets to page one and reloads. Each load takes a new
 * sequence number, so only the newest request's reply or error changes the list, the spinner or
 * the page. Load-more advances the page before fetching and steps it back if that fetch fails.
 */
package com.obrador.module_assets_statistics;

import android.content.Intent;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.PersonalPackListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_assets_statistics.adapter.MyPackAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPackActivity extends BaseListViewActivity {

    private MyPackAdapter myPackAdapter;
    private List<PersonalPackListBean> list = new ArrayList<>();

    /**
     * Filter values start as empty strings and go with every request; only onActivityResult
     * replaces them.
     */
    private String deviceTypeCode = "";
    private String differDay = "";
    private String deviceId = "";
    /**
     * Raised by each getListData call; replies carrying an older number are dropped.
     */
    private int requestSeq;

    @Override
    public void initView() {
        super.initView();
        titleView.setMidText("我的背包");
        titleView.setRightText("筛选");
        titleView.setRightTextVisible(true);
    }

    @Override
    public void initData() {
        super.initData();
        // Clearing first removes the old filter's rows right away; the null check covers a call
        // made before bindData has created the adapter.
        list.clear();
        if (myPackAdapter != null) {
            myPackAdapter.notifyDataSetChanged();
        }

        getListData();
    }

    @Override
    public void bindData() {
        super.bindData();

        myPackAdapter = new MyPackAdapter(R.layout.item_my_pack, list);
        setListAdapter(myPackAdapter);

        myPackAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        // The current filters go along so the screen opens pre-filled; request code 1 is what
        // onActivityResult matches.
        titleView.setRightTextOnClickListener(view -> {
            Intent intent = new Intent(MyPackActivity.this, MyPackScreenActivity.class);
            intent.putExtra("differDay", differDay);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("deviceTypeCode", deviceTypeCode);
            startActivityForResult(intent, 1);
        });
    }

    private void getListData() {
        // If request 3 is pending when a filter change starts request 4, the late reply to 3 fails
        // the check below and is ignored.
        final int seq = ++requestSeq;
        swipeRefresh.setRefreshing(true);
        NetWorkManager.getApiUrl().getdevices(deviceTypeCode, differDay, deviceId, page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<PersonalPackListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<PersonalPackListBean> model) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(model.getList());
                        myPackAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        myPackAdapter.getLoadMoreModule().loadMoreComplete();
                        // Page is compared as text with the total page count, so page 3 with a
                        // total of "3" ends load-more.
                        if (String.valueOf(page).equals(model.getTotalPages())) {
                            myPackAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        // On failure the spinner is stopped, a failed load-more page is rolled back,
                        // and the rows already shown stay.
                        swipeRefresh.setRefreshing(false);
                        // Page 2 failing returns page to 1, so the next scroll asks for page 2
                        // again; a failed first page leaves page at 1.
                        if (page > 1) {
                            page--;
                            myPackAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (1 == requestCode) {
                deviceTypeCode = data.getStringExtra("deviceTypeCode");
                differDay = data.getStringExtra("differDay");
                deviceId = data.getStringExtra("deviceId");
                // Page one makes the coming reply replace the list instead of appending to it.
                page = 1;
                initData();
            }
        }
    }
}
