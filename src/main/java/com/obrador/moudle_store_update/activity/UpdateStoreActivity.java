/*
 * Lets the user create a store or edit an existing one, depending on whether storeId holds a
 * value. In create mode, a one-shot location fix fills the address fields. In edit mode, the
 * store's detail is fetched and bound into the form. Pickers, dialogs and the location screen
 * write both the visible text and hidden codes (type, contact type, price type, region codes,
 * coordinates) into fields that creatStore later reads. A store photo goes through capture or
 * gallery pick, compression, square cropping and a second compression before it lands in upFile,
 * and submission posts everything as one multipart form after the checks and a confirmation.
 */
package com.obrador.moudle_store_update.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.dorvavel.lib_map.NewResetLocationActivity;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.dialog.StoreTypeDialog;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.dialog.UpdatePriceDialog;
import com.obrador.lib_common_ui.initialize.RegionCodeConvert;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.CompressImgUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.MoneyUtils;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_common_ui.utils.SoftKeyboardUtil;
import com.obrador.lib_common_ui.utils.TakephotoUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_common_ui.utils.UrlToFilePath;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.DicsBean;
import com.obrador.lib_network.bean.StoreDetailBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.moudle_store_update.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateStoreActivity extends BaseActivity implements View.OnClickListener {
    private EditText mUpdate_name;
    private TextView mUpdate_city;
    private EditText mUpdate_street;
    private EditText mUpdate_house;
    private EditText mUpdate_address;
    private TextView mUpdate_type;
    private TextView mUpdate_link_type;
    private TextView mUpdate_link_name;
    private TextView mUpdate_link_phone;
    private TextView mUpdate_pay;
    private TextView mUpdate_price;
    private TextView mUpdate_price_type;
    private CheckBox mUpdate_linkage;
    private TextView mUpdate_chain;
    private TextView mUpdate_start_time;
    private TextView mUpdate_end_time;
    private ImageView mUpdate_store_img;
    private TextView mUpdate_submit;
    private TitleView titleView;
    private TextView mUpdate_max_price;
    private NestedScrollView scrollview;
    /**
     * Confirmation text that initView picks according to the mode; the submit dialog shows it.
     */
    private String dialogMsg;

    /**
     * Only the camera permission is requested before the photo-source dialog opens.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * onActivityResult tells the location, gallery and camera results apart by these request
     * codes, so they must stay distinct from each other and from UCrop.REQUEST_CROP.
     */
    private int REQUEST_CODE_TAKEPHOTO = 3;
    private int REQUEST_CODE_CHOOSE = 2;
    private int REQUEST_CODE_LOCATION = 1;
    /**
     * Province, city and district names from the last location fix or reverse-geocode result;
     * getstoreRegionCodeJson turns them into region codes.
     */
    private String strProviceName = "";
    /**
     * JSON array text sent as storeRegionCode. It is built from the names by
     * getstoreRegionCodeJson or taken as-is from the server in bindData, and it stays an empty
     * string until either runs.
     */
    private String storeRegionCodes = "";
    private String strCityName = "";
    private String strAdName = "";
    /**
     * Coordinates are kept as text because they go straight into form fields. They stay empty
     * until a location fix, a picked point or the store detail fills them.
     */
    private String strLat = "";
    private String strLng = "";
    /**
     * Hidden codes behind the type and contact-type labels; isEmpty blocks submission while either
     * is empty.
     */
    private String strTypeCode = "";
    private String strLinkNameCode = "";
    /**
     * This is sent as storePriceType. bindData and the price dialog replace it; the dialog also
     * changes the displayed type text.
     */
    private String storePriceType = "60";
    /**
     * Holds the camera file path after takePhoto, or the stored image path after bindData,
     * whichever was written last.
     */
    private String strFile = "";
    /**
     * Camera output file set by takePhoto and read again when the camera result returns.
     */
    File imgFile;
    /**
     * Scratch list rebuilt on each getstoreRegionCodeJson call before it is serialized.
     */
    private List<String> storeRegionCode = new ArrayList<>();
    /**
     * 高德地图定位的类
     */
    private AMapLocationClient mLocationClient = null;
    private Uri mUri;
    private AMapLocationListener mLocationListener = new MyAMapLocationListener();
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Parallel lists filled by initNameJsonData: names.get(i) is the label the contact picker
     * shows, and dicts.get(i) holds that entry's title and code.
     */
    private List<DicsBean.DataBean.DictsBean> dicts = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private LinearLayout update_price_ll;
    /**
     * Filled from the "storeId" intent extra by the generated injector. Empty means create mode; a
     * value means edit mode.
     */
    @Autowired(name = "storeId")
    String storeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_store;
    }

    @Override
    public void initView() {
        scrollview = (NestedScrollView) f(R.id.scrollview);
        mUpdate_name = (EditText) f(R.id.update_name);
        mUpdate_city = (TextView) f(R.id.update_city);
        mUpdate_street = (EditText) f(R.id.update_street);
        mUpdate_house = (EditText) f(R.id.update_house);
        mUpdate_address = (EditText) f(R.id.update_address);
        mUpdate_type = (TextView) f(R.id.update_type);
        mUpdate_link_type = (TextView) f(R.id.update_link_type);
        mUpdate_link_name = (TextView) f(R.id.update_link_name);
        mUpdate_link_phone = (TextView) f(R.id.update_link_phone);
        mUpdate_pay = (TextView) f(R.id.update_pay);
        mUpdate_price = (TextView) f(R.id.update_price);
        mUpdate_price_type = (TextView) f(R.id.update_price_type);
        mUpdate_max_price = (TextView) f(R.id.update_max_price);
        mUpdate_linkage = (CheckBox) f(R.id.update_linkage);
        mUpdate_chain = (TextView) f(R.id.update_chain);
        mUpdate_start_time = (TextView) f(R.id.update_start_time);
        mUpdate_end_time = (TextView) f(R.id.update_end_time);
        mUpdate_store_img = (ImageView) f(R.id.update_store_img);
        mUpdate_submit = (TextView) f(R.id.update_submit);
        titleView = (TitleView) f(R.id.titleview);
        update_price_ll = (LinearLayout) f(R.id.update_price_ll);
        // Every clickable control shares this activity's onClick, which dispatches on the view id.
        mUpdate_max_price.setOnClickListener(this);
        mUpdate_start_time.setOnClickListener(this);
        mUpdate_end_time.setOnClickListener(this);
        mUpdate_submit.setOnClickListener(this);
        mUpdate_type.setOnClickListener(this);
        mUpdate_link_type.setOnClickListener(this);
        mUpdate_store_img.setOnClickListener(this);
        update_price_ll.setOnClickListener(this);
        mUpdate_chain.setOnClickListener(this);
        // Create mode starts a one-shot location fix to prefill the address. Edit mode loads the
        // store detail and retitles the screen.
        if (TextUtils.isEmpty(storeId)) {
            mapInitiliaze();
            dialogMsg = "您确认创建门店吗？";
        } else {
            getDetailData();
            titleView.setMidText("修改门店信息");
            dialogMsg = "您确认修改门店信息吗？";
        }
    }

    @Override
    public void initData() {
        // Contact-type entries are loaded from shared preferences up front, so the picker has its
        // lists ready when it opens.
        initNameJsonData();
    }

    @Override
    public void initListener() {
        back(titleView);
        // The location screen returns under REQUEST_CODE_LOCATION, and onActivityResult then
        // reverse-geocodes the picked point.
        titleView.setRightTextOnClickListener(view -> {
            startActivityForResult(new Intent(UpdateStoreActivity.this, NewResetLocationActivity.class), REQUEST_CODE_LOCATION);
        });
        // Any vertical scroll makes the three text inputs non-focusable. The click listeners below
        // call SoftKeyboardUtil to show the keyboard for whichever field is tapped.
        scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY != oldScrollY) {
                mUpdate_name.setFocusable(false);
                mUpdate_house.setFocusable(false);
                mUpdate_address.setFocusable(false);
            }
        });
        mUpdate_name.setOnClickListener(view -> SoftKeyboardUtil.showSoftInputFromWindow(UpdateStoreActivity.this, mUpdate_name));
        mUpdate_house.setOnClickListener(view -> SoftKeyboardUtil.showSoftInputFromWindow(UpdateStoreActivity.this, mUpdate_house));
        mUpdate_address.setOnClickListener(view -> SoftKeyboardUtil.showSoftInputFromWindow(UpdateStoreActivity.this, mUpdate_address));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The keyboard is hidden on every click before dispatch, so pickers and dialogs open
        // without it in the way.
        SoftKeyboardUtil.hideSoftKeyboard(this);
        if (id == R.id.update_start_time) {//营业开始时间
            TimePickerDialog.getInceteance().initTimePicker(UpdateStoreActivity.this, mUpdate_start_time, "start");
        } else if (id == R.id.update_end_time) {//营业结束时间
            TimePickerDialog.getInceteance().initTimePicker(UpdateStoreActivity.this, mUpdate_end_time, "end");
        } else if (id == R.id.update_submit) {//提交
            // isEmpty returns true only when every check passes, and the store is sent only after
            // the user confirms.
            if (isEmpty()) {
                new CommonDialog(this, "", dialogMsg,
                        getString(R.string.sure), getString(R.string.cancel),
                        () -> {
                            creatStore();
                        }).show();
            }
        } else if (id == R.id.update_type) {//门店品类
            showPickerViewTwo();
        } else if (id == R.id.update_link_type) {//联系人类型
            mUpdate_pay.clearFocus();
            showPickerViewOne();
        } else if (id == R.id.update_chain) {//是否连锁
            showchain();
        } else if (id == R.id.update_price_ll) {//商品均价
            UpdatePriceDialog priceDialog = new UpdatePriceDialog();
            // The current type label is passed through TypeConvertUtils.moneyType for the dialog.
            // The type the dialog returns goes through the same call before it is displayed.
            priceDialog.dialogSku(UpdateStoreActivity.this, mUpdate_price.getText().toString(), TypeConvertUtils.moneyType(mUpdate_price_type.getText().toString()));
            priceDialog.setSuccessReqeust((s, priceType) -> {
                mUpdate_price.setText(s);
                mUpdate_price_type.setText(TypeConvertUtils.moneyType(priceType));
                // The raw type from the dialog is kept for submission, while the label shows its
                // converted text.
                storePriceType = priceType;
            });
        } else if (id == R.id.update_max_price) {//高价陈列
            UpdatePriceDialog maxPriceDialog = new UpdatePriceDialog();
            maxPriceDialog.dialogMaxPrice(UpdateStoreActivity.this, mUpdate_max_price.getText().toString());
            maxPriceDialog.setSuccessReqeust((s, s2) -> {
                // The appended 元 is stripped again in creatStore before the amount goes through
                // toFen.
                mUpdate_max_price.setText(s + "元");
            });
        } else if (id == R.id.update_store_img) {//门店照片
            // The listener opens the photo-source dialog once the permission check reports back.
            CheckPermissionUtils.getPermission(this, permissionsGroup);
            CheckPermissionUtils.setOnCheckResultListener(has -> showBottomDialog());
        }
    }

    /**
     * 选择连锁弹窗
     */
    private void showchain() {
        // The chosen text itself is the state: creatStore maps 是 to isChain "0" and anything else
        // to "1", and bindData maps it back the same way.
        final List<String> list = new ArrayList<>();
        list.clear();
        list.add("是");
        list.add("否");
        BottomListDialog dialog = new BottomListDialog(this, list);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(position -> {
            mUpdate_chain.setText(list.get(position));
        });
    }

    /**
     * 获取门店地址的Json
     */
    private void getstoreRegionCodeJson() {
        // Each name is converted separately and empty codes are skipped, so the array holds zero
        // to three codes in province, city, district order.
        RegionCodeConvert regionCodeConvert = new RegionCodeConvert(this);
        String provinceCode = regionCodeConvert.toProvinceCode(strProviceName);
        String cityCode = regionCodeConvert.toCityCode(strCityName);
        String districtCode = regionCodeConvert.toDirect(strAdName);
        storeRegionCode.clear();
        if (!TextUtils.isEmpty(provinceCode)) {
            storeRegionCode.add(provinceCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            storeRegionCode.add(cityCode);
        }
        if (!TextUtils.isEmpty(districtCode)) {
            storeRegionCode.add(districtCode);
        }
        // With no province name, the earlier storeRegionCodes value is kept, for example the one
        // bindData loaded in edit mode.
        if (TextUtils.isEmpty(strProviceName)) {
            return;
        }
        storeRegionCodes = new Gson().toJson(storeRegionCode);
    }

    /**
     * 非空校验
     */
    private boolean isEmpty() {
        // Checks run top to bottom and stop at the first failure, so each attempt shows a single
        // toast.
        if (TextUtils.isEmpty(mUpdate_name.getText().toString().trim())) {
            ToastUtil.showLongToastCenter(this, "请填写门店名称");
            return false;
        } else if (TextUtils.isEmpty(mUpdate_city.getText().toString().trim())
                || TextUtils.isEmpty(mUpdate_street.getText().toString().trim())
                || TextUtils.isEmpty(mUpdate_house.getText().toString().trim())) {
            ToastUtil.showLongToastCenter(this, "地址不完整，请完善地址");
            return false;
        } else if (TextUtils.isEmpty(strTypeCode)) {
            ToastUtil.showLongToastCenter(this, "请选择门店品类");
            return false;
        } else if (TextUtils.isEmpty(strLinkNameCode)) {
            ToastUtil.showLongToastCenter(this, "请选择联系人类型");
            return false;
        } else if (TextUtils.isEmpty(mUpdate_link_name.getText().toString().trim())
                || TextUtils.isEmpty(mUpdate_link_phone.getText().toString().trim())) {
            ToastUtil.showLongToastCenter(this, "请完善联系人信息");
            return false;
        } else if (TextUtils.isEmpty(mUpdate_pay.getText().toString().trim())) {
            ToastUtil.showLongToastCenter(this, "请填写人均消费");
            return false;
        } else if (TextUtils.isEmpty(mUpdate_chain.getText().toString().trim())) {
            ToastUtil.showLongToastCenter(this, "请选择是否连锁");
            return false;
        } else if (TextUtils.isEmpty(mUpdate_start_time.getText().toString().trim())
                || TextUtils.isEmpty(mUpdate_end_time.getText().toString().trim())) {
            ToastUtil.showLongToastCenter(this, "请选择营业时间");
            return false;
        } else if (TextUtils.isEmpty(storeId) && upFile == null) {
            ToastUtil.showLongToastCenter(this, "请选择门店照片");
            return false;
        }
        return true;
    }

    /**
     * Photo to upload. It is null until a photo passes the crop step, then holds the cropped file,
     * and the compressed file replaces it when compression succeeds.
     */
    private File upFile;

    /**
     * 压缩图片，上传图片
     */
    private void compressImg(File file) {
        // Results arrive through CompressImgUtils callbacks. On failure a toast shows the
        // throwable's message, and upFile keeps the uncompressed cropped file.
        new CompressImgUtils(this,
                file,
                new CompressImgUtils.SuccessRequest() {
                    @Override
                    public void onSuccessRequest(File file) {
                        upFile = file;
                    }
                },
                throwable -> ToastUtil.showLongToastCenter(this, throwable.getMessage()));
    }

    /**
     * 创建/修改门店
     */
    private void creatStore() {
        // Create and edit share this request; in the body they differ only by the storeId part
        // added below.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Money fields go through toFen before sending, and 元 is stripped from expense and max
        // price first. For example, a max price shown as "12元" is sent as toFen("12").
        builder.addFormDataPart("storeName", mUpdate_name.getText().toString().trim())//门店名称
                .addFormDataPart("storeRegionCode", storeRegionCodes)//所在城市
                .addFormDataPart("storeStreetScene", mUpdate_street.getText().toString().trim())//街道
                .addFormDataPart("storeStreetNumber", mUpdate_house.getText().toString().trim())//门牌号
                .addFormDataPart("storeStreetAddress", mUpdate_address.getText().toString().trim())//详细地址
                .addFormDataPart("storeTypeCode", strTypeCode)//门店品类
                .addFormDataPart("storePerson", strLinkNameCode)//联系人类型
                .addFormDataPart("storePersonName", mUpdate_link_name.getText().toString().trim())//联系人名称
                .addFormDataPart("storePhone", mUpdate_link_phone.getText().toString().trim())//联系人手机号
                .addFormDataPart("storePrice", MoneyConvertUtils.toFen(mUpdate_price.getText().toString().trim()))//商品均价
                .addFormDataPart("storeStartDate", mUpdate_start_time.getText().toString().trim())//营业开始时间
                .addFormDataPart("storeEndDate", mUpdate_end_time.getText().toString().trim())//营业结束时间
                .addFormDataPart("storePriceType", storePriceType)//商品均价类型
                .addFormDataPart("isChain", ("是".equals(mUpdate_chain.getText().toString())) ? "0" : "1")//是否连锁1为否0为是
                .addFormDataPart("storeExpense", MoneyUtils.toFen(mUpdate_pay.getText().toString().trim().replace("元", "")))//人均消费
                .addFormDataPart("storeLongitude", strLng)//经度
                .addFormDataPart("storeLatitude", strLat)//纬度
                .addFormDataPart("storeMaxPrice", MoneyConvertUtils.toFen(mUpdate_max_price.getText().toString().trim().replace("元", "")));//高价陈列
        // The file part is added only when a new photo has been picked and cropped.
        if (upFile != null) {
            Log.e("upFile", upFile + "");
            builder.addFormDataPart("file", "mentou.jpg", RequestBody.create(MediaType.parse("application/octet-stream"), upFile));
        }
        if (!TextUtils.isEmpty(storeId)) {
            builder.addFormDataPart("storeId", storeId);
        }
        MultipartBody multipartBody = builder.build();
        NetWorkManager.getApiUrl().postAddStore(multipartBody).
                compose(RxHelper.observableIO2Main(this)).
                subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String storeId) {
                        if (!TextUtils.isEmpty(UpdateStoreActivity.this.storeId)) {
                            ToastUtil.showLongToastCenter(UpdateStoreActivity.this, "修改门店成功");
                            finish();
                        } else {
                            Intent intent = new Intent(UpdateStoreActivity.this, UpdatePriceEditActivity.class);
                            intent.putExtra("storeId", storeId);
                            startActivity(intent);
                            ToastUtil.showLongToastCenter(UpdateStoreActivity.this, "新建门店成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * 地址选择与拍照的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored by every branch below.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOCATION) {//地址选取
                // The location screen returns "lat" and "lng" as doubles.
                mUpdate_address.setText(data.getStringExtra("title"));
                // Missing extras default to 0.0. The coordinates are stored as strings and parsed
                // back to start reverse geocoding, which fills the city, street and house fields.
                strLat = String.valueOf(data.getDoubleExtra("lat", 0));
                strLng = String.valueOf(data.getDoubleExtra("lng", 0));
                pointadress(Double.parseDouble(strLat), Double.parseDouble(strLng));
            }
            // Last step of the photo pipeline: the camera and gallery branches below both crop
            // into the cache file "cropped" and return here.
            if (requestCode == UCrop.REQUEST_CROP) {//图片裁剪回调
                Uri resultUri = UCrop.getOutput(data);
                Bitmap bitmap = null;
                if (null != resultUri) {
                    try {
                        // If reading the bitmap throws, bitmap stays null and the image view is
                        // cleared, but the file is still taken for upload.
                        bitmap = UrlToFilePath.getBitmapFormUri(this, resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mUpdate_store_img.setImageBitmap(bitmap);
                    // The cropped file is assigned first, so upFile has a value even if the
                    // following compression fails.
                    upFile = new File(UrlToFilePath.getRealFilePath(this, resultUri));
                    Log.e("imgFile", imgFile + "");
                    compressImg(upFile);
                } else {
                    ToastUtil.showShortToastCenter(this, "图片拍摄有误请重新上传");
                }
            }
            // mUri is null if takePhoto did not run in this activity instance. The shot is
            // compressed and then cropped square to at most 1080x1080. The crop result returns as
            // UCrop.REQUEST_CROP, and a compression failure shows only CompressImgUtils' own toast.
            if (requestCode == REQUEST_CODE_TAKEPHOTO) {//拍照回调
                if (mUri != null) {
                    // Every crop writes to the same cache file, so only the latest crop is kept.
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    new CompressImgUtils(this,
                            imgFile,
                            file -> UCrop.of(Uri.fromFile(file), destinationUri).withAspectRatio(1, 1).withMaxResultSize(1080, 1080).start(UpdateStoreActivity.this),
                            throwable -> {

                            });
                } else {
                    ToastUtil.showShortToastCenter(this, "图片拍摄有误请重新上传");
                }
            }
            if (requestCode == REQUEST_CODE_CHOOSE) {//相册选择回调
                if (data != null && data.getData() != null) {
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    // The gallery URI is resolved to a file path, compressed, then cropped square
                    // to at most 1080x1080 as on the camera path. The error callback does nothing.
                    File file = new File(UrlToFilePath.getPath(this, data.getData()));
                    new CompressImgUtils(this,
                            file,
                            file1 -> UCrop.of(Uri.fromFile(file1), destinationUri).withAspectRatio(1, 1).withMaxResultSize(1080, 1080).start(UpdateStoreActivity.this),
                            throwable -> {

                            });
                    Log.e("imgFile", data.getData() + "");
                } else {
                    ToastUtil.showShortToastCenter(this, "图片拍摄有误请重新上传");
                }
            }
        }
    }


    /**
     * 弹窗底部弹窗
     */
    private void showBottomDialog() {
        final List<String> list = new ArrayList<>();
        list.clear();
        list.add("拍照");
        list.add("从相册选择");
        BottomListDialog dialog = new BottomListDialog(this, list);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(position -> {
            // Dispatch is on the item text, so the labels added above and the case labels must
            // match exactly.
            switch (list.get(position)) {
                case "拍照":
                    takePhoto();
                    break;
                case "从相册选择":
                    choosePhoto();
                    break;
            }
        });
    }

    /**
     * 从相册选择
     */
    private void choosePhoto() {
        // The result arrives under REQUEST_CODE_CHOOSE with the picked image's URI in data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }

    /**
     * 拍照选取
     */
    private void takePhoto() {
        // TakephotoUtil starts the camera under REQUEST_CODE_TAKEPHOTO. The file and Uri are read
        // right afterwards so the result handler can find the shot.
        TakephotoUtil takephotoUtil = new TakephotoUtil(this);
        takephotoUtil.takePhoto(REQUEST_CODE_TAKEPHOTO, "newStore");
        imgFile = takephotoUtil.getCameraSavePath();
        strFile = String.valueOf(imgFile);
        mUri = takephotoUtil.getmUri();
    }

    /**
     * 经纬度逆解析
     */
    private void pointadress(Double lat, Double lng) {
        //坐标点
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // Reverse-geocodes within a 200-meter radius using AMap coordinates. The result is
        // delivered to the listener set below.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            //逆编码
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Any error code or missing address leaves the form unchanged.
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                // The city field shows province, city and district joined by hyphens, replacing
                // the unseparated text the location listener wrote.
                mUpdate_city.setText(regeocodeResult.getRegeocodeAddress().getProvince()
                        + "-" + regeocodeResult.getRegeocodeAddress().getCity() + "-" +
                        regeocodeResult.getRegeocodeAddress().getDistrict());
                mUpdate_street.setText(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() + "");
                mUpdate_house.setText(regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber());
                // The street field is enabled for manual entry when geocoding returns no street
                // name.
                if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet())) {
                    mUpdate_street.setEnabled(true);
                }
                strProviceName = regeocodeResult.getRegeocodeAddress().getProvince();
                strCityName = regeocodeResult.getRegeocodeAddress().getCity();
                strAdName = regeocodeResult.getRegeocodeAddress().getDistrict();
                // Recomputes the region-code JSON from the names stored just above.
                getstoreRegionCodeJson();
            }

            //地理编码
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }

    /**
     * 联系人类型初始化数据
     */
    private void initNameJsonData() {
        // Reads the cached contact-type dictionary under STORE_PERSON_TYPE and flattens every
        // group's entries into dicts and names in the same order, so one picker index maps to both
        // lists.
        DicsBean dicsBean =
                new Gson().fromJson(SharedPreferencesUtil.getInstance(this).getSP("STORE_PERSON_TYPE"), DicsBean.class);
        names.clear();
        dicts.clear();
        for (DicsBean.DataBean data : dicsBean.getData()) {
            for (DicsBean.DataBean.DictsBean dict : data.getDicts()) {
                dicts.add(dict);
                names.add(dict.getPayload().getName());
            }
        }
    }

    /**
     * 联系人类型弹窗
     */
    public void showPickerViewOne() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes dicts because dicts was built in the same order as names. The
                // title is shown, and the payload code is kept for submission.
                mUpdate_link_type.setText(dicts.get(options1).getTitle());
                strLinkNameCode = dicts.get(options1).getPayload().getCode();
            }
        })
                .setTitleText("联系人")
                .setDividerColor(Color.parseColor("#363636"))
                .setTextColorCenter(Color.parseColor("#363636"))
                .setContentTextSize(20)
                .build();
        pvOptions.setNPicker(names, null, null);
        // The picker opens on the first entry every time.
        pvOptions.setSelectOptions(0);
        pvOptions.show();
    }

    /**
     * 门店品类弹窗
     */
    private void showPickerViewTwo() {
        StoreTypeDialog typeDialog = new StoreTypeDialog(this);
        // Opens on the first item of both levels. Only the sure callback changes state, supplying
        // the display name and the type code.
        typeDialog.showPickerViewTwo(0, 0);
        typeDialog.setOnCancelClickListener(() -> {
        });
        typeDialog.setOnsureClickListener((typeCode, portName, firstSelect, secondSelect) -> {
            mUpdate_type.setText(portName);
            strTypeCode = typeCode;
        });
    }

    /**
     * 高德地图定位监听
     */
    class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // On a successful fix, the names and coordinates are stored right away; on any error
            // code, only a toast is shown.
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mUpdate_city.setText(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                mUpdate_address.setText(amapLocation.getAoiName());
                strProviceName = amapLocation.getProvince();
                strCityName = amapLocation.getCity();
                strAdName = amapLocation.getDistrict();
                strLat = amapLocation.getLatitude() + "";
                strLng = amapLocation.getLongitude() + "";
                // The raw location texts appear first, then the reverse-geocode result refines
                // city, street and house.
                pointadress(amapLocation.getLatitude(), amapLocation.getLongitude());
            } else {
                ToastUtil.showLongToastCenter(UpdateStoreActivity.this, "获取当前位置失败,请检查是否开启定位权限");
            }
        }
    }

    /**
     * 初始化高德地图定位
     */
    private void mapInitiliaze() {
        // Called only in create mode, so mLocationClient stays null when editing.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setOnceLocationLatest(false);
        // Requests a single fix, with address fields, mock locations allowed and no cached
        // position.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if mapInitiliaze ran, that is, in create mode.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    private void getDetailData() {
        // The detail response is handed to bindData on success.
        NetWorkManager.getApiUrl().getStoreDetail(storeId, "").
                compose(RxHelper.observableIO2Main(this)).
                subscribe(new CusObserver<StoreDetailBean>(this, true) {
                    @Override
                    public void onSuccess(StoreDetailBean storeDetailBean) {
                        bindData(storeDetailBean);
                    }
                });
    }

    /**
     * Besides the visible texts, this loads the hidden codes, price type, region codes and
     * coordinates that creatStore sends, so an edit that changes nothing resubmits the server's
     * own values.
     */
    public void bindData(StoreDetailBean storeDetailBean) {
        mUpdate_name.setText(storeDetailBean.getStoreName());
        mUpdate_city.setText(storeDetailBean.getStoreRegionStr());
        mUpdate_street.setText(storeDetailBean.getStoreStreetScene());
        mUpdate_house.setText(storeDetailBean.getStoreStreetNumber());
        mUpdate_address.setText(storeDetailBean.getStoreStreetAddress());
        mUpdate_type.setText(storeDetailBean.getStoreTypeStr());
        mUpdate_link_type.setText(storeDetailBean.getStorePersonStr());
        mUpdate_link_name.setText(storeDetailBean.getStorePersonName());
        mUpdate_link_phone.setText(storeDetailBean.getStorePhone());
        // Amounts are formatted with MoneyConvertUtils.toString for display, and creatStore
        // converts them back with toFen on submit.
        mUpdate_pay.setText(MoneyConvertUtils.toString(String.valueOf(storeDetailBean.getStoreExpense())));
        mUpdate_price.setText(MoneyConvertUtils.toString(String.valueOf(storeDetailBean.getStorePrice())));
        mUpdate_price_type.setText(storeDetailBean.getStorePriceTypeStr());
        // isChain "0" means chain, matching how creatStore encodes 是.
        mUpdate_linkage.setChecked("0".equals(storeDetailBean.getIsChain()));
        mUpdate_chain.setText("0".equals(storeDetailBean.getIsChain()) ? "是" : "否");
        mUpdate_start_time.setText(storeDetailBean.getStoreStartDate());
        mUpdate_end_time.setText(storeDetailBean.getStoreEndDate());
        // The stored image path is shown by prefixing it with BASE_IMG_URL; no file part is sent
        // unless a new photo is picked.
        ImageLoaderManager.getInstance().displayImageForView(mUpdate_store_img, Constans.BASE_IMG_URL + storeDetailBean.getStoreImage());
        storeRegionCodes = storeDetailBean.getStoreRegionCode();
        strTypeCode = storeDetailBean.getStoreTypeCode();
        strLinkNameCode = storeDetailBean.getStorePersonType();
        storePriceType = storeDetailBean.getStorePriceType();
        strLng = storeDetailBean.getStoreLongitude();
        strLat = storeDetailBean.getStoreLatitude();
        strFile = storeDetailBean.getStoreImage();
    }
}
