/*
 * Loads a merchant's details by the "businessId" intent extra, shows them for editing, and
 * forwards the edited values to MyBusinessUploadIDActivity. getBusinessData requests the record,
 * and its onSuccess calls bindData, which fills the views and caches showBill, ratio and the card
 * and license references in fields. The type picker, the ratio slider dialog and the bill bottom
 * list each write their choice back into a label and, for ratio and bill, into a field. On submit,
 * the ratio field is checked, then the views and cached fields are packed into a
 * BusinessParcelable that travels in the launch intent.
 */
package com.obrador.module_personal_center.activity.mycorrelation;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.business.dialog.SinglePickerDialog;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.BusinessInfoBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.parcelable.BusinessParcelable;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessOpenActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitleView;
    private TextView mMerchant_open_id;
    private EditText mMerchant_open_name;
    private EditText mMerchant_open_tel;
    private EditText mMerchant_open_subject_name;
    private TextView mMerchant_open_type;
    private TextView mMerchant_open_ratio;
    private TextView merchant_open_detail;
    private EditText mMerchant_open_explain;
    private TextView mMerchant_open_explain_words;
    private Button submit;
    /**
     * Subject-type picker entries; their order matters because submit maps the first label to
     * license type "1" and any other label to "2".
     */
    private List<String> licenseTypelist = new ArrayList<>();
    /**
     * Reward percentage as decimal text; the "0" default lets dialogCreate parse it before any
     * data arrives, and bindData and the slider overwrite it.
     */
    private String ratio = "0";
    /**
     * Bill visibility code "0" or "1", set from the server in bindData or from the bottom list
     * position, and sent unchanged on submit.
     */
    private String showBill = "0";
    private EditText merchant_ratio;
    /**
     * Card front, card reverse and license values come only from bindData and are passed through
     * to the parcelable untouched.
     */
    private String cardFront;
    private String cardReverse;
    private String businessLicense;
    private String businessId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_business_open;
    }

    @Override
    public void initView() {
        mTitleView = f(R.id.titleView);
        mMerchant_open_id = f(R.id.merchant_open_id);
        mMerchant_open_name = f(R.id.merchant_open_name);
        mMerchant_open_tel = f(R.id.merchant_open_tel);
        mMerchant_open_subject_name = f(R.id.merchant_open_subject_name);
        mMerchant_open_type = f(R.id.merchant_open_type);
        mMerchant_open_ratio = f(R.id.merchant_open_ratio);
        merchant_open_detail = f(R.id.merchant_open_detail);
        merchant_ratio = f(R.id.merchant_ratio);
        mMerchant_open_explain = f(R.id.merchant_open_explain);
        mMerchant_open_explain_words = f(R.id.merchant_open_explain_words);
        submit = f(R.id.submit);
        submit.setOnClickListener(this);
        mMerchant_open_type.setOnClickListener(this);
        merchant_open_detail.setOnClickListener(this);
        mMerchant_open_ratio.setOnClickListener(this);
        // Read here because getBusinessData sends it in the request and submit copies it into the
        // parcelable.
        businessId = getIntent().getStringExtra("businessId");
    }

    @Override
    public void initData() {
        // Index 0 is the label that bindData shows for license type "1"; index 1 covers every
        // other type.
        licenseTypelist.add("个人");
        licenseTypelist.add("企业");
        getBusinessData();

    }

    public void bindData(BusinessInfoBean bean){
        mMerchant_open_id.setText("商户ID:" + bean.getBusinessCode());
        mMerchant_open_name.setText(bean.getBusinessName());
        mMerchant_open_tel.setText(bean.getBusinessPhone());
        mMerchant_open_subject_name.setText(bean.getBusinessName());
        // Only "1" shows the first label; any other value, null included, shows the second.
        mMerchant_open_type.setText("1".equals(bean.getLicenseType()) ? "个人" : "企业");
        // The format appends a literal percent sign, e.g. reward "15" becomes "15%"; the editable
        // merchant_ratio gets the bare "15".
        mMerchant_open_ratio.setText(String.format("%s%%", bean.getBusinessReward()));
        merchant_ratio.setText(bean.getBusinessReward());
        mMerchant_open_explain.setText(bean.getRemarks());
        // "0" shows the off label, any other value the on label, matching positions 0 and 1 of the
        // bottom list.
        merchant_open_detail.setText("0".equals(bean.getShowBill()) ? "关闭" : "开启");
        showBill = bean.getShowBill();
        cardFront = bean.getCardFront();
        cardReverse = bean.getCardReverse();
        businessLicense = bean.getBusinessLicense();
        // Cached so the slider dialog opens at the server value instead of the default.
        ratio = bean.getBusinessReward();
    }

    @Override
    public void initListener() {
        back(mTitleView);
        mMerchant_open_explain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 30, e.g. 12 characters gives "12/30"; this
                // listener only updates the counter.
                mMerchant_open_explain_words.setText(s.length() + "/30");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // The empty check comes first so parseInt below is never handed an empty string.
            if (TextUtils.isEmpty(merchant_ratio.getText().toString())) {
                ToastUtil.showShortToastCenter(MyBusinessOpenActivity.this, "请输入分成比例");
                return;
            }
            // Values above 100 stop here, e.g. "120" shows the toast and nothing is sent.
            if (Integer.parseInt(merchant_ratio.getText().toString()) > 100) {
                ToastUtil.showShortToastCenter(MyBusinessOpenActivity.this, "分成比例不能大于100%");
                return;
            }

            // The submitted reward comes from merchant_ratio. Confirming the seek-bar dialog
            // changes ratio, the mMerchant_open_ratio label and merchant_ratio. Business name is
            // taken from the name field.
            BusinessParcelable businessParcelable = new BusinessParcelable();
            businessParcelable.setBusinessId(businessId);
            businessParcelable.setBusinessName(mMerchant_open_name.getText().toString());
            businessParcelable.setBusinessPhone(mMerchant_open_tel.getText().toString());
            businessParcelable.setSubjectName(mMerchant_open_subject_name.getText().toString());
            businessParcelable.setExplain(mMerchant_open_explain.getText().toString());
            // Inverse of bindData's mapping: the first picker label becomes "1", any other text
            // becomes "2".
            businessParcelable.setLicenseType(
                    "个人".equals(mMerchant_open_type.getText().toString().trim()) ? "1" : "2");
            businessParcelable.setBusinessReward(merchant_ratio.getText().toString());
            businessParcelable.setCardFrontFile(cardFront);
            businessParcelable.setCardReverseFile(cardReverse);
            businessParcelable.setBusinessLicense(businessLicense);
            businessParcelable.setShowBill(showBill);
            // The receiving activity can read the same parcelable under any of the four keys
            // below.
            Intent intent = new Intent(MyBusinessOpenActivity.this, MyBusinessUploadIDActivity.class);
            intent.putExtra("parcelable", businessParcelable);
            intent.putExtra("cardFrontFile", businessParcelable);
            intent.putExtra("cardReverseFile", businessParcelable);
            intent.putExtra("businessLicense", businessParcelable);
            startActivity(intent);
        } else if (id == R.id.merchant_open_type) {
            // The label view is handed to the picker together with the two-entry list and the
            // title.
            SinglePickerDialog.getInceteance().initPicker(licenseTypelist, "主体类型", mMerchant_open_type,MyBusinessOpenActivity.this);
        } else if (id == R.id.merchant_open_ratio) {
            dialogCreate();
        } else if (id == R.id.merchant_open_detail) {
            showBottomDialog();
        }
    }

    private void showBottomDialog() {
        // List order defines the code: position 0 stores showBill "0" and position 1 stores "1",
        // matching the labels bindData uses.
        List<String> isOrNeed = new ArrayList<>();
        isOrNeed.clear();
        isOrNeed.add("关闭");
        isOrNeed.add("开启");
        BottomListDialog bottomListDialog = new BottomListDialog(this, isOrNeed);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(position -> {
            // The position becomes the code, e.g. tapping the second entry gives "1".
            showBill = position + "";
            merchant_open_detail.setText(isOrNeed.get(position));
        });
    }

    private void dialogCreate() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View inflate = getLayoutInflater().inflate(R.layout.dialog_seekbar, null);
        alertDialog.setView(inflate);
        // Touching outside does not dismiss, so the dialog closes only through the confirm or
        // cancel buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        //2.找到相应的控件
        SeekBar bar = inflate.findViewById(R.id.seekBar);
        TextView seekBar_num = inflate.findViewById(R.id.seekBar_num);
        seekBar_num.setText(ratio + "%");
        bar.setMax(100);
        // The slider spans 0 to 100 and starts at the cached ratio.
        bar.setProgress(Integer.parseInt(ratio));
        //3.设置事件监听
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean
                    fromUser) {
                // ratio follows the slider live, so cancelling still keeps the dragged value in
                // ratio for the next opening, while the labels stay unchanged.
                ratio = progress + "";
                seekBar_num.setText(ratio + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        inflate.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Confirm copies ratio into both the label and merchant_ratio; submit reads
            // merchant_ratio.
            mMerchant_open_ratio.setText(ratio + "%");
            merchant_ratio.setText(ratio);
            alertDialog.dismiss();
        });
        inflate.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * The request runs through RxHelper's IO-to-main transformer, so onSuccess calls bindData with
     * the returned bean.
     */
    private void getBusinessData(){
        NetWorkManager.getApiUrl()
                .getBusinessInfo(businessId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BusinessInfoBean>(this,true) {
                    @Override
                    public void onSuccess(BusinessInfoBean businessInfoBean) {
                        bindData(businessInfoBean);
                    }
                });
    }
}
