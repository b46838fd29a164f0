/*
 * Lets the user pick which stores of one merchant take part in revenue sharing, then submits the
 * merchant's full settings. The merchant arrives as a parcelable read in initView, which must run
 * before initData because getListData reads its business ID. Store pages load into the list that
 * backs the adapter, and tapping a row flips that store's share type code. Submit gathers the
 * stores marked "1" and the parcelable's fields into one JSON body, and a successful post opens
 * the success screen.
 */
package com.obrador.module_personal_center.activity.mycorrelation;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.MerchatStoreBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.MyBusinessChooseAdapter;
import com.obrador.module_personal_center.parcelable.BusinessParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户分成配置
 */
public class MyBusinessChooseActivity extends BaseListViewActivity {
    private RecyclerView recycler;
    private MyBusinessChooseAdapter chooseAdapter;
    private List<MerchatStoreBean> list = new ArrayList<>();
    private TitleView mTitleView;
    /**
     * This private field hides the inherited swipeRefresh of the same name, so the refresh
     * listener and the refresh-stop calls below act on the view found in initView.
     */
    private SwipeRefreshLayout swipeRefresh;
    private BusinessParcelable businessParcelable;
    private Button submit;
    /**
     * Reused on each submit: every key is put again, so values from an earlier attempt are
     * overwritten rather than kept.
     */
    private Map<String, Object> postJson = new HashMap<>();
    private Map<String, Object> mapBusiness = new HashMap<>();
    /**
     * Holds the store IDs chosen for sharing. It is cleared at the start of each submit, so
     * repeated taps do not add the same ID twice.
     */
    private List<String> businessList = new ArrayList<>();
    private int requestSeq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_business_choose;
    }

    @Override
    public void initView() {
        loadingDialog.show();
        mTitleView = f(R.id.title_view);
        recycler = f(R.id.recycler);
        swipeRefresh = f(R.id.swipe);
        submit = f(R.id.submit);
        businessParcelable = getIntent().getParcelableExtra("parcelable");

    }

    @Override
    public void initData() {
        getListData();
    }

    @Override
    public void bindData() {
        super.bindData();

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        chooseAdapter = new MyBusinessChooseAdapter(R.layout.item_my_business_choose, list);
        recycler.setAdapter(chooseAdapter);
    }

    @Override
    public void initListener() {
        back(mTitleView);
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A code of "1" becomes "0", and any other value, "0" or null, becomes "1". The whole
            // list is redrawn afterwards.
            if ("1".equals(list.get(position).getShareTypeCode())) {
                list.get(position).setShareTypeCode("0");
            } else {
                list.get(position).setShareTypeCode("1");
            }
            chooseAdapter.notifyDataSetChanged();
        });
        submit.setOnClickListener(view -> {
            // The submission runs only when isNotFastClick() returns true.
            if (isNotFastClick()) {
                postBusiness();
            }

        });
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getListData();
        });
        chooseAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();
        });
    }

    private void getListData() {
        // Uses the same sequence guard as the merchant list: only the reply to the latest call may
        // change the list or the page.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getStoreBusinessList(businessParcelable.getBusinessId(), "", page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<MerchatStoreBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<MerchatStoreBean> bean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (page == 1) {
                            list.clear();
                        }
                        for (MerchatStoreBean merchatStoreBean : bean.getList()) {
                            // The select flag is derived from the code when a page arrives: "0"
                            // gives false and any other value gives true. Later taps change only
                            // the code.
                            if ("0".equals(merchatStoreBean.getShareTypeCode())) {
                                merchatStoreBean.setSelect(false);
                            } else {
                                merchatStoreBean.setSelect(true);
                            }
                        }
                        list.addAll(bean.getList());
                        chooseAdapter.notifyDataSetChanged();
                        chooseAdapter.getLoadMoreModule().loadMoreComplete();
                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                        // totalPages is a string, so with page 2 and "2" load-more is closed.
                        if (String.valueOf(page).equals(bean.getTotalPages())) {
                            chooseAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        // A failed load-more rolls page back so the next attempt fetches it again.
                        // loadMoreFail is called for a failed first page as well.
                        if (page > 1) {
                            page--;
                        }
                        chooseAdapter.getLoadMoreModule().loadMoreFail();
                        loadingDialog.dismiss();
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }

    private void postBusiness() {
        businessList.clear();
        for (MerchatStoreBean merchatStoreBean : list) {
            // Only stores whose code is exactly "1" are sent as storeShareIds.
            if ("1".equals(merchatStoreBean.getShareTypeCode())) {
                businessList.add(merchatStoreBean.getStoreId());
            }
        }
        postJson.put("businessId", businessParcelable.getBusinessId());
        postJson.put("businessName", businessParcelable.getBusinessName());
        postJson.put("businessPhone", businessParcelable.getBusinessPhone());
        postJson.put("businessReward", businessParcelable.getBusinessReward());
        postJson.put("subjectName", businessParcelable.getSubjectName());
        // The parcelable's explanation text is sent under the key remarks.
        postJson.put("remarks", businessParcelable.getExplain());
        postJson.put("licenseType", businessParcelable.getLicenseType());
        postJson.put("cardReverse", businessParcelable.getCardReverseFile());
        postJson.put("cardFront", businessParcelable.getCardFrontFile());
        postJson.put("businessLicense", businessParcelable.getBusinessLicense());

        //设置分成门店
        postJson.put("storeShareIds", businessList);
        // MapToJsonUtils turns the map into the request body. On success the success screen is
        // started; this activity is not finished here, and the success screen's CLEAR_TOP return
        // to the merchant list removes it.
        NetWorkManager.getApiUrl().postBusinessEdit(MapToJsonUtils.tobjoJson(postJson))
                .compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this, false) {
            @Override
            public void onSuccess(String o) {
                Intent intent = new Intent(MyBusinessChooseActivity.this, MyBusinessChargeSucceseActivity.class);
                startActivity(intent);

            }
        });
    }
}
