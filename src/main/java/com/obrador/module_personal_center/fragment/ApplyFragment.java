/*
 * Shows one tab of paged apply records. The int argument picks a flow/allot status pair, and the
 * string argument picks the apply-record endpoint or the audit endpoint. Pages load on resume and
 * on pull-to-refresh (page reset to 1), and on load-more (page incremented), all into one list
 * shared with ApplyListAdapter. Each request takes a sequence number, and only the newest
 * request's reply or failure changes the list, the page or the loading UI. An apply-time filter
 * arrives through EventBus and is used from the next request on. A row tap copies the row into a
 * parcelable and the static device list, then opens the detail screen.
 */
package com.obrador.module_personal_center.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.devicemanager.DeviceApplyDetailActivity;
import com.obrador.module_personal_center.adapter.ApplyListAdapter;
import com.obrador.module_personal_center.eventbean.ApplyEvent;
import com.obrador.module_personal_center.parcelable.ApplyDetailParcelable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyFragment extends BaseListFragment<ApplyLunchListBean> {

    /**
     * Set in initView from the tab code and sent with every list request; it stays null for an
     * unknown code.
     */
    private String flowStatus;

    private String allotStatus;

    /**
     * Tab code from the arguments, expected to be 1 to 4.
     */
    private int applystatus;

    /**
     * Used as the bundle key for the tab code, not as a log tag.
     */
    private static String SOURCE_TAG = "ApplyFragment";

    //"1" loads the apply record list, "2" loads the audit list
    private String applyaudit;

    private List<ApplyLunchListBean> list = new ArrayList<>();

    /**
     * Static, so the detail screen can read the tapped row's devices without putting them in the
     * Intent; every instance shares it, and each row tap replaces its contents.
     */
    public static List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> deviceList = new ArrayList<>();

    private ApplyListAdapter applyListAdapter;

    /**
     * Empty until an ApplyEvent sets it, and sent as the time filter on every request.
     */
    private String applyTime = "";

    /**
     * Raised by each request; a callback whose captured number no longer matches belongs to a
     * superseded request and is ignored.
     */
    private int requestSeq;

    /**
     * A single instance, overwritten field by field on every row tap before it is put in the
     * Intent.
     */
    ApplyDetailParcelable applyDetailParcelable = new ApplyDetailParcelable();

    /**
     * The fragment must be created here, because initView reads both arguments from this bundle.
     */
    public static Fragment newInstance(int msgCode, String applyaudit) {
        ApplyFragment dayFragment = new ApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SOURCE_TAG, msgCode);
        bundle.putString("from", applyaudit);
        dayFragment.setArguments(bundle);
        return dayFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        applystatus = getArguments().getInt(SOURCE_TAG);
        applyaudit = getArguments().getString("from");
        // Tab code to status pair: 1 gives (1,1), 2 gives (2,1), 3 gives (2,2) and 4 gives (3,1).
        switch (applystatus) {
            case 1:
                flowStatus = "1";
                allotStatus = "1";
                break;
            case 2:
                flowStatus = "2";
                allotStatus = "1";
                break;
            case 3:
                flowStatus = "2";
                allotStatus = "2";
                break;
            case 4:
                flowStatus = "3";
                allotStatus = "1";
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void bindData() {
        super.bindData();
        // The adapter gets the same list object that the callbacks fill, plus the applyaudit and
        // flowStatus values set in initView.
        applyListAdapter = new ApplyListAdapter(R.layout.pc_item_apply, list, applyaudit,flowStatus);
        setListAdapter(applyListAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the successful reply clear the list rather than append
                // to it.
                page = 1;
                switch (applyaudit) {
                    case "1":
                        getListData();
                        break;
                    case "2":
                        getAuditReciveList();
                        break;
                    default:
                        break;
                }
            }
        });
        applyListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page advances before the request, and a failed load-more steps it back.
            page++;
            switch (applyaudit) {
                case "1":
                    getListData();
                    break;
                case "2":
                    getAuditReciveList();
                    break;
                default:
                    break;
            }
        });
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The position indexes the fragment's list directly, which matches the rows shown because
        // the adapter holds that same list.
        applyDetailParcelable.setApplyId(list.get(position).getApplyId());
        applyDetailParcelable.setUserIdd(list.get(position).getUserId());
        applyDetailParcelable.setApplyContactPhone(list.get(position).getApplyContactPhone());
        applyDetailParcelable.setApplyUserame(list.get(position).getApplyUserame());
        applyDetailParcelable.setReason(list.get(position).getReason());
        applyDetailParcelable.setApplyDate(list.get(position).getApplyDate());
        applyDetailParcelable.setId(list.get(position).getTarget().getId());
        applyDetailParcelable.setApplyTargetType(list.get(position).getTarget().getApplyTargetType());
        applyDetailParcelable.setConcatPhone(list.get(position).getTarget().getConcatPhone());
        applyDetailParcelable.setName(list.get(position).getTarget().getName());
        applyDetailParcelable.setAdvanceUrl(list.get(position).getAdvanceUrl());
        // Clearing first keeps one row's devices from mixing with a previous tap's.
        deviceList.clear();
        deviceList.addAll(list.get(position).getApplyDeviceDetailsVoList());
        Intent intent = new Intent(getContext(), DeviceApplyDetailActivity.class);
        intent.putExtra("applyaudit", applyaudit);
        intent.putExtra("applyDetail", applyDetailParcelable);
        intent.putExtra("applystatus", applystatus);
        intent.putExtra("allotStatus", allotStatus);
        intent.putExtra("flowStatus", flowStatus);
        intent.putExtra("address", list.get(position).getAddress());
        startActivity(intent);
    }

    /**
     * 获取申请记录列表
     */
    private void getListData() {
        // For example, if refresh takes seq 5 while load-more seq 4 is still pending, the reply to
        // 4 is dropped when it arrives.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .getApplyReciveList(flowStatus, allotStatus, applyTime, page + "", per_page)
                .compose(RxHelper.observableIO2Main(getAppActivity()))
                .subscribe(new CusObserver<BaseListBean<ApplyLunchListBean>>(getAppActivity(), false) {

                    @Override
                    public void onSuccess(BaseListBean<ApplyLunchListBean> entity) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 replaces the list contents, and any later page appends.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(entity.getList());
                        applyListAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        applyListAdapter.getLoadMoreModule().loadMoreComplete();
                        // The total page count arrives as text and is compared to the page as
                        // text; with totalPages "3" and page 3, "3" equals "3" and further loading
                        // stops.
                        if (entity.getTotalPages().equals("" + page)) {
                            applyListAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        super.onFailure(e, message);
                        if (seq != requestSeq) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        // A failed load-more on page 3 sets page back to 2, so the next attempt
                        // asks for 3 again; a failure on page 1 keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                        applyListAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * 获取申请审核列表
     */
    private void getAuditReciveList() {
        // Same flow as getListData, but it reads the audit endpoint; the shared sequence counter
        // also makes each endpoint's requests supersede the other's.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .getAuditReciveList(flowStatus, allotStatus, applyTime, page + "", per_page)
                .compose(RxHelper.observableIO2Main(getAppActivity()))
                .subscribe(new CusObserver<BaseListBean<ApplyLunchListBean>>(getAppActivity(), false) {

                    @Override
                    public void onSuccess(BaseListBean<ApplyLunchListBean> entity) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(entity.getList());
                        applyListAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        applyListAdapter.getLoadMoreModule().loadMoreComplete();
                        if (entity.getTotalPages().equals("" + page)) {
                            applyListAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        super.onFailure(e, message);
                        if (seq != requestSeq) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        if (page > 1) {
                            page--;
                        }
                        applyListAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from the detail screen, reloads from the first page.
        page = 1;
        switch (applyaudit) {
            case "1":
                getListData();
                break;
            case "2":
                getAuditReciveList();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ApplyEvent event) {
        // Only stores the filter; the list reloads with it on the next refresh, resume or
        // load-more.
        applyTime = event.getMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that initView registered, so EventBus stops delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
