/*
 * Lets the user attach front and back identity-card images, plus a business-license image unless
 * the license type is "1", to a business record received through the intent, and then submit that
 * record. Tapping an image slot sets a pair of request codes, checks permissions and offers camera
 * or gallery. The result arrives in onActivityResult, and the image is previewed, compressed and
 * uploaded. The string the upload returns is stored on the shared BusinessParcelable, which
 * isComplete checks and postBusiness sends as JSON before opening the success screen.
 */
package com.obrador.module_personal_center.activity.mycorrelation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.CompressImgUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.TakephotoUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.utils.UrlToFilePath;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.parcelable.BusinessParcelable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyBusinessUploadIDActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitleView;
    private ImageView upload_card_z;
    private ImageView upload_card_f;
    private ImageView upload_card_license;
    private TextView upload_card_license_tv;
    private FrameLayout upload_card_license_fl;
    private Button submit;
    /**
     * takePhoto sets mUri and imgFile, and initTakephoto reads them back when the camera result
     * returns, because the result Intent is not used to find the captured image.
     */
    private Uri mUri;
    private File imgFile;
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };
    /**
     * These two codes are reassigned on every slot click: gallery uses 1 to 3 and camera uses 4 to
     * 6. The request and the result switch both read the current values, so a result is routed to
     * the slot tapped most recently.
     */
    private int REQUEST_CODE_CHOOSE;
    private int REQUEST_CODE_TAKEPHOTO;
    /**
     * This object holds the image references shown on entry, is updated by each successful upload,
     * and is the sole source of the submitted fields.
     */
    BusinessParcelable businessParcelable;
    BottomListDialog dialogBottomList;
    /**
     * The list is reused on each dialog show.
     */
    private List<String> dialogListData = new ArrayList<>();
    private String showBill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_upload;
    }

    @Override
    public void initView() {
        mTitleView = f(R.id.title_view);
        upload_card_z = f(R.id.upload_card_z);
        upload_card_f = f(R.id.upload_card_f);
        upload_card_license=f(R.id.upload_card_license);
        upload_card_license_tv=f(R.id.upload_card_license_tv);
        upload_card_license_fl=f(R.id.upload_card_license_fl);
        submit=f(R.id.submit);

        upload_card_z.setOnClickListener(this);
        upload_card_f.setOnClickListener(this);
        upload_card_license.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The caller must supply the "parcelable" extra, because the object is dereferenced right
        // away with no null check.
        businessParcelable = getIntent().getParcelableExtra("parcelable");
        // License type "1" hides the license row, and isComplete skips the license check for the
        // same value, so the two must stay in step.
        if ("1".equals(businessParcelable.getLicenseType())){

            upload_card_license_tv.setVisibility(View.GONE);
            upload_card_license_fl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(businessParcelable.getCardFrontFile())){
            // Stored values are appended to Constans.BASE_IMG_URL for display. A slot whose value
            // is empty keeps its layout default.
            ImageLoaderManager.getInstance().displayImageForView(upload_card_z, Constans.BASE_IMG_URL+businessParcelable.getCardFrontFile());
        }
        if (!TextUtils.isEmpty(businessParcelable.getCardReverseFile())){
            ImageLoaderManager.getInstance().displayImageForView(upload_card_f, Constans.BASE_IMG_URL+businessParcelable.getCardReverseFile());
        }
        if (!TextUtils.isEmpty(businessParcelable.getBusinessLicense())){
            ImageLoaderManager.getInstance().displayImageForView(upload_card_license, Constans.BASE_IMG_URL+businessParcelable.getBusinessLicense());
        }

    }

    @Override
    public void bindData() {
        super.bindData();
    }

    @Override
    public void initListener() {
        back(mTitleView);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.upload_card_z) {
            // For example, tapping the front-card slot sets 1 and 4. A gallery result with code 1
            // or a camera result with code 4 then stores into cardFrontFile.
            REQUEST_CODE_CHOOSE = 1;
            REQUEST_CODE_TAKEPHOTO = 4;
            getImage();
        } else if (id == R.id.upload_card_f) {
            REQUEST_CODE_CHOOSE = 2;
            REQUEST_CODE_TAKEPHOTO = 5;
            getImage();
        } else if (id == R.id.upload_card_license) {
            REQUEST_CODE_CHOOSE = 3;
            REQUEST_CODE_TAKEPHOTO = 6;
            getImage();
        } else if (id == R.id.submit) {
            if (isComplete()) {
                postBusiness();
            }
        }


    }


    private boolean isComplete(){
        // Two card images are always required, and the license image is needed only when
        // licenseType is anything other than "1". The same toast is shown for any missing item,
        // and submission stops.
        if (!"1".equals(businessParcelable.getLicenseType())){
            if (TextUtils.isEmpty(businessParcelable.getCardFrontFile())
                    ||TextUtils.isEmpty(businessParcelable.getCardReverseFile())
                    ||TextUtils.isEmpty(businessParcelable.getBusinessLicense()) ){
                ToastUtil.showLongToastCenter(this,"请上传完整认证信息");
                return false;
            }
        }else {
            if (TextUtils.isEmpty(businessParcelable.getCardFrontFile())
                    ||TextUtils.isEmpty(businessParcelable.getCardReverseFile())
                    ){
                ToastUtil.showLongToastCenter(this,"请上传完整认证信息");
                return false;
            }
        }

        return true;
    }


    /**
     * 获取Image图片 ，申请获取权限
     */
    private void getImage() {
        // The dialog is shown when the permission check reports that all were granted.
        CheckPermissionUtils.getPermission(this, permissionsGroup);
        CheckPermissionUtils.setOnCheckResultListener(result -> {
            if (result) {
                showBottomDialog();//显示自定义弹窗
            }
        });
    }

    /**
     * 显示自定义弹窗
     */
    private void showBottomDialog() {
        // The list is cleared first so that reopening the dialog does not add the two options a
        // second time.
        dialogListData.clear();
        dialogListData.add("拍照");
        dialogListData.add("从相册选择");
        dialogBottomList = new BottomListDialog(this, dialogListData);
        dialogBottomList.showBottomDialog();
        dialogBottomList.setOnItemClickListener(position -> {
            // Items are dispatched by their text, so these labels must match the case labels below
            // exactly.
            String text = dialogListData.get(position);
            switch (text) {
                case "拍照":
                    takePhoto();
                    break;
                case "从相册选择":
                    choosePhoto();
                    break;
            }
        });

    }


    //拍照获取图片
    private void takePhoto() {
        TakephotoUtil t = new TakephotoUtil(this);
        t.takePhoto(REQUEST_CODE_TAKEPHOTO, REQUEST_CODE_TAKEPHOTO + "sign");
        // The save path and URI are captured as soon as the capture starts, since only the request
        // code comes back in onActivityResult.
        imgFile = t.getCameraSavePath();
        mUri = t.getmUri();
    }

    // 相册获取图片
    private void choosePhoto() {
        // ACTION_PICK with the image MIME type opens a gallery picker, and its result returns
        // under the current REQUEST_CODE_CHOOSE.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both conditions must hold: the request code must equal the code of the last click, and
        // the switch then picks the slot by that same value.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            final String[] imagePath = new String[1];
            switch (REQUEST_CODE_CHOOSE){
                case 1:
                    // The content URI is converted to a file path. That path feeds the compression
                    // and upload chain and also the local preview, which appears before the upload
                    // finishes.
                    imagePath[0] = UrlToFilePath.getPath(this, data.getData());
                    compressImg("cardFrontFile",imagePath[0]);//压缩
                    ImageLoaderManager.getInstance().displayImageForView( upload_card_z,imagePath[0]);
                    break;
                case 2:
                    imagePath[0] = UrlToFilePath.getPath(this, data.getData());
                    compressImg("cardReverseFile",imagePath[0]);//压缩
                    ImageLoaderManager.getInstance().displayImageForView( upload_card_f,imagePath[0]);
                    break;
                case 3:
                    imagePath[0] = UrlToFilePath.getPath(this, data.getData());
                    compressImg("businessLicense",imagePath[0]);//压缩
                    ImageLoaderManager.getInstance().displayImageForView( upload_card_license,imagePath[0]);
                    break;

            }

        }

        // Camera results are matched the same way, with 4, 5 and 6 mapping to front, back and
        // license.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TAKEPHOTO) {//相机上传

            switch (REQUEST_CODE_TAKEPHOTO) {
                case 4:
                    initTakephoto(upload_card_z,"cardFrontFile");
                    break;
                case 5:
                    initTakephoto(upload_card_f,"cardReverseFile");
                    break;
                case 6:
                    initTakephoto(upload_card_license,"businessLicense");
                    break;

            }
        }
    }

    //拍照的公共代码
    private void initTakephoto(ImageView imageView ,String key) {
        Bitmap bitmap = null;
        try {
            // The preview is decoded from mUri, while compression and upload use the path of
            // imgFile captured in takePhoto.
            bitmap = UrlToFilePath.getBitmapFormUri(this, mUri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        imageView.setImageBitmap(bitmap);//将图片显示出来

        // The key decides which parcelable field receives the server reference once the upload
        // succeeds.
        compressImg(key, String.valueOf(imgFile));

    }

    //实现图片上传功能
    private void postImg(String key,File file) {
        // The file is sent as a raw octet-stream under the multipart form field "file", with its
        // own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        NetWorkManager.getApiUrl().postFile(part).compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String response) {
                        // The response string becomes the stored reference for the matching field,
                        // and a key that matches none of the three is ignored. A failed upload
                        // leaves the earlier value, so isComplete may still pass with the old
                        // image.
                        if ("cardFrontFile".equals(key)) {
                            businessParcelable.setCardFrontFile(response);
                        }else if("cardReverseFile".equals(key)){
                            businessParcelable.setCardReverseFile(response);
                        }else if("businessLicense".equals(key)){
                            businessParcelable.setBusinessLicense(response);
                        }

                    }
                });

    }

    // 实现压缩图片功能
    private void compressImg(String key,String i) {
        // An empty path stops the chain with a toast, and the parcelable keeps its previous
        // reference for that slot.
        if (TextUtils.isEmpty(i)){
            ToastUtil.showLongToast(this,"相片设置出错，请重新选择");
            return;
        }
        File file = new File(i);

        //调用压缩方法

        new CompressImgUtils(this, file, compressedFile -> {
            postImg(key,compressedFile);//文件上传

        }, throwable -> ToastUtil.showLongToastCenter(this,throwable.getMessage()));
    }

    private void postBusiness() {
        // The map keys are the names the edit call sends. The image fields carry the upload
        // references, and remarks comes from getExplain.
        Map<String,Object> map = new HashMap<>();
        map.put("businessId",businessParcelable.getBusinessId());
        map.put("businessName",businessParcelable.getBusinessName());
        map.put("businessPhone",businessParcelable.getBusinessPhone());
        map.put("businessReward",businessParcelable.getBusinessReward());
        map.put("subjectName",businessParcelable.getSubjectName());
        map.put("remarks",businessParcelable.getExplain());
        map.put("licenseType",businessParcelable.getLicenseType());
        map.put("cardReverse",businessParcelable.getCardReverseFile());
        map.put("cardFront",businessParcelable.getCardFrontFile());
        map.put("businessLicense",businessParcelable.getBusinessLicense());
        map.put("showBill",businessParcelable.getShowBill());
            // The map is serialized to JSON by MapToJsonUtils. On success the success activity
            // opens and this screen finishes, so Back does not return to the upload form.
            NetWorkManager.getApiUrl().postBusinessEdit(MapToJsonUtils.tobjoJson(map))
                    .compose(RxHelper.observableIO2Main(this))
                    .subscribe(new CusObserver<String>(this, false) {
                        @Override
                        public void onSuccess(String s) {
                            Intent intent = new Intent(MyBusinessUploadIDActivity.this, MyBusinessChargeSucceseActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    });
       

    }


}
