/*
 * Collects personal or organization details for signature registration and submits them to the
 * matching register endpoint. On start it loads the ORGAN_REG_TYPE dictionary, caches its JSON in
 * shared preferences and builds signTypeConvert. That converter later maps the chosen certificate
 * type label to the value sent. Submit validates the visible form in field order and stops at the
 * first empty field with a toast; on success it opens SignatureStatusActivity with the returned
 * bean. The right title text fetches the current authentication record and opens its contract URL
 * in the web view module.
 */
package com.obrador.module_signature;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.business.dialog.SinglePickerDialog;
import com.obrador.lib_common_ui.initialize.SignTypeConvert;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.DicsBean;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignatureIndexActivity extends BaseActivity implements View.OnClickListener{

    TitleView title_view;
    Button submit;
    TextView sign_type,sign_company_card_type;
    LinearLayout sign_personal,sign_company;
    EditText sign_person_name,sign_person_phone,sign_person_id;
    EditText sign_company_person_phone,sign_company_name,sign_company_num,sign_company_person_name,sign_company_idcard;

    /**
     * Null until the dictionary request succeeds; putcompanySign checks this before using it.
     */
    SignTypeConvert signTypeConvert;


    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        submit = f(R.id.submit);
        sign_type = f(R.id.sign_type);
        sign_personal = f(R.id.sign_personal);
        sign_company = f(R.id.sign_company);
        sign_person_name = f(R.id.sign_person_name);
        sign_person_phone = f(R.id.sign_person_phone);
        sign_person_id = f(R.id.sign_person_id);
        sign_company_person_phone = f(R.id.sign_company_person_phone);
        sign_company_name = f(R.id.sign_company_name);
        sign_company_card_type = f(R.id.sign_company_card_type);
        sign_company_num = f(R.id.sign_company_num);
        sign_company_person_name = f(R.id.sign_company_person_name);
        sign_company_idcard = f(R.id.sign_company_idcard);



        sign_company_card_type.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getOrganRegTypes();
    }

    @Override
    public void initListener() {
        back(title_view);
        // Looks up the current status on demand instead of relying on the result of a submit.
        title_view.setRightTextOnClickListener(v -> getSignStatu());
    }

    public void getSignStatu() {
        NetWorkManager.getApiUrl().getAuthentication()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<EQBregisterBean>(this,false) {
                    @Override
                    public void onSuccess(EQBregisterBean eqBregisterBean) {
                        // Opens the record's contract URL in the web view route, tagged as coming
                        // from "pdf".
                        ARouter.getInstance()
                                .build("/moduleWebView/WebViewActivity")
                                .withString("url", eqBregisterBean.getContractUrl())
                                .withString("from","pdf")
                                .navigation();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Offers the two signer kinds; choosing one sets the label and shows its form while hiding
        // the other.
        if (view.getId() == R.id.sign_type) {
            List<String> items = new ArrayList<>();
            items.add("个人");
            items.add("企业");
            BottomListDialog bottomListDialog = new BottomListDialog(this,items);
            bottomListDialog.showBottomDialog();
            bottomListDialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // This label text is what submit later compares against to pick the request.
                    sign_type.setText(items.get(position));
                    switch (position) {
                        case 0:
                            sign_personal.setVisibility(View.VISIBLE);
                            sign_company.setVisibility(View.GONE);
                            break;
                        case 1:
                            sign_company.setVisibility(View.VISIBLE);
                            sign_personal.setVisibility(View.GONE);
                            break;
                    }
                }
            });


        }else if (view.getId() == R.id.submit) {
            // Only the exact personal label takes the personal path; any other text, including an
            // unset label, goes to the organization form.
            if ("个人".equals(sign_type.getText().toString())) {
                putpersonSign();
            }else {
                putcompanySign();
            }
        }else if (view.getId() == R.id.sign_company_card_type) {
            // Picks from the dictionary's code list and writes the choice into
            // sign_company_card_type, which putcompanySign later validates and converts.
            SinglePickerDialog.getInceteance().initPicker(SignTypeConvert.getCodeList(),
                    "证件类型", sign_company_card_type,this);

        }

    }

    private void putpersonSign() {
        // Fields are checked in display order, and the first empty one stops submission, so one
        // message appears per tap. TextUtils.isEmpty only rejects zero-length text, so a field
        // holding only spaces passes.
        if (TextUtils.isEmpty(sign_person_name.getText().toString())) {
            ToastUtil.showLongToastCenter(this,"请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sign_person_phone.getText().toString())) {
            ToastUtil.showLongToastCenter(this,"请输入手机号码");
            return;
        }if (TextUtils.isEmpty(sign_person_id.getText().toString())) {
        ToastUtil.showLongToastCenter(this,"请输入身份证号码");
        return;
         }
        // Sent as JSON with the keys name, phone and idNo.
        Map<String,String> map = new HashMap<>();
        map.put("name",sign_person_name.getText().toString());
        map.put("phone",sign_person_phone.getText().toString());
        map.put("idNo",sign_person_id.getText().toString());
        NetWorkManager.getApiUrl()
                .registerPerson(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<EQBregisterBean>(this,true) {
                    @Override
                    public void onSuccess(EQBregisterBean eqBregisterBean) {
                        gotoNext(eqBregisterBean);
                    }
                });
    }

    private void putcompanySign() {
        // Same first-empty-field rule as the personal form, applied across all six organization
        // fields.
        if (TextUtils.isEmpty(sign_company_name.getText().toString())) {
            ToastUtil.showLongToastCenter(this,"请输入组织机构名称");
            return;
        }
        if (TextUtils.isEmpty(sign_company_card_type.getText().toString())) {
            ToastUtil.showLongToastCenter(this,"请输入组织机构证件类型");
            return;
        }
        if (TextUtils.isEmpty(sign_company_num.getText().toString())) {
            ToastUtil.showLongToastCenter(this,"请输入组织机构证件号");
            return;
        }
        if (TextUtils.isEmpty(sign_company_person_name.getText().toString())) {
            ToastUtil.showLongToastCenter(this,"请输入法定代表人姓名");
            return;
        }
        if (TextUtils.isEmpty(sign_company_person_phone.getText().toString())) {
            ToastUtil.showLongToastCenter(this,"请输入法定代表人手机号码");
            return;
        }
        if (TextUtils.isEmpty(sign_company_idcard.getText().toString())) {
            ToastUtil.showLongToastCenter(this,"请输入法定代表人身份证号");
            return;
        }

        // The card type label can pass validation before the dictionary arrives. In that case the
        // dictionary is requested again and the user must submit once more.
        if (signTypeConvert == null) {
            ToastUtil.showLongToastCenter(this,"证件类型数据加载中，请稍后重试");
            getOrganRegTypes();
            return;
        }

        // Arguments are positional: name, certificate number, representative name, representative
        // ID, converted certificate type, then representative phone. Reordering them changes what
        // the endpoint receives.
        NetWorkManager.getApiUrl().registerOrganize(
                sign_company_name.getText().toString(),
                sign_company_num.getText().toString(),
                sign_company_person_name.getText().toString(),
                sign_company_idcard.getText().toString(),
                signTypeConvert.personName(sign_company_card_type.getText().toString()),
                sign_company_person_phone.getText().toString()
        )
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<EQBregisterBean>(this,true) {
                    @Override
                    public void onSuccess(EQBregisterBean eqBregisterBean) {
                        gotoNext(eqBregisterBean);
                    }
                });

    }

    /**
     * Both submit paths end here, passing the registration result on to the status screen.
     */
    private void gotoNext(EQBregisterBean eqBregisterBean) {
        Intent intent = new Intent(this,SignatureStatusActivity.class);
        intent.putExtra("eqBregisterBean",eqBregisterBean);
        startActivity(intent);
    }

    private void getOrganRegTypes() {
        // Uses a plain Observer rather than CusObserver, so success and failure are handled only
        // by these callbacks.
        NetWorkManager.getApiUrl().getDics("ORGAN_REG_TYPE")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<DicsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DicsBean dicsBean) {
                        // The JSON is written before the converter is created and initialized,
                        // under the same key the request used.
                        SharedPreferencesUtil.getInstance(SignatureIndexActivity.this).putSP("ORGAN_REG_TYPE", new Gson().toJson(dicsBean));
                        signTypeConvert = new SignTypeConvert(getApplicationContext());
                        signTypeConvert.initNameJsonData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // signTypeConvert stays null, so each organization submit keeps asking the
                        // user to retry.
                        ToastUtil.showLongToastCenter(SignatureIndexActivity.this,"证件类型数据加载失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
