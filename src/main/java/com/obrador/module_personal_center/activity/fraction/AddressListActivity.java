/*
 * Shows the user's delivery addresses from the server, lets the user delete one after a confirm
 * dialog, open UpdateAddressActivity to add one, or pick a face-to-face option that is sent back
 * to the caller as the activity result. addressListBeans is the list handed to the adapter, so
 * network callbacks change it in place and then notify the adapter. The list is fetched again on
 * every onResume, so an address added in UpdateAddressActivity shows up on return. initListener
 * relies on the adapter that bindData creates.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.SwipeItemLayout;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.AddressListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.AddressListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseListViewActivity implements View.OnClickListener {


    private TitleView mTitle_view;
    private TextView mAddress_list_face;
    private RecyclerView mAddress_list;
    private TextView mSubmit;
    /**
     * Filled from the intent by the injector; the value "1" hides the face-to-face option.
     */
    @Autowired
    String applyType;

    @Override
    public int getLayoutId() {
        return R.layout.pc_activity_address_list;
    }

    @Override
    public void initView() {
        mTitle_view = f(R.id.title_view);
        mAddress_list_face = f(R.id.address_list_face);
        mAddress_list = f(R.id.address_list);
        mSubmit = f(R.id.submit);
        mAddress_list_face.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks read the same "applyType" value, one from the intent and one from the
        // injected field, and either one hides the face-to-face row.
        if ("1".equals(getIntent().getStringExtra("applyType"))) {
            mAddress_list_face.setVisibility(View.GONE);
        }
        if ("1".equals(applyType)) {
            mAddress_list_face.setVisibility(View.GONE);
        }
        // Reloading here rather than in initData refreshes the list after returning from the add
        // screen.
        getAddressData();
    }

    /**
     * Shared with the adapter, so it must be cleared and refilled rather than reassigned, or the
     * adapter would keep showing the old list.
     */
    List<AddressListBean> addressListBeans = new ArrayList<>();
    AddressListAdapter addressListAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void bindData() {
        addressListAdapter = new AddressListAdapter(R.layout.pc_item_address, addressListBeans, this);
        mAddress_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressListAdapter.setAnimationEnable(true);
        mAddress_list.setAdapter(addressListAdapter);
        addressListAdapter.setEmptyView(R.layout.empty_data);
        // Lets rows swipe open to reveal the child view whose click starts the delete flow.
        mAddress_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
    }

    @Override
    public void initListener() {
        back(mTitle_view);

        // The position is captured at click time, and the confirm action reads the id at that
        // index only when the user accepts the dialog.
        addressListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommonDialog commonDialog = new CommonDialog(AddressListActivity.this, "",
                    "是否确认删除地址?", getString(R.string.sure), getString(R.string.cancel),
                    () -> deleteAddress(position, String.valueOf(addressListBeans.get(position).getId())));
            commonDialog.show();
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.address_list_face) {
            Intent intent = new Intent();
            // "-1" marks the face-to-face choice in place of a real address id, with "面对面" (face
            // to face) as the display text the caller reads from deliveryAddressDetail.
            intent.putExtra("deliveryAddressId", "-1");
            intent.putExtra("deliveryAddressDetail", "面对面");
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.submit) {
            // This adds a new address; the list updates through the reload in onResume.
            startActivity(new Intent(this, UpdateAddressActivity.class));
        }


    }


    /**
     * On success the whole list is replaced with the server's result, so repeated resumes never
     * duplicate rows.
     */
    private void getAddressData() {
        NetWorkManager.getApiUrl()
                .getMyDeliveryAddress()
                .compose(RxHelper.observableIO2Main(AddressListActivity.this))
                .subscribe(new CusObserver<List<AddressListBean>>(this, true) {
                    @Override
                    public void onSuccess(List<AddressListBean> addressListBeanList) {
                        addressListBeans.clear();
                        addressListBeans.addAll(addressListBeanList);
                        addressListAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * After the server confirms, only the row at possion is removed from the adapter; the list is
     * not fetched again.
     */
    private void deleteAddress(int possion, String addressId) {
        NetWorkManager.getApiUrl()
                .delDeliveryAddress(addressId)
                .compose(RxHelper.observableIO2Main(AddressListActivity.this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showLongToastCenter(AddressListActivity.this, "删除成功");
                        addressListAdapter.removeAt(possion);
                    }
                });
    }


}
