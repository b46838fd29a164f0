/*
 * Collects photos from the user and submits them against the record passed in the intent. Four
 * fixed slots are filled from the camera or the system picker and compressed into filemap under
 * keys "1" to "4". Up to six extra photos live in otherImg, are shown by UploadAdapter and are
 * compressed under keys "5-1" to "5-6". The upload button requires keys "1" to "3", then posts
 * each compressed file separately and collects the returned URLs in map. Once the URL count
 * matches filemap, the UploadBean list is sent with applyToBms and the activity routes to the
 * personal center.
 */
package com.obrador.module_signature;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.CompressImgUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.RecyclerSpacesUtil;
import com.obrador.lib_common_ui.utils.TakephotoUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.utils.UrlToFilePath;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.bean.FlieBean;
import com.obrador.lib_network.bean.UploadBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImgActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    TitleView title_view;
    ImageView upload_card_z;
    ImageView upload_card_f;
    ImageView upload_card_s;
    ImageView upload_card_license;
    TextView upload_card_license_tv;
    RecyclerView recycler;
    TextView upload;
    UploadAdapter uploadAdapter;
    BottomListDialog dialogBottomList;
    /**
     * Options for the bottom dialog, refilled each time it opens. The dialog's click handler
     * matches on these exact texts.
     */
    private List<String> dialogListData = new ArrayList<>();
    /**
     * Paths of the extra photos. An empty string is the add placeholder, kept last while fewer
     * than six photos exist. Copy-on-write means loops over it iterate a snapshot even while
     * entries are appended.
     */
    List<String> otherImg = new CopyOnWriteArrayList<>();
    /**
     * Maps each upload's returned flag to its image URL. It is cleared at the start of every
     * upload, and its size is compared with filemap's to detect completion.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Compressed file per slot key: "1" to "4" for the fixed slots, and "5-n" for the extra photo
     * at 1-based position n in otherImg.
     */
    Map<String, File> filemap = new HashMap<>();
    /**
     * Request body for applyToBms, holding the bean list under "list".
     */
    Map<String, Object> uploadMap = new HashMap<String, Object>();
    List<UploadBean> uploadBeanList = new ArrayList<>();
    /**
     * The last album selection, passed back to the picker so those images open pre-checked.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();

    private static final String[] permissionsGroup = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE};
    private File imgFile;
    /**
     * Set together by the slot clicked: 0 to 3 for the picker and 4 to 7 for the camera.
     * onActivityResult uses them to tell which slot the returned image belongs to.
     */
    private int REQUEST_CODE_CHOOSE;
    private int REQUEST_CODE_TAKEPHOTO;
    private Uri mUri;
    private EQBregisterBean eqBregisterBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    public void initView() {
        title_view = (TitleView) f(R.id.title_view);
        upload_card_z = (ImageView) f(R.id.upload_card_z);
        upload_card_f = (ImageView) f(R.id.upload_card_f);
        upload_card_s = (ImageView) f(R.id.upload_card_s);
        upload_card_license = (ImageView) f(R.id.upload_card_license);
        upload_card_license_tv = (TextView) f(R.id.upload_card_license_tv);
        recycler = (RecyclerView) f(R.id.recycler);
        upload = (TextView) f(R.id.upload);
        upload_card_z.setOnClickListener(this);
        upload_card_f.setOnClickListener(this);
        upload_card_s.setOnClickListener(this);
        upload_card_license.setOnClickListener(this);
        upload.setOnClickListener(this);
        // Permissions are requested as soon as the views exist.
        requestImagePermissions();
        // Seeds the placeholder before creatObsever runs. uploadAdapter is still null here, but
        // with a single empty entry onNext takes neither notify branch.
        otherImg.add("");
        creatObsever();
    }

    /**
     * Observable.create emits on subscribe in the calling thread, so onNext runs immediately. It
     * normalises otherImg and rebuilds the "5-n" entries of filemap from the current list.
     */
    private void creatObsever() {
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            emitter.onNext(otherImg);
            emitter.onComplete();
        }).subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<String> s) {
                int size = s.size();
                // An emptied list gets its placeholder back.
                if (size == 0) {
                    s.add("");
                    uploadAdapter.notifyItemRangeChanged(0, otherImg.size());
                }
                // Example: [a, b] has size 2 and a non-empty last entry, so it becomes [a, b, ""].
                // With six real paths, no placeholder is added.
                if (s.size() < 6) {
                    if (!s.get(s.size() - 1).equals("")) {
                        otherImg.add("");
                        uploadAdapter.notifyDataSetChanged();
                    }

                }
                // All six extra keys are dropped first, so a photo removed from the list cannot
                // leave its file behind. Keys are then reassigned by position: [a, c, ""] gives a
                // to "5-1" and c to "5-2", and the placeholder is skipped.
                for (int k = 1; k <= 6; k++) {
                    filemap.remove("5-" + k);
                }
                int i = 0;
                for (String path : otherImg) {
                    i++;
                    filemap.remove("5-" + i);
                    if (!TextUtils.isEmpty(path)) {
                        compressImg("5-" + i, path);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initData() {
        eqBregisterBean = (EQBregisterBean) getIntent().getSerializableExtra("eqBregisterBean");
        // The adapter is given the otherImg list object itself, so edits to otherImg appear once
        // the adapter is notified.
        uploadAdapter = new UploadAdapter(R.layout.item_upload_img, otherImg, this);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setNestedScrollingEnabled(false);
        uploadAdapter.setAnimationEnable(true);
        recycler.addItemDecoration(new RecyclerSpacesUtil(15));
        recycler.setAdapter(uploadAdapter);
        uploadAdapter.setOnItemClickListener(this);
        uploadAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initListener() {
        back(title_view);
    }


    @Override
    public void onClick(View view) {
        // Each slot sets its picker and camera request codes before the shared dialog opens.
        // onActivityResult maps those codes back to the slot's ImageView and filemap key.
        if (view.getId() == R.id.upload_card_z) {
            //正面
            REQUEST_CODE_CHOOSE = 0;
            REQUEST_CODE_TAKEPHOTO = 4;
            showBottomDialog();
        } else if (view.getId() == R.id.upload_card_f) {
            REQUEST_CODE_CHOOSE = 1;
            REQUEST_CODE_TAKEPHOTO = 5;
            showBottomDialog();
        } else if (view.getId() == R.id.upload_card_s) {
            REQUEST_CODE_CHOOSE = 2;
            REQUEST_CODE_TAKEPHOTO = 6;
            showBottomDialog();
        } else if (view.getId() == R.id.upload_card_license) {
            REQUEST_CODE_CHOOSE = 3;
            REQUEST_CODE_TAKEPHOTO = 7;
            showBottomDialog();
        } else if (view.getId() == R.id.upload) {
            // The license key "4" and the extra photos are optional; only keys "1" to "3" block
            // the upload.
            if (filemap.get("1") == null) {
                ToastUtil.showLongToastCenter(this, "请选择身份证正面照");
                return;
            }
            if (filemap.get("2") == null) {
                ToastUtil.showLongToastCenter(this, "请选择身份证反面照");
                return;
            }
            if (filemap.get("3") == null) {
                ToastUtil.showLongToastCenter(this, "请选择手持身份证照");
                return;
            }
            uploadImg();
        }
    }

    /**
     * Clearing map restarts the completion count. One request is sent per filemap entry, and
     * postImg dismisses the loading dialog on full success or on any failure.
     */
    private void uploadImg() {
        loadingDialog.show();
        map.clear();
        for (Map.Entry<String, File> entry : filemap.entrySet()) {
            postImg(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any grid item, including an existing photo, opens the multi-select album picker.
        listPhotoChoose();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The placeholder has no photo, so a delete on it is ignored.
        if (TextUtils.isEmpty(otherImg.get(position))) {
            return;
        }
        otherImg.remove(position);
        uploadAdapter.notifyItemRemoved(position);
        uploadAdapter.notifyItemRangeChanged(position, otherImg.size());
        // Rerunning creatObsever restores the placeholder if needed and renumbers the "5-n" keys.
        // Example: deleting b from [a, b, c, ""] leaves a as "5-1" and c as "5-2".
        creatObsever();
    }

    /**
     * 设置弹出dialog
     */
    private void showBottomDialog() {
        dialogListData.clear();
        dialogListData.add("拍照");
        dialogListData.add("从相册选择");
        /*
         * 传集合进去一共两个参数 context 上下文   data String类型的泛型集合
         * */
        dialogBottomList = new BottomListDialog(this, dialogListData);
        dialogBottomList.showBottomDialog();
        // item监听事件
        dialogBottomList.setOnItemClickListener(position -> {
            switch (dialogListData.get(position)) {
                case "拍照":
                    takePhoto();
                    break;
                case "从相册选择":
                    choosePhoto();
                    break;
                default:
                    break;
            }
        });
    }


    private void takePhoto() {
        TakephotoUtil takephotoUtil = new TakephotoUtil(this);
        // TakephotoUtil launches the camera with the slot's camera code. Its second argument is
        // that code followed by "sign", for example "4sign" for the first slot. The save file and
        // URI are kept for onActivityResult.
        takephotoUtil.takePhoto(REQUEST_CODE_TAKEPHOTO, REQUEST_CODE_TAKEPHOTO + "sign");
        imgFile = takephotoUtil.getCameraSavePath();
        mUri = takephotoUtil.getmUri();
    }

    /**
     * 从相册选择
     */
    private void choosePhoto() {
        // Picks from external image media. The chosen content URI comes back in data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }


    private void postImg(String type, File filename) {
        // Each file is sent as a multipart "file" part typed application/octet-stream, with the
        // slot key passed as the type argument.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), filename);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", filename.getName(), fileBody);
        NetWorkManager.getApiUrl().uploadImg(type, filePart).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<FlieBean>(this,
                false) {
            @Override
            public void onSuccess(FlieBean flieBean) {
                // Results are keyed by the flag the server returns. Example: filemap holding "1",
                // "2", "3", "5-1" and "5-2" sends five requests. The fifth success builds five
                // beans, and both extra photos get type "5".
                map.put(flieBean.getFlag(), flieBean.getImgUrl());
                if (map.size() == filemap.size()) {
                    uploadBeanList.clear();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        UploadBean uploadBean = new UploadBean();
                        uploadBean.setSignId(eqBregisterBean.getId());
                        // Fixed keys are "1" to "4", so only the "5-n" keys contain "5", and they
                        // are collapsed to type "5".
                        if (entry.getKey().contains("5")) {
                            uploadBean.setImgType("5");
                        } else {
                            uploadBean.setImgType(entry.getKey());
                        }
                        uploadBean.setUrl(entry.getValue());
                        uploadBeanList.add(uploadBean);
                    }
                    uploadMap.put("list", uploadBeanList);
                    uploadMsg();
                    // The dialog is dismissed as soon as applyToBms is sent, before its response
                    // arrives.
                    loadingDialog.dismiss();

                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                super.onFailure(throwable, msg);
                // On failure, map keeps the earlier results until the next upload press clears it.
                loadingDialog.dismiss();
            }
        });
    }

    private void uploadMsg() {
        // The bean list is turned into JSON by MapToJsonUtils. On success the user is routed to
        // the personal center with CLEAR_TOP, and this activity finishes.
        NetWorkManager.getApiUrl().applyToBms(MapToJsonUtils.toListJson(uploadMap)).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this, false) {
            @Override
            public void onSuccess(String s) {
                ARouter.getInstance().build("/modulePersonalCenter/PersonalCenterActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker and camera codes never overlap, so at most one of the two blocks runs for a
        // result. Picker codes 0 to 3 map to slots "1" to "4".
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            switch (REQUEST_CODE_CHOOSE) {
                case 0:
                    initChoosePhoto(upload_card_z, "1", data);
                    break;
                case 1:
                    initChoosePhoto(upload_card_f, "2", data);
                    break;
                case 2:
                    initChoosePhoto(upload_card_s, "3", data);
                    break;
                case 3:
                    initChoosePhoto(upload_card_license, "4", data);
                    break;
                default:
                    break;
            }
        }
        // Camera codes 4 to 7 map to slots "1" to "4" in the same order.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TAKEPHOTO) {
            switch (REQUEST_CODE_TAKEPHOTO) {
                case 4:
                    initTakephoto(upload_card_z, "1");
                    break;
                case 5:
                    initTakephoto(upload_card_f, "2");
                    break;
                case 6:
                    initTakephoto(upload_card_s, "3");
                    break;
                case 7:
                    initTakephoto(upload_card_license, "4");
                    break;
                default:
                    break;
            }
        }
    }

    private void initChoosePhoto(ImageView upload_card, String key, Intent data) {
        // Converts the content URI to a file path, which is then used both for compression and for
        // the preview.
        String path = UrlToFilePath.getPath(this, data.getData());
        compressImg(key, path);
        ImageLoaderManager.getInstance().displayImageForView(upload_card, path);
    }

    private void initTakephoto(ImageView upload_card, String key) {
        Bitmap bitmap = null;
        try {
            // The preview is decoded from the camera URI. If this throws IOException the bitmap
            // stays null, while compression still uses the saved file's path.
            bitmap = UrlToFilePath.getBitmapFormUri(this, mUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        upload_card.setImageBitmap(bitmap);
        compressImg(key, String.valueOf(imgFile));

    }

    /**
     * 显示相册
     */
    private void listPhotoChoose() {
        // The album is reinitialised with MediaLoader on each open. It allows up to six images in
        // three columns, shows a camera tile, and pre-checks the previous selection.
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .build());
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(6)
                .checkedList(mAlbumFiles)
                .afterFilterVisibility(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        // The selection replaces otherImg entirely, and null entries are skipped.
                        // Picking two images gives [a, b, ""]; picking six leaves no placeholder.
                        otherImg.clear();
                        for (AlbumFile albumFile : result) {
                            if (albumFile != null) {
                                otherImg.add(albumFile.getPath());
                            }
                        }
                        if (otherImg.size() < 6) {
                            otherImg.add("");
                        }
                        // Kept so the next opening of the picker shows the same images checked.
                        mAlbumFiles.clear();
                        mAlbumFiles.addAll(result);
                        uploadAdapter.notifyDataSetChanged();
                        creatObsever();

                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(String result) {

                    }
                })
                .start();
    }

    /**
     * 图片加载器
     */
    public class MediaLoader implements AlbumLoader {

        @Override
        public void load(ImageView imageView, AlbumFile albumFile) {
            // Both overloads load by path through ImageLoaderManager.
            load(imageView, albumFile.getPath());
        }

        @Override
        public void load(ImageView imageView, String url) {
            ImageLoaderManager.getInstance().displayImageForView(imageView, url);

        }
    }

    /**
     * filemap changes only in the success callback. On failure the error message is toasted and
     * the slot keeps whatever file it had, so an unfilled required slot still fails the upload
     * check.
     */
    private void compressImg(String key, String path) {
        File originalFile = new File(path);
        new CompressImgUtils(this, originalFile, file -> {
            filemap.put(key, file);
        }, throwable -> {
            ToastUtil.showLongToastCenter(this, throwable.getMessage());
        });
    }

    /**
     * 检查权限
     */
    private void requestImagePermissions() {
        // Asks for camera and storage permissions. A denial only shows a toast; the screen stays
        // usable.
        CheckPermissionUtils.getPermission(this, permissionsGroup);
        CheckPermissionUtils.setOnCheckResultListener(aBoolean -> {
            if (!aBoolean) {
                ToastUtil.showLongToast(this, "请打开权限继续使用");
            }
        });
    }

}
