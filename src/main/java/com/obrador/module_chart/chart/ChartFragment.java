/*
 * List fragment that shows trend charts for one chart tab. initView builds two comma-separated
 * code strings from DeviceTypeInitialize: one of line codes, and one of the remaining codes except
 * POWER_BANK. On the first resume, the tab argument decides whether getTrend is called with an
 * empty type, the line codes or the device codes. A successful response replaces the contents of
 * chartBeanList and refreshes ChartAdapter. Pull-to-refresh repeats the same request, and
 * load-more ends at once because the whole list arrives in one response.
 */
package com.obrador.module_chart.chart;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_common_ui.initialize.DeviceConvertBean;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.ChartBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_chart.R;

import java.util.ArrayList;
import java.util.List;

public class ChartFragment extends BaseListFragment {
    /**
     * This string is only the bundle key for the tab value. newInstance writes it, and onResume
     * reads it back.
     */
    private static String SOURCE_TAG = "ApplyFragment";
    // rv
    private ChartAdapter chartAdapter;
    private List<ChartBean> chartBeanList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private String deviceType = "";
    private String lineType = "";
    private String type = "";
    private boolean isFirstResume = true;


    static Fragment newInstance(int sourceType) {
        ChartFragment fragment = new ChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SOURCE_TAG, sourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Codes are appended with a trailing comma and the strings are never reset, so each extra call
     * would duplicate them. For example, line code A and other codes B and C give lineType "A,"
     * and deviceType "B,C,".
     */
    private void getstorageList() {
        for (DeviceConvertBean convbean : DeviceTypeInitialize.getDeviceConvertBeanList()) {
            if (!DeviceTypeInitialize.isLine(convbean.getCode())) {
                if (!convbean.getCode().equals("POWER_BANK")) {
                    deviceType = deviceType + convbean.getCode() + ",";
                }
            } else {
                lineType = lineType + convbean.getCode() + ",";
            }
        }
    }


    @Override
    protected Object getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getstorageList();

    }


    @Override
    protected void initListener() {
        // Load-more is ended as soon as it fires, so no second page is ever requested.
        chartAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            chartAdapter.getLoadMoreModule().loadMoreEnd();
        });
        swipeRefresh.setOnRefreshListener(() -> {
            // Refresh resends getTrend with the type chosen on the first resume.
            page = 1;
            getOrderStatisticsData();
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        chartAdapter = new ChartAdapter(R.layout.item_chart, chartBeanList, getActivity());
        setListAdapter(chartAdapter);
        chartAdapter.getLoadMoreModule().loadMoreEnd();

    }


    private void getOrderStatisticsData() {
        NetWorkManager.getApiUrl()
                .getTrend(type)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<List<ChartBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(List<ChartBean> chartBeans) {
                        // The list is refilled in place because ChartAdapter was built on this
                        // same list object in bindData. Assigning a new list here would leave the
                        // adapter showing stale data.
                        chartBeanList.clear();
                        swipeRefresh.setRefreshing(false);
                        chartBeanList.addAll(chartBeans);
                        chartAdapter.notifyDataSetChanged();
                        chartAdapter.getLoadMoreModule().loadMoreEnd();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure, the previous charts stay on screen, and only the refresh
                        // spinner and loading dialog are cleared.
                        super.onFailure(e, errorMsg);
                        swipeRefresh.setRefreshing(false);
                        chartAdapter.getLoadMoreModule().loadMoreEnd();
                        loadingDialog.dismiss();
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs only on the first resume. Because the pager resumes only the current page,
        // that happens the first time this tab is shown, and later resumes do not reload.
        if (isFirstResume) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
            // The tab argument is compared with the CHARTITEM values. ALL sends an empty type,
            // CHARGLINE sends the line codes, and any other value sends the device codes.
            if (getArguments().getInt(SOURCE_TAG) == CHARTITEM.ALL.getValue()) {
                type = "";
            } else if (getArguments().getInt(SOURCE_TAG) == CHARTITEM.CHARGLINE.getValue()) {
                type = lineType;
            } else {
                type = deviceType;
            }
            getOrderStatisticsData();
            isFirstResume = false;
        }
    }
}
