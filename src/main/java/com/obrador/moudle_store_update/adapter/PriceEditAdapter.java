/*
 * Binds each charging package row: its name, its unit price shown in yuan, and a checkbox ticked
 * when the package has a storeId. Each bound EditText carries one TextWatcher kept in its tag
 * under R.id.price; convert removes the old one before setting the text and attaches a fresh one
 * afterwards, so a recycled view never reports edits for a stale row and the initial text does not
 * echo back. Edited text is tidied and passed with the row's adapter position to the
 * OnPriceFillListener, which the activity uses to update its list.
 */
package com.obrador.moudle_store_update.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.PriceEditBean;
import com.obrador.moudle_store_update.R;

import java.util.List;

/**
 * description:   查询设备计费列表
 */
public class PriceEditAdapter extends BaseQuickAdapter<PriceEditBean.StoreChargeLinePackagesBean, BaseViewHolder> {
    public EditText price;
    private TextView price_tv;
    private OnPriceFillListener onPriceFillListener;

    public PriceEditAdapter(int layoutResId, List<PriceEditBean.StoreChargeLinePackagesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceEditBean.StoreChargeLinePackagesBean item) {

        // The watcher must come off before setText below; otherwise filling a recycled view would
        // fire the previous row's watcher with this row's price.
        EditText boundPrice = helper.getView(R.id.price);
        Object oldWatcher = boundPrice.getTag(R.id.price);
        if (oldWatcher instanceof TextWatcher) {
            boundPrice.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper
                .setText(R.id.pricetype, item.getPackageName())
                .setText(R.id.price, MoneyConvertUtils.toYuan(item.getUnitPrice()));
        // These fields are overwritten on every bind, so they hold only the most recently bound
        // row's views.
        price = helper.getView(R.id.price);
        price_tv = helper.getView(R.id.price_tv);
        CheckBox pricedCb = helper.getView(R.id.price_cb);
        // The checkbox only mirrors storeId; toggling is handled by the activity's item click,
        // which changes storeId and rebinds the row.
        pricedCb.setChecked(!TextUtils.isEmpty(item.getStoreId()));

        //价格修改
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
                int posDot = textAfter.indexOf(".");
                // A leading dot empties the field, e.g. ".5" becomes "".
                if (posDot == 0) {
                    s.clear();
                    return;
                }
                // A two-character entry starting with 0 keeps only the 0 unless it is "0.", e.g.
                // "05" becomes "0".
                if (textAfter.length() == 2 && "0".equals(textAfter.substring(0, 1)) && !"0.".equals(textAfter)) {
                    s.delete(1, 2);
                }
                // 小数点后最多保留两位
                if (posDot > 0 && textAfter.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
                // Editing s inside afterTextChanged calls this method again, so the listener may
                // run more than once per keystroke and always gets the final text; it must be set
                // before any row's text changes.
                onPriceFillListener.onPriceFill(helper.getAdapterPosition(), s.toString());
            }
        };
        price.addTextChangedListener(watcher);
        price.setTag(R.id.price, watcher);

    }

    public void setOnPriceFillListener(OnPriceFillListener onPriceFillListener) {
        this.onPriceFillListener = onPriceFillListener;
    }

    public interface OnPriceFillListener {
        void onPriceFill(int position, String price);
    }

    public interface OnSubFillListener {
        void onSubFill(int position, String price);
    }
}
