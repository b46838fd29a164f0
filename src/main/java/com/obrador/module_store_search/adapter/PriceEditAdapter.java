/*
 * Binds per-package prices. Each row shows a package name and its unit price passed through
 * MoneyConvertUtils.toYuan, and in edit mode it lets the user type a new price. A text watcher
 * attached on each bind trims the input to a money format. It reports each result with the row's
 * adapter position through the listener from setOnPriceFillListener, which has to be set before
 * typing starts. The previous watcher is kept in the field's tag so that every rebind removes it
 * before new text is written.
 */
package com.obrador.module_store_search.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.PriceEditBean;
import com.obrador.module_store_search.R;

import java.util.List;

public class PriceEditAdapter extends BaseQuickAdapter<PriceEditBean.StoreChargeLinePackagesBean, BaseViewHolder> {
    private OnPriceFillListener onPriceFillListener;

    public PriceEditAdapter(int layoutResId, List<PriceEditBean.StoreChargeLinePackagesBean> data) {
        super(layoutResId, data);
    }

    public EditText price;
    private TextView price_save;
    private TextView price_tv;

    @Override
    protected void convert(BaseViewHolder helper, PriceEditBean.StoreChargeLinePackagesBean item) {
        EditText boundPrice = helper.getView(R.id.price);
        // Removing the old watcher before setText stops the programmatic text from being reported
        // as input and keeps watchers from piling up on a recycled field.
        Object oldWatcher = boundPrice.getTag(R.id.price);
        if (oldWatcher instanceof TextWatcher) {
            boundPrice.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.pricetype, item.getPackageName())
                .setText(R.id.price, MoneyConvertUtils.toYuan(item.getUnitPrice()));

        price = helper.getView(R.id.price);
        price_save = helper.getView(R.id.price_save);
        price_tv = helper.getView(R.id.price_tv);

        CheckBox checkBox = helper.getView(R.id.price_cb);

        price.setEnabled(item.isEdit());

        // The box is ticked only when the package already has a store id.
        checkBox.setChecked(!TextUtils.isEmpty(item.getStoreId()));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String textAfter = s.toString();
                //小数点位置，不允许以小数点开头
                int posDot = textAfter.indexOf(".");
                // A leading dot clears the field. Clearing runs this watcher again with empty text.
                if (posDot == 0) {
                    s.clear();
                    return;
                }
                //首位是0的
                if (textAfter.length() == 2 && "0".equals(textAfter.substring(0, 1))) {
                    if ("0.".equals(textAfter)) {

                    } else {
                        s.delete(1, 2);
                    }
                }
                //小数点后最多2位
                if (posDot > 0 && textAfter.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }

                onPriceFillListener.onPriceFill(helper.getAdapterPosition(), s.toString());
            }
        };
        price.addTextChangedListener(watcher);
        price.setTag(R.id.price, watcher);

        if (item.isEdit()) {
            price.setVisibility(View.VISIBLE);
            price_tv.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            price_save.setVisibility(View.GONE);
        } else {
            price.setVisibility(View.GONE);
            price_tv.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            price_save.setVisibility(View.VISIBLE);
            // The read-only label reuses the text just written to the field, with the unit
            // appended.
            price_save.setText(price.getText().toString() + "元");
        }

    }


    public interface OnPriceFillListener {
        void onPriceFill(int pos, String price);
    }

    public interface OnSubFillListener {
        void onSubFill(int pos, String sub);
    }

    public void setOnPriceFillListener(OnPriceFillListener onPriceFillListener) {
        this.onPriceFillListener = onPriceFillListener;
    }
}
