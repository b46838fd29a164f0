/*
 * Shows one paged list of FractionListBean records for a tab chosen by the int status given to
 * newInstance, which initView maps once to the flowStatus string sent with every request.
 * getAuditReciveList fetches the page held in the inherited page counter, replacing the shared
 * list on page 1 and appending otherwise; pull-to-refresh and load-more both move that counter and
 * then call it. ApplyEvent messages on EventBus can set a time filter and reload from page 1, and
 * tapping a row opens FranctionDetailActivity with the same filters and the row's id. EventBus
 * registration happens in initView and is undone in onDestroy.
 */
package com.obrador.module_personal_center.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.FractionListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.fraction.FranctionDetailActivity;
import com.obrador.module_personal_center.adapter.FractionListAdapter;
import com.obrador.module_personal_center.eventbean.ApplyEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FractionFragment extends BaseListFragment<ApplyLunchListBean> {

    /**
     * Used as the Bundle key for the status, so newInstance and initView must read and write it
     * under the same value.
     */
    private static String SOURCE_TAG="ApplyFragment";
    /**
     * Backing list handed to the adapter by reference; the request callbacks change it in place,
     * and onItemClick indexes into it by adapter position.
     */
    private List<FractionListBean> list = new ArrayList<>();
    private FractionListAdapter applyListAdapter;
    private int applystatus;
    private String applyaudit;
    /**
     * Time filter sent with each request; it stays null until a matching ApplyEvent sets it.
     */
    private String applyTime;
    private String flowStatus;

    /**
     * Stores the status under SOURCE_TAG and the from string under "from"; initView reads both
     * back, so a fragment created without these arguments gets a null getArguments() there.
     */
    public static Fragment newInstance(int status,String from){
        FractionFragment fragment=new FractionFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(SOURCE_TAG,status);
        bundle.putString("from",from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Guarded so a repeated initView on the same instance does not register twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        applystatus=getArguments().getInt(SOURCE_TAG);
        applyaudit=getArguments().getString("from");

        // Maps the tab status to flowStatus: 1 and 2 pass through, 3 becomes "4" and 4 becomes
        // "3"; any other status leaves flowStatus null.
        switch (applystatus){
            case 1:
                flowStatus="1";
                break;
            case 2:
                flowStatus="2";
                break;
            case 3:
                flowStatus="4";
                break;
            case 4:
                flowStatus="3";
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getAuditReciveList();
    }

    @Override
    protected void bindData() {
        super.bindData();
        // The adapter gets the same list instance, so the later clear and addAll calls only need
        // notifyDataSetChanged to show.
        applyListAdapter = new FractionListAdapter(R.layout.pc_item_apply, list,applyaudit,flowStatus);
        setListAdapter(applyListAdapter);
    }

    @Override
    protected void initListener() {
        // Uses applyListAdapter, so this relies on bindData having already created it.
        super.initListener();
        swipeRefresh.setOnRefreshListener(() -> {
            // Going back to page 1 makes the success callback clear the list before adding the
            // fresh rows.
            page = 1;
            getAuditReciveList();
        });
        applyListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getAuditReciveList();
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent=new Intent(getContext(), FranctionDetailActivity.class);
        intent.putExtra("applyaudit",applyaudit);
        intent.putExtra("flowStatus",flowStatus);
        intent.putExtra("fractionId",list.get(position).getId());
        startActivity(intent);
    }

    private void getAuditReciveList() {
        // Captures which page this request is for, because page can change through another refresh
        // or load-more before the response arrives.
        final int requestPage = page;
        NetWorkManager.getApiUrl().
                findMyIntegralApplys(flowStatus,applyaudit,applyTime,page + "", per_page)
                .compose(RxHelper.observableIO2Main(getAppActivity()))
                .subscribe(new CusObserver<BaseListBean<FractionListBean>>(getAppActivity(), false) {
                    @Override
                    public void onSuccess(BaseListBean<FractionListBean> bean) {
                        if (requestPage == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getList());
                        applyListAdapter.notifyDataSetChanged();
                        applyListAdapter.getLoadMoreModule().loadMoreComplete();
                        swipeRefresh.setRefreshing(false);
                        // Stops further load-more when the server's total page string equals this
                        // page, e.g. totalPages "3" with requestPage 3 gives "3".equals("3"); the
                        // check is a string comparison.
                        if (bean.getTotalPages().equals(requestPage+"")){
                            applyListAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String message) {
                        super.onFailure(e, message);
                        swipeRefresh.setRefreshing(false);
                        // Rolls back a failed load-more so the next attempt asks for the same
                        // page: page 3 fails, page returns to 2, and the next load-more increments
                        // it to 3 again. It only rolls back when no newer request has moved page
                        // since.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        applyListAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ApplyEvent applyEvent){
        // Each tab answers the event status one below its own (tab 1 to 0, tab 2 to 1, and so on):
        // it takes the message as the new applyTime, blanks the message on the shared event
        // object, and reloads from page 1.
        if (this.applystatus==1&&applyEvent.getApplystatus()==0){
            applyTime=applyEvent.getMsg();
            applyEvent.setMsg("");
            page = 1;
            getAuditReciveList();
        }else if(this.applystatus==2&&applyEvent.getApplystatus()==1){
            applyTime=applyEvent.getMsg();
            applyEvent.setMsg("");
            page = 1;
            getAuditReciveList();
        }else if(this.applystatus==3&&applyEvent.getApplystatus()==2){
            applyTime=applyEvent.getMsg();
            applyEvent.setMsg("");
            page = 1;
            getAuditReciveList();
        }else if(this.applystatus==4&&applyEvent.getApplystatus()==3){
            applyTime=applyEvent.getMsg();
            applyEvent.setMsg("");
            page = 1;
            getAuditReciveList();
        }else if (applyEvent.getApplystatus()==5){
            page = 1;
            initData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
