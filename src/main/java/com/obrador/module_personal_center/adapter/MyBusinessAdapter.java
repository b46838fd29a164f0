/*
 * Binds one merchant per row in a load-more list: name, code, subject type, share ratio, store
 * counts, the bill-detail switch, a masked phone and an opened or not-opened status in its own
 * colour. Subject type goes through TypeConvertUtils and the phone through CommonUtils before
 * display.
 */
package com.obrador.module_personal_center.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_network.bean.BusinessListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class MyBusinessAdapter extends BaseQuickAdapter<BusinessListBean, BaseViewHolder> implements LoadMoreModule {

    public MyBusinessAdapter(int layoutResId, @Nullable List<BusinessListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessListBean item) {
        // Appending "" makes the business code a String whatever its type, so the String overload
        // of setText is used. A show-bill value of "0" reads as closed; any other value, null
        // included, reads as open.
        helper.setText(R.id.item_business_name, item.getBusinessName())
                .setText(R.id.item_business_id, item.getBusinessCode() + "")
                .setText(R.id.item_business_type, "主体类型：" + TypeConvertUtils.agentType(item.getLicenseType()))
                .setText(R.id.item_business_percent, "分成比例：" + item.getBusinessReward() + "%")
                .setText(R.id.item_business_store_number, "门店总量：" + item.getStoreCount())
                .setText(R.id.item_business_have_percent, "有分成门店：" + item.getShareStoreCount())
                .setText(R.id.item_business_bill, "账单明细功能：" + ("0".equals(item.getShowBill()) ? "关闭" : "开启"))
                .setText(R.id.item_business_tel, "商户联系方式：" + CommonUtils.HideMobile(item.getBusinessPhone()));
        TextView item_business_state = helper.getView(R.id.item_business_state);
        // Only status "1" counts as opened. Every other status falls to the default branch and
        // shows not opened in a different colour.
        switch (item.getStatusCode()) {
            case "1":
                item_business_state.setText("已开通");
                item_business_state.setTextColor(Color.parseColor("#FD6861"));
                break;
            default:
                item_business_state.setText("未开通");
                item_business_state.setTextColor(Color.parseColor("#FFC663"));
                break;
        }
    }
}
