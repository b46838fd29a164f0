/*
 * Shows the user's integral and frozen-integral balances and a two-column grid of device types,
 * then sends the chosen quantities to FractionExchangeActivity as an exchange request. The data is
 * fetched from the network on every onResume and on each pull-to-refresh, and bindHeadData
 * replaces the shared list in place. The adapter reports each quantity change into map, and the
 * radio group sets type. On submit, onClick turns the non-zero entries of map into
 * DeviceApplyBeans, totals their cost with scoreNo and wraps the request in a SerializableMap
 * extra.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.RecyclerSpacesUtil;
import com.obrador.lib_common_ui.utils.StatusBarUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_network.bean.FranctionIndexBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.devicemanager.DeviceApplyBean;
import com.obrador.module_personal_center.adapter.FranctionIndexAdapter;
import com.obrador.module_personal_center.parcelable.SerializableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FractionIndexActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private SwipeRefreshLayout swipe;
    private ImageView mBack;
    private TextView mFraction_index_detail, mFraction_usable, mFraction_freeze;
    private RadioGroup mFraction_index_rb;
    private RadioButton mFraction_index_company, mFraction_index_agent;
    private RecyclerView mFraction_index_recycler;
    private TextView mSubmit;
    private FranctionIndexAdapter franctionIndexAdapter;
    /**
     * Backing list for the grid; the adapter is built with this same object, so it must be
     * refilled in place, never reassigned.
     */
    private List<FranctionIndexBean.ListBean> list = new ArrayList<>();
    /**
     * Apply type sent as "applyType": "1" when the company button is checked, "2" otherwise; it
     * starts at "1" before any change.
     */
    private String type = "1";
    SerializableMap serializableMap = new SerializableMap();
    /**
     * Latest quantity string per device id as reported by the adapter; it is not cleared on
     * refresh, so earlier choices carry over between reloads.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Request body handed to the next screen; it is rebuilt on every submit.
     */
    Map<String, Object> mapjson = new HashMap<>();
    List<DeviceApplyBean> deviceApplyBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fraction_index;
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
        swipe = f(R.id.swipe);
        mBack = f(R.id.back);
        mFraction_index_detail = f(R.id.fraction_index_detail);
        mFraction_usable = f(R.id.fraction_usable);
        mFraction_freeze = f(R.id.fraction_freeze);
        mFraction_index_rb = f(R.id.fraction_index_rb);
        mFraction_index_company = f(R.id.fraction_index_company);
        mFraction_index_agent = f(R.id.fraction_index_agent);
        mFraction_index_recycler = f(R.id.fraction_index_recycler);
        mSubmit = f(R.id.submit);

        mBack.setOnClickListener(this);
        mFraction_index_detail.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mFraction_index_rb.setOnCheckedChangeListener(this);

    }

    @Override
    public void initData() {
        // Two columns, with nested scrolling off so the grid scrolls along with its parent instead
        // of on its own.
        mFraction_index_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        mFraction_index_recycler.setNestedScrollingEnabled(false);
        franctionIndexAdapter = new FranctionIndexAdapter(R.layout.item_fraction_apply, list, this);
        mFraction_index_recycler.addItemDecoration(new RecyclerSpacesUtil(15));
        mFraction_index_recycler.setAdapter(franctionIndexAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the front, for example after returning from the
        // exchange screen, so the balances stay current.
        getIndexData();
    }

    public void bindHeadData(FranctionIndexBean franctionIndexBean) {
        // Clears and refills in place rather than reassigning, so the list held by the adapter is
        // the one that changes before notifyDataSetChanged.
        list.clear();
        list.addAll(franctionIndexBean.getList());
        mFraction_usable.setText(franctionIndexBean.getIntegral());
        mFraction_freeze.setText(franctionIndexBean.getFreezeIntegral());
        franctionIndexAdapter.notifyDataSetChanged();
    }


    @Override
    public void initListener() {
        franctionIndexAdapter.setOnChangeListener((id, num, type) -> {
            // The lambda's type parameter shadows the field and is ignored; only the id-to-count
            // entry is stored, and a later report for the same id replaces the earlier one.
            String ss = map.put(id, num);
        });
        swipe.setOnRefreshListener(() -> {
            getIndexData();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            deviceApplyBeans.clear();
            for (String key : map.keySet()) {
                // A count of "0" means the device was deselected, so it is left out of the
                // request.
                if (!map.get(key).equals("0")) {
                    DeviceApplyBean deviceApplyBean = new DeviceApplyBean();
                    deviceApplyBean.setDeviceType(key);
                    deviceApplyBean.setDeviceCount(map.get(key));
                    deviceApplyBeans.add(deviceApplyBean);
                }
            }
            mapjson.put("agentUserId", "");
            mapjson.put("applyType", type);
            mapjson.put("deliveryAddressId", "");
            // Computed after deviceApplyBeans is rebuilt above, because scoreNo reads it; an empty
            // selection gives "0".
            mapjson.put("scoreNo", scoreNo());
            mapjson.put("storageId", "");
            mapjson.put("list", deviceApplyBeans);
            serializableMap.setMap(mapjson);
            // The request is only sent on when at least one device has a non-zero count; otherwise
            // a toast is shown and nothing is started.
            if (deviceApplyBeans.size() == 0) {
                ToastUtil.showLongToastCenter(this, "请选择要申请设备");
            } else {
                Intent intent = new Intent(this, FractionExchangeActivity.class);
                intent.putExtra("mapjson", serializableMap);
                startActivity(intent);
                mapjson.clear();
            }
        } else if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.fraction_index_detail) {
            startActivity(new Intent(this, FractionHistoryActivity.class));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.fraction_index_company) {
            type = "1";
        } else {
            type = "2";
        }
    }


    private void getIndexData() {
        NetWorkManager.getApiUrl()
                .getMyIntegral()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<FranctionIndexBean>(this, true) {
                    @Override
                    public void onSuccess(FranctionIndexBean franctionIndexBean) {

                        bindHeadData(franctionIndexBean);
                        // Both callbacks stop the refresh spinner, so a failed load does not leave
                        // the swipe indicator running.
                        swipe.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        swipe.setRefreshing(false);
                    }
                });
    }

    /**
     * Sums orderPrice times count for each selected device whose type matches a list entry. For
     * example, type A with price "10" and count "3" plus type B with price "5" and count "2" gives
     * 30 + 10 = "40". Both strings must parse as integers, or Integer.parseInt throws
     * NumberFormatException. A device type that appears twice in the list is counted twice.
     */
    private String scoreNo() {
        int so = 0;
        for (DeviceApplyBean d : deviceApplyBeans) {
            for (FranctionIndexBean.ListBean l : list) {
                if (d.getDeviceType().equals(l.getDeviceType())) {
                    so += Integer.parseInt(l.getOrderPrice()) * Integer.parseInt(d.getDeviceCount());
                }
            }
        }
        return String.valueOf(so);
    }
}
