/*
 * Shows the confirmation step of a device claim: it reads the request map passed in the intent,
 * shows who applies to whom and which device types and counts are asked for, lets the user pick a
 * delivery address and attach a proof image, then posts the map. The map mapjson is the shared
 * state. The address result adds "addressId", the finished image upload adds "advanceUrl", and
 * postApply sends the whole map. The image path runs from the permission check to the bottom
 * dialog, then to the camera or gallery, then to onActivityResult, then to compressImg and
 * postImg. Submitting needs only a chosen address.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.CompressImgUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.TakephotoUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.utils.UrlToFilePath;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.fraction.AddressListActivity;
import com.obrador.module_personal_center.adapter.DeviceApplyDetailAdapter;
import com.obrador.module_personal_center.parcelable.SerializableMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DeviceAllotSureActivity extends BaseActivity {


    private Button submit;
    private LinearLayout allot_address_ll;
    private LinearLayout allot_choose_address;
    private TextDrawable allot_choose;
    private TextView allot_address_name;
    private TextView allot_address_local;
    private TextView allot_address_detail;
    private TitleView title_view;
    /**
     * "1" selects the warehouse wording and the warehouse name; any other value selects the
     * superior's wording and name.
     */
    private String applyTargetType;
    private String storagename = "";
    /**
     * The request body sent by postApply, which onActivityResult and postImg fill in before it is
     * sent.
     */
    private Map<String, Object> mapjson = new HashMap<>();
    private List<DeviceApplyBean> deviceApplyBeanList = new ArrayList<>();
    /**
     * Holds the same type and count pairs as deviceApplyBeanList, converted to the bean type that
     * DeviceApplyDetailAdapter displays.
     */
    private List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> deviceList = new ArrayList<>();
    private RecyclerView mApply_detail_device;
    private TextView mApply_detail_way;
    private TextView mApply_detail_person;
    private TextView apply_detail_up_tv;
    private TextView mApply_detail_up;
    private TextView mApply_detail_phone;
    private ImageView mApply_detail_proof;
    DeviceApplyDetailAdapter deviceApplyDetailAdapter;
    /**
     * The three request codes must stay distinct, because onActivityResult picks its branch by
     * comparing against each of them.
     */
    private int REQUEST_CODE_TAKEPHOTO = 3;// 拍照
    private int REQUEST_CODE_CHOOSE = 2;// 选图
    private int REQUEST_CODE_ADDRESS = 4;// 获取上传申领的地址
    /**
     * Set by takePhoto before the camera returns; the take-photo branch of onActivityResult reads
     * both imgFile and mUri, since that result is loaded from mUri rather than from the returned
     * intent.
     */
    private File imgFile;
    private Uri mUri;
    private static final String[] permissionsGroup = new String[]{
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    String strFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_allot_sure;
    }

    @Override
    public void initView() {
        allot_address_ll = findViewById(R.id.allot_address_ll);
        title_view = findViewById(R.id.title_view);
        mApply_detail_way = findViewById(R.id.apply_detail_way);
        mApply_detail_person = findViewById(R.id.apply_detail_person);
        apply_detail_up_tv = findViewById(R.id.apply_detail_up_tv);
        mApply_detail_up = findViewById(R.id.apply_detail_up);
        mApply_detail_phone = findViewById(R.id.apply_detail_phone);
        mApply_detail_proof = findViewById(R.id.apply_detail_proof);
        mApply_detail_device = findViewById(R.id.apply_detail_device);
        allot_choose_address = findViewById(R.id.allot_choose_address);
        submit = f(R.id.submit);
        allot_choose = f(R.id.allot_choose);
        allot_address_name = f(R.id.allot_address_name);
        allot_address_local = f(R.id.allot_address_local);
        allot_address_detail = f(R.id.allot_address_detail);

    }

    @Override
    public void initData() {
        deviceApplyBeanList.clear();
        applyTargetType = getIntent().getStringExtra("applyTargetType");
        storagename = getIntent().getStringExtra("storagename");
        // The map is the SerializableMap that DeviceApplyActivity puts under "mapjson", with
        // "targetId", "applyDeviceType" and "equipments" already set.
        mapjson = ((SerializableMap) getIntent().getSerializableExtra("mapjson")).getMap();
        deviceApplyBeanList = (List<DeviceApplyBean>) mapjson.get("equipments");
        // Only the type and count are copied into each display bean; e.g. two requested types give
        // two rows in the list.
        for (DeviceApplyBean deviceApplyBean : deviceApplyBeanList) {
            ApplyLunchListBean.ApplyDeviceDetailsVoListBean applyDeviceBean = new ApplyLunchListBean.ApplyDeviceDetailsVoListBean();
            applyDeviceBean.setDeviceType(deviceApplyBean.getDeviceType());
            applyDeviceBean.setDeviceCount(deviceApplyBean.getDeviceCount());
            deviceList.add(applyDeviceBean);
        }
    }

    @Override
    public void bindData() {
        mApply_detail_way.setText("1".equals(applyTargetType) ? "向仓库申领" : "向上级申领");
        apply_detail_up_tv.setText("1".equals(applyTargetType) ? "仓库名称" : "上级");
        mApply_detail_person.setText(UserManager.getInstance(this).getUser().getName());
        mApply_detail_phone.setText(UserManager.getInstance(this).getUser().getPhone());
        // For a warehouse claim the name comes from the "storagename" extra; otherwise it is the
        // parent name in the logged-in user's agent info.
        mApply_detail_up.setText("1".equals(applyTargetType) ? storagename : UserManager.getInstance(this).getUser().getAgentInfo().getParentName());

        deviceApplyDetailAdapter = new DeviceApplyDetailAdapter(R.layout.item_device_apply_detail, deviceList);
        mApply_detail_device.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        deviceApplyDetailAdapter.setAnimationEnable(true);
        mApply_detail_device.setAdapter(deviceApplyDetailAdapter);
    }

    @Override
    public void initListener() {
        back(title_view);
        submit.setOnClickListener(view -> {
            // The name view is filled only by the address result, so an empty name means no
            // address has been picked and "addressId" is not yet in the map.
            if (TextUtils.isEmpty(allot_address_name.getText().toString())) {
                ToastUtil.showLongToastCenter(this, "请选择收货地址");
            } else {
                MapToJsonUtils.tobjoJson(mapjson);
                // Confirming the dialog calls postApply; cancelling leaves the screen as it is.
                new CommonDialog(this, "", "确定提交申领？", getString(R.string.sure), getString(R.string.cancel), () -> postApply()).show();
            }
        });

        // The choice dialog opens from the permission check callback, once all were granted.
        mApply_detail_proof.setOnClickListener(view -> {
            CheckPermissionUtils.getPermission(this, permissionsGroup);
            CheckPermissionUtils.setOnCheckResultListener(ok -> {
                if (ok) {
                    showBottomDialog();
                }
            });
        });
        allot_choose_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DeviceAllotSureActivity.this, AddressListActivity.class);
                // The chosen address comes back under REQUEST_CODE_ADDRESS with the
                // "deliveryAddress…" extras read in onActivityResult.
                intent.putExtra("applyType", "1");
                startActivityForResult(intent, REQUEST_CODE_ADDRESS);
            }
        });
    }

    /***
     * 提交申领
     */
    private void postApply() {
        // The map is converted at send time, so it carries "advanceUrl" only if the image upload
        // finished before confirmation.
        NetWorkManager.getApiUrl().postApplyDevice(MapToJsonUtils.tobjoJson(mapjson))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        // Finishing after starting the success screen removes the confirmation
                        // from the back stack, so the same claim cannot be submitted again by
                        // going back.
                        Intent intent = new Intent(DeviceAllotSureActivity.this, DeviceAllotSuccesActivity.class);
                        intent.putExtra("from", "DeviceAllotSureActivity");
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through with no change to the image, the address or the
        // map.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                // The gallery returns a content Uri, which is turned into a file path so that it
                // can be both displayed and handed to compressImg.
                Uri selectedImage = data.getData();
                String path = UrlToFilePath.getPath(this, selectedImage);
                ImageLoaderManager.getInstance().displayImageForView(mApply_detail_proof, path);
                compressImg(path);
            }
            if (requestCode == REQUEST_CODE_TAKEPHOTO) {
                // If loading the bitmap fails it stays null and the proof view is cleared, yet
                // compressImg is still called with the saved file path.
                Bitmap bitMap = null;
                try {
                    bitMap = UrlToFilePath.getBitmapFormUri(this, mUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mApply_detail_proof.setImageBitmap(bitMap);
                // String.valueOf turns the File into its path string for compressImg.
                compressImg(String.valueOf(imgFile));
            }
            if (requestCode == REQUEST_CODE_ADDRESS) {
                allot_choose.setVisibility(View.GONE);
                allot_address_ll.setVisibility(View.VISIBLE);
                // The chooser row is hidden and the address block shown; the id goes into the map
                // for postApply, and the name set on the last line is what the submit check reads.
                mapjson.put("addressId", data.getStringExtra("deliveryAddressId"));
                allot_address_detail.setText(data.getStringExtra("deliveryAddressDetail"));
                allot_address_local.setText(data.getStringExtra("deliveryAddressLocal"));
                allot_address_name.setText(data.getStringExtra("deliveryAddressName"));
            }
        }
    }

    /***
     * 拍照
     */
    private void takePhoto() {
        // The save file and Uri are taken from the helper after the capture is launched and kept
        // for the take-photo branch of onActivityResult.
        TakephotoUtil takephotoUtil = new TakephotoUtil(this);
        // The second argument is string concatenation, so with code 3 it is "3sign".
        takephotoUtil.takePhoto(REQUEST_CODE_TAKEPHOTO, REQUEST_CODE_TAKEPHOTO + "sign");
        imgFile = takephotoUtil.getCameraSavePath();
        mUri = takephotoUtil.getmUri();
    }

    private void postImg(File file) {
        // The file is sent as a multipart form field named "file", with its own file name and a
        // generic binary type.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        NetWorkManager.getApiUrl().postFile(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String url) {
                        // Each successful upload overwrites "advanceUrl", so the map holds the URL
                        // of the latest image uploaded.
                        mapjson.put("advanceUrl", url);
                    }
                });
    }

    /***
     * 图片上传选择
     */
    private void showBottomDialog() {
        List<String> lists = new ArrayList<>();
        lists.clear();
        lists.add("拍照");
        lists.add("从相册选择");
        BottomListDialog dialog = new BottomListDialog(this, lists);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(position -> {
            // The branch is chosen by label text, not by index; e.g. position 1 gives "从相册选择" and
            // calls choosePhoto, so the labels and the cases must match exactly.
            switch (lists.get(position)) {
                case "拍照":
                    takePhoto();
                    break;
                case "从相册选择":
                    choosePhoto();
                    break;
            }
        });
    }

    ///从相册中选取图片的方法
    private void choosePhoto() {
        // 激活系统图库，并设置数据类型
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Limits the picker to images in external media storage; the result arrives under
        // REQUEST_CODE_CHOOSE.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }

    /**
     * 压缩图片图片
     */
    private void compressImg(String strFileNew) {
        File newFile = new File(strFileNew);
        // On success the compressed file, not the original, is passed to postImg; on error only a
        // toast with the message is shown and the map is left unchanged.
        new CompressImgUtils(this, newFile, file -> postImg(file), error -> {
            ToastUtil.showLongToastCenter(this, error.getMessage());
        });
    }
}
