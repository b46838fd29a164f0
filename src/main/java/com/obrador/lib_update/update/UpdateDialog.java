/*
 * Shows a fixed-height, non-cancelable dialog announcing a new app version, and on confirmation
 * downloads the APK through the UpdateManager singleton and hands it to the system installer. The
 * constructor stores the download URL and version data. onCreate sizes the window and then calls
 * initview to wire the views, so the layout is set before any view lookup. Clicking the update
 * button requests storage permissions, and the permission callback starts the download and swaps
 * the info panel for the progress panel. Download callbacks drive the progress bar, delete the
 * target file on pause or failure, and launch the install intent on completion.
 */
package com.obrador.lib_update.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.obrador.lib_base.dialog.BaseDialog;
import com.obrador.lib_base.utils.AppUtils;
import com.obrador.lib_base.utils.CheckPermissionUtils;
import com.obrador.lib_base.utils.DensityUtil;
import com.obrador.lib_base.utils.ToastUtil;
import com.obrador.lib_network.bean.VersionBean;
import com.obrador.lib_update.R;

import java.io.File;

public class UpdateDialog extends BaseDialog {
    /**
     * Must be an Activity, because onCreate casts it to read the display; it is also reused for
     * permissions, toasts, the FileProvider Uri and starting the installer.
     */
    private Context context;
    //定义分组权限
    private static final String[] permissionsGroup = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private VersionBean updateBean;
    /**
     * Remote APK address, passed unchanged to UpdateManager.
     */
    private String APK_URL_TITLE;
    private TextView top_tv, update_version, update_msg;
    private Button update_btn;
    private RelativeLayout updaterl, updatingrl;
    private ProgressBar progress_pro;
    private ImageView close_img;
    /**
     * Local download target, fixed in initview before the update button can be clicked; the
     * download callbacks and deleteApkFile read it.
     */
    private File filePath;

    public UpdateDialog(Context context, String Url, VersionBean updateBean) {
        super(context);
        this.updateBean = updateBean;
        this.context = context;
        this.APK_URL_TITLE = Url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        Point p = new Point();
        d.getSize(p);
        int width = p.x; // 获取屏幕宽
        int height = p.y; // 获取屏幕高
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only the height is forced to 360dp; the width keeps whatever the window attributes
        // already hold.
        lp.height = DensityUtil.dp2px(360);
        getWindow().setAttributes(lp);
        // With the next line, back press and outside taps cannot close the dialog; of this class's
        // own controls, only the close icon dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false); //使除了dialog以外的地方不能被点击
        initview();
    }

    private void initview() {
        context.getExternalFilesDir("apk");
        // The file name embeds the installed version code, e.g. code 12 gives
        // .../apk/appupdate12.apk under the app's external files dir.
        String format = context.getExternalFilesDir("apk").getAbsolutePath() + File.separator + "appupdate" + AppUtils.getVersionCode(context) + ".apk";
        filePath = new File(format);

        updaterl = (RelativeLayout) findViewById(R.id.update_rl);

        top_tv = (TextView) findViewById(R.id.top_tv);
        update_version = (TextView) findViewById(R.id.update_version);
        update_msg = (TextView) findViewById(R.id.update_msg);

        updatingrl = (RelativeLayout) findViewById(R.id.updating_rl);
        progress_pro = (ProgressBar) findViewById(R.id.progress);
        close_img = (ImageView) findViewById(R.id.close);

        update_btn = (Button) findViewById(R.id.update_btn);
        update_btn.setOnClickListener(view -> {
            //获取权限
            CheckPermissionUtils.getPermission(context, permissionsGroup);
            // The listener is registered on each click; its callback starts the download whatever
            // result value it receives, then hides the info panel and title and shows the progress
            // panel.
            CheckPermissionUtils.setOnCheckResultListener(result -> {
                startDownload();
                updaterl.setVisibility(View.GONE);
                updatingrl.setVisibility(View.VISIBLE);
                top_tv.setVisibility(View.GONE);
            });
        });
        //1、强制更新 0、正常更新
        if (updateBean.getCons() == 0) {
            close_img.setVisibility(View.VISIBLE);
        }
        close_img.setOnClickListener(view -> {
            dismiss();
        });
        //设置更新内容
        update_msg.setText(updateBean.getUpdateLog());
        update_version.setText("发现新版本：" + updateBean.getVersionName());
    }

    /**
     * 开始下载
     */
    private void startDownload() {

        // The manager ignores this call while its previous request is still downloading, so a
        // repeated start does not begin a second download.
        UpdateManager.getInstance().startDownload(APK_URL_TITLE, filePath.getAbsolutePath(), new UpdateDownloadListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onPrepared(long totalSize, String taskId) {

            }

            @Override
            public void onProgressChanged(int progress, String taskId) {
                // The reported value is set on the bar directly, with no scaling.
                progress_pro.setProgress(progress);
            }

            @Override
            public void onPaused(int progress, int completeSize, String taskId) {
                ToastUtil.showLongToastCenter(context, "下载失败，请重新下载");
                // Removes the partial file; a retry recreates it empty through UpdateManager's
                // path check.
                deleteApkFile();
            }

            @Override
            public void onFinished(int completeSize, String taskId) {
                Intent install = new Intent();
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setAction(Intent.ACTION_VIEW);
                // Before Android 7.0 a plain file Uri is passed; from 7.0 on, file Uris may not
                // leave the app, so a FileProvider content Uri with a temporary read grant is used
                // instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Uri uri = Uri.fromFile(filePath);
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                    Uri apkUri =
                            FileProvider.getUriForFile(context, AppUtils.getApplicationId(context) + ".fileprovider", filePath);
                    install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                }
                context.startActivity(install);
            }

            @Override
            public void onFailure() {
                ToastUtil.showLongToastCenter(context, "下载失败，请重新下载");
                deleteApkFile();
            }
        });
    }

    /**
     * 删除已下载的文件
     *
     */
    private boolean deleteApkFile() {
        // Returns true only when an existing regular file was deleted; a missing path or a
        // directory gives false, and the callers here ignore the result.
        if (filePath.exists() && filePath.isFile()) {
            return filePath.delete();
        }
        return false;
    }

}
