/*
 * Shows each order with its number and a nested product list run by PurchaseChildOrderAdapter.
 * Orders with more than three products start collapsed and show an expand icon. The order bean's
 * checked flag records whether the order is expanded and is passed to the child adapter as isshow.
 * Tapping any product row opens PurchaseOrderDetailActivity for the whole order.
 */
package com.obrador.module_purchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.PurchaseOrderBean;
import com.obrador.module_purchase.R;
import com.obrador.business.ui.purchase.PurchaseOrderDetailActivity;

import java.util.List;

public class PurchaseOrderAdapter extends BaseQuickAdapter<PurchaseOrderBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private int sourceTag;

    public PurchaseOrderAdapter(int layoutResId, List<PurchaseOrderBean> data, Context context, int sourceTag) {
        super(layoutResId, data);
        this.context = context;
        this.sourceTag = sourceTag;
        // The nested list is registered for child clicks on the outer adapter.
        addChildClickViewIds(R.id.order_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseOrderBean item) {
        helper.setText(R.id.order_num, "订单号：" + item.getOrderNo());
        ImageView open = helper.getView(R.id.purchase_open);
        RecyclerView recyclerView = helper.getView(R.id.order_child);
        // Orders with three or fewer products are marked expanded in the bean itself, so the icon
        // stays hidden on every later bind.
        if (item.getList().size() <= 3) {
            open.setVisibility(View.GONE);
            item.setChecked(true);
        }
        if (item.isChecked()) {
            open.setVisibility(View.GONE);
        } else {
            open.setVisibility(View.VISIBLE);
        }

        // A new child adapter is built on each bind so that it reads the current checked flag: 5
        // products unchecked show 3, and 5 products checked show 5.
        PurchaseChildOrderAdapter purchaseChildOrderAdapter = new PurchaseChildOrderAdapter(R.layout.item_order_child, item.getList(), item.isChecked(), sourceTag);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(purchaseChildOrderAdapter);
        // Expanding sets the flag, and the outer notify rebinds this row, which builds a child
        // adapter created with isshow true.
        open.setOnClickListener(view -> {
            item.setChecked(true);
            open.setVisibility(View.GONE);
            notifyDataSetChanged();
            purchaseChildOrderAdapter.notifyDataSetChanged();

        });

        purchaseChildOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, PurchaseOrderDetailActivity.class);
                // The order's id is sent, not the tapped product's, so every row of one order
                // leads to the same detail screen.
                intent.putExtra("orderId", String.valueOf(item.getId()));
                context.startActivity(intent);
            }
        });


    }


}
