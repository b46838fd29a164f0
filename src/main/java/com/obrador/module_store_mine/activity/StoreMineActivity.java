/*
 * A screen that lists the user's stores under a statistics header, with filters and paged loading.
 * Filter fields (status, region, type, name, sort, child user) are set by dialogs, the search box
 * or a returned result. Every change resets page to 1 and calls getHeadData and getListData, which
 * send the same filter values to the server. getListData replaces or appends rows in storeList and
 * drops any response that a newer request has superseded, using requestSeq. bindData must run
 * before initListener and before any header update, because both use the adapter and header view
 * it creates. Tapping a store routes to a details screen chosen by the store's state.
 */
package com.obrador.module_store_mine.activity;

import android.widget.LinearLayout;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.dialog.SortDialog;
import com.obrador.lib_common_ui.dialog.StoreMineTypeDialog;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.SoftKeyboardUtil;
import com.obrador.lib_common_ui.view.ChatView;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.StoreMineBean;
import com.obrador.lib_network.bean.StoreMineHeadBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.StoreMineAdapter;
import com.obrador.module_store_mine.dialog.CityDialog;

import java.util.ArrayList;
import java.util.List;

public class StoreMineActivity extends BaseListViewActivity implements View.OnClickListener {


    /**
     * Filter and action bar entries. mStore_down is made visible only when from is agent (see
     * initView), and it opens StoreMineAgentActivity.
     */
    private TextDrawable mStore_status, mStore_city, mStore_type, mStore_sort, mStore_down;


    private ImageView back, store_agent;

    private RecyclerView recycler;
    private View headerView, store_down_line;
    StoreMineAdapter storeMineAdapter;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Last chosen picker positions for the type and city dialogs. They are passed back in so each
     * dialog reopens on the previous choice; cancelling resets them to 0.
     */
    int typeOption1 = 0, typeOption2 = 0, cityOption1 = 0, cityOption2 = 0, cityOption3 = 0;

    //低商户id
    @Autowired
    String user_id;
    //来源，为 agent 时显示代理相关入口
    @Autowired
    String from;

    /**
     * Agent id handed to the agent detail route and to the agent picker; onActivityResult replaces
     * it with the picker's result.
     */
    @Autowired
    String agentid;

    /**
     * Rows shown by the adapter, also looked up by click position in intentStrategy. A page 1
     * response replaces them and later pages append.
     */
    List<StoreMineBean> storeList = new ArrayList<>();


    private EditText store_search;

    //门店状态--0全部1待签约2待部署3已部署
    String storeSate, storeRegionCode, storeTypeCode, childUserId, storeName, isLow = "";
    /**
     * Holds the sort dialog position as a decimal string, "0" by default. The filter fields
     * declared above start null, except isLow, which starts empty.
     */
    String orderByCode = "0";
    /**
     * Incremented by each getListData call. A response is applied only if its captured value still
     * equals this counter. Example: a load-more sends seq 4, then the user changes the sort, which
     * sends seq 5; when the reply to seq 4 arrives late, it is ignored.
     */
    private int requestSeq;

    private ChatView chatView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_mine;
    }

    @Override
    public void initView() {
        back = (ImageView) f(R.id.back);
        store_search = f(R.id.store_search);
        store_agent = f(R.id.store_agent);
        swipeRefreshLayout = f(R.id.swipe);
        recycler = f(R.id.recycler);
        mStore_status = f(R.id.store_status);
        mStore_city = f(R.id.store_city);
        mStore_type = f(R.id.store_type);
        mStore_sort = f(R.id.store_sort);
        mStore_down = f(R.id.store_down);
        store_down_line = f(R.id.store_down_line);
        mStore_status.setOnClickListener(this);
        mStore_city.setOnClickListener(this);
        mStore_type.setOnClickListener(this);
        mStore_sort.setOnClickListener(this);
        mStore_down.setOnClickListener(this);
        store_agent.setOnClickListener(this);
        back.setOnClickListener(this);
        // A user_id extra scopes every query and detail navigation to that user through
        // childUserId. Without it, childUserId stays null.
        if (user_id != null) {
            childUserId = user_id;
        }
        // Only when opened from the agent source does the screen show the agent entry and the
        // subordinate-agent picker with its divider line.
        if ("agent".equals(from)) {
            store_agent.setVisibility(View.VISIBLE);
            mStore_down.setVisibility(View.VISIBLE);
            store_down_line.setVisibility(View.VISIBLE);
            mStore_down.setVisibility(View.VISIBLE);
        }
        // Floating chat view that stays shown while the screen exists. Tapping it opens the web
        // view route with /myShop, and onDestroy tears it down.
        chatView = new ChatView(this);
        chatView.show();
        chatView.setOnItemClickListener(() ->
                {
                    ARouter.getInstance().build("/moduleWebView/WebViewActivity").withString("url", "/myShop").navigation();
                }
        );
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return to this screen, so the header and list are
        // rebuilt from page 1 with the current filters. It also picks up the childUserId set in
        // onActivityResult, which Android delivers before onResume.
        super.onResume();
        loadingDialog.show();
        page = 1;
        getHeadData();
        getListData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindData() {
        // The adapter receives childUserId as it stands at this moment. It is given storeList,
        // which getListData later clears, fills and notifies on.
        storeMineAdapter = new StoreMineAdapter(R.layout.item_store_mine, storeList, this, childUserId);
        storeMineAdapter.setAnimationEnable(true);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(storeMineAdapter);
        // The header is inflated without a parent, so full-width, wrap-height params are set
        // explicitly. initHeadData looks up its child views inside it.
        headerView = getLayoutInflater().inflate(R.layout.head_store_mine, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        storeMineAdapter.addHeaderView(headerView, -1, LinearLayout.VERTICAL);

    }

    @SuppressLint("SetTextI18n")
    private void initHeadData(StoreMineHeadBean storeMineHeadBean) {
        TextDrawable head_store_count = headerView.findViewById(R.id.head_store_count);
        TextDrawable head_device_count = headerView.findViewById(R.id.head_device_count);
        TextView head_create_order = headerView.findViewById(R.id.head_create_order);
        TextView head_success_order = headerView.findViewById(R.id.head_success_order);
        TextView head_today_price = headerView.findViewById(R.id.head_today_price);
        TextView head_yesterday_price = headerView.findViewById(R.id.head_yesterday_price);
        TextView head_today_success_order = headerView.findViewById(R.id.head_today_success_order);
        TextView head_yesterday_success_order = headerView.findViewById(R.id.head_yesterday_success_order);
        TextView head_today_add_store = headerView.findViewById(R.id.head_today_add_store);
        TextView head_today_add_device = headerView.findViewById(R.id.head_today_add_device);
        TextView head_today_refund = headerView.findViewById(R.id.head_today_refund);
        TextView head_yesterday_refund = headerView.findViewById(R.id.head_yesterday_refund);
        TextView head_offline = headerView.findViewById(R.id.head_offline);
        TextView head_leave = headerView.findViewById(R.id.head_leave);
        TextView head_ninety_nine = headerView.findViewById(R.id.head_all_99);
        TextView head_ninety_nine_month = headerView.findViewById(R.id.head_month_99);

        head_store_count.setText("门店数:" + storeMineHeadBean.getStoreCount());
        head_device_count.setText("设备数:" + storeMineHeadBean.getDeviceCount());
        head_create_order.setText("创建订单数:" + storeMineHeadBean.getOrderCount());
        head_success_order.setText("成功订单数:" + storeMineHeadBean.getSuccessCount());
        String today = MoneyConvertUtils.toYuan(storeMineHeadBean.getTodayRelPay());
        head_today_price.setText("今日收益:" +today );
        String yester = MoneyConvertUtils.toYuan(storeMineHeadBean.getYesterdayRelPay());
        head_yesterday_price.setText("昨日收益:" +yester);
        head_today_success_order.setText("今日成功订单:" + storeMineHeadBean.getTodaySuccessOrder());
        head_yesterday_success_order.setText("昨日成功订单:" + storeMineHeadBean.getYesterdaySuccessOrder());
        head_today_add_store.setText("今日新增门店:" + storeMineHeadBean.getTodayAddStore());
        head_today_add_device.setText("今日新增设备:" + storeMineHeadBean.getTodayAddDevice());
        head_today_refund.setText("今日退款数:" + storeMineHeadBean.getTodayRefund());
        head_yesterday_refund.setText("昨日退款数:" + storeMineHeadBean.getYesterdayRefund());
        head_offline.setText("离线设备:" + storeMineHeadBean.getOfflineDeviceCount());
        head_leave.setText("闲置设备:" + storeMineHeadBean.getIdleDeviceCount());
        head_ninety_nine.setText("累计99元订单:" + storeMineHeadBean.getOverTimeOrderCount());
        head_ninety_nine_month.setText("上月99元订单:" + storeMineHeadBean.getLastMonthOverTimeOrderCount());


    }

    @Override
    public void initListener() {
        // Relies on storeMineAdapter having been created in bindData. A click routes the tapped
        // row's state and position to intentStrategy.
        storeMineAdapter.setOnItemClickListener((adapter, view, position) -> intentStrategy(storeList.get(position).getStoreState(), position));
        // Pull-to-refresh restarts from page 1 for both the header and the list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            getHeadData();
            getListData();
        });
        // Load-more advances page before fetching. If that fetch fails, onFailure steps page back
        // so the next attempt requests the same page.
        storeMineAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();
        });
        store_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action triggers a query. It takes the box text as storeName
            // (an empty box sends an empty name) and reloads from page 1. Returning true consumes
            // the action; any other action returns false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadingDialog.show();
                SoftKeyboardUtil.hideSoftKeyboard(StoreMineActivity.this);
                storeName = store_search.getText().toString();
                page = 1;
                getHeadData();
                getListData();
                return true;
            }
            return false;
        });

        // This listener only logs the dx and dy of each scroll event.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("X+Y", dx + "-----" + dy);
            }
        });
    }

    /**
     * 门店状态--0全部1待签约2待部署3已部署
     */
    private void intentStrategy(String storeState, int position) {
        // States 1 and 2 open StoreDetailsActivity with storeId, childUserId, isLow and a from
        // tag. State 2 is tagged agent whenever this screen was opened with a non-empty from, and
        // store_wait_deploy otherwise. State 3 starts StoreDeployDetailActivity, passing the row's
        // user as businessId. Any other state does nothing.
        switch (storeState) {
            case "1":
                ARouter.getInstance().build("/moduleStoreSearch/StoreDetailsActivity").withString("storeId", storeList.get(position).getStoreId()).withString("childUserId", childUserId).withString("isLow", isLow).withString("from", "store_not_sign").navigation();
                break;
            case "2":
                String detailFrom = TextUtils.isEmpty(from) ? "store_wait_deploy" : "agent";
                ARouter.getInstance().build("/moduleStoreSearch/StoreDetailsActivity").withString("storeId", storeList.get(position).getStoreId()).withString("childUserId", childUserId).withString("isLow", isLow).withString("from", detailFrom).navigation();
                break;
            case "3":
                Intent intent = new Intent(this, StoreDeployDetailActivity.class);
                intent.putExtra("storeId", storeList.get(position).getStoreId());
                intent.putExtra("childUserId", childUserId);
                intent.putExtra("businessId", storeList.get(position).getUserId());
                intent.putExtra("from", from);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.store_status) {
            // The status dialog opens only when isNotFastClick allows it; the city, type and sort
            // entries open on every tap.
            if (isNotFastClick()) store_status();
        } else if (id == R.id.store_city) {
            store_city();
        } else if (id == R.id.store_type) {
            store_type();
        } else if (id == R.id.store_sort) {
            store_sort();
        } else if (id == R.id.store_down) {
            Intent intent = new Intent(this, StoreMineAgentActivity.class);
            intent.putExtra("agentId", agentid);
            // Request code 1 is matched in onActivityResult to read the picked agent back.
            startActivityForResult(intent, 1);
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.store_agent) {
            ARouter.getInstance().build("/moduleAgentService/AgentDetailActivity").withString("user_id", agentid).withString("isLow", isLow).navigation();
        }
    }


    /**
     * 门店状态
     */
    private List<String> storestatusList = new ArrayList<>();

    private void store_status() {
        // Rebuilt on each open. The listener maps the tapped label, not its position, to
        // storeSate: 全部 gives an empty code, and the other labels give 1, 2 and 3.
        storestatusList.clear();
        storestatusList.add("全部");
        storestatusList.add("待签约");
        storestatusList.add("待部署");
        storestatusList.add("已部署");
        BottomListDialog bottomListDialog = new BottomListDialog(this, storestatusList);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(position -> {
            switch (storestatusList.get(position)) {
                case "全部":
                    storeSate = "";
                    break;
                case "待签约":
                    storeSate = "1";
                    break;
                case "待部署":
                    storeSate = "2";
                    break;
                case "已部署":
                    storeSate = "3";
                    break;
            }
            // Any selection, including picking the current one again, resets to page 1 and
            // refetches.
            page = 1;
            getHeadData();
            getListData();
        });
    }

    /**
     * 城市选择
     */
    private void store_city() {
        CityDialog cityDialog = new CityDialog(StoreMineActivity.this);
        cityDialog.showPickerView(cityOption1, cityOption2, cityOption3);
        cityDialog.setOnCancelClickListener(code -> {
            // Cancel clears the region filter and the picker positions, then reloads.
            storeRegionCode = "";
            cityOption1 = cityOption2 = cityOption3 = 0;
            page = 1;
            getHeadData();
            getListData();
        });
        cityDialog.setOnsureClickListener(new CityDialog.OnsureClickListener() {
            @Override
            public void onClick(String code, int option1, int option2, int option3) {
                // Positions are kept so the picker reopens on this city, and code becomes the
                // region filter.
                cityOption1 = option1;
                cityOption2 = option2;
                cityOption3 = option3;
                storeRegionCode = code;
                page = 1;
                getHeadData();
                getListData();
            }
        });
    }

    /**
     * 门店类型
     */
    private void store_type() {
        StoreMineTypeDialog storeMineTypeDialog = new StoreMineTypeDialog(StoreMineActivity.this);
        storeMineTypeDialog.showPickerViewTwo(typeOption1, typeOption2);
        storeMineTypeDialog.setOnCancelClickListener(() -> {
            storeTypeCode = "";
            typeOption1 = typeOption2 = 0;
            page = 1;
            // Unlike the other cancel handlers, the type cancel empties the visible list at once,
            // before the reload arrives.
            storeList.clear();
            storeMineAdapter.notifyDataSetChanged();
            getHeadData();
            getListData();
        });
        storeMineTypeDialog.setOnsureClickListener((code, text, option1, option2) -> {

            typeOption1 = option1;
            typeOption2 = option2;

            storeTypeCode = code;
            Log.e("q", code);
            // A first-column position of 0 means no type filter, so the returned code is dropped.
            // Example: options (0, 2) send an empty storeTypeCode, while (1, 2) send the dialog's
            // code.
            if (typeOption1 == 0) storeTypeCode = "";
            page = 1;
            getHeadData();
            getListData();
        });
    }

    /**
     * 排序
     */
    private void store_sort() {
        List<String> list = new ArrayList<>();
        list.add("创建时间降序");
        list.add("创建时间升序");
        list.add("离线设备数降序");
        list.add("订单量升序");
        list.add("订单量降序");
        list.add("累计收益升序");
        list.add("累计收益降序");
        SortDialog sortDialog = new SortDialog(this, list);
        // The stored position is parsed back to preselect that entry. For example, picking
        // position 4 stores "4" and the dialog reopens on 4; cancel returns it to "0".
        sortDialog.showPickerViewTwo(Integer.parseInt(orderByCode));
        sortDialog.setOnCancelClickListener(() -> {
            orderByCode = "0";
            page = 1;
            getHeadData();
            getListData();
        });
        sortDialog.setOnsureClickListener(position -> {
            orderByCode = "" + position;
            page = 1;
            getHeadData();
            getListData();
        });
    }

    /**
     * 头部统计
     */
    private void getHeadData() {
        // Header statistics are requested with the same filters as the list, without paging. The
        // header changes only on a successful reply.
        NetWorkManager.getApiUrl().getStoreHead(storeSate, storeRegionCode, storeTypeCode, childUserId, storeName, orderByCode).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<StoreMineHeadBean>(this, false) {
            @Override
            public void onSuccess(StoreMineHeadBean storeMineHeadBean) {
                initHeadData(storeMineHeadBean);
            }
        });
    }

    /**
     * 门店列表
     */
    private void getListData() {
        // Captures this request's sequence number before subscribing, so the callbacks can compare
        // it with the latest one.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getStoreList(storeSate, storeRegionCode, storeTypeCode, childUserId, storeName, orderByCode, page + "", per_page).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<BaseListBean<StoreMineBean>>(this, false) {
            @Override
            public void onSuccess(BaseListBean<StoreMineBean> storeMineBeanBaseListBean) {
                if (seq != requestSeq) {
                    return;
                }
                // Page 1 replaces the rows; later pages append to them.
                if (page == 1) {
                    storeList.clear();
                }
                storeList.addAll(storeMineBeanBaseListBean.getList());
                storeMineAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                loadingDialog.dismiss();
                storeMineAdapter.getLoadMoreModule().loadMoreComplete();
                // Detects the last page by comparing page as text with getTotalPages. Example:
                // page 3 against "3" ends load-more; any other value keeps it enabled.
                if (String.valueOf(page).equals(storeMineBeanBaseListBean.getTotalPages())) {//最后一页显示没有更多数据
                    storeMineAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                // Stale failures are ignored, so they neither dismiss the loading UI nor roll back
                // page for a newer request.
                if (seq != requestSeq) {
                    return;
                }
                loadingDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                storeMineAdapter.getLoadMoreModule().loadMoreFail();
                // Undoes the load-more increment so page again points at the last loaded page.
                // Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 from the agent picker changes these filters. The
        // reload then comes from onResume.
        if (resultCode == RESULT_OK && requestCode == 1) {
            childUserId = data.getStringExtra("childUserId");
            agentid = data.getStringExtra("agentid");
            isLow = data.getStringExtra("childUserId");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the chat view created in initView.
        chatView.destory();
    }
}
