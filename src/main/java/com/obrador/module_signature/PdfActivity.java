/*
 * Downloads the PDF named by the "url" intent extra to a fixed file under external storage and
 * shows it in a PDFView. initView shows the loading dialog. initData deletes any earlier copy and
 * starts the download, whose finished callback renders the file through checkPdf. The dialog is
 * dismissed once the document loads or the download fails. The right title text hands the same url
 * to whatever app handles ACTION_VIEW.
 */
package com.obrador.module_signature;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.utils.downUtils.DownLoadManager;
import com.obrador.lib_common_ui.utils.downUtils.DownloadListener;
import com.obrador.lib_common_ui.view.TitleView;

import java.io.File;

public class PdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    PDFView pdfView;
    TitleView title_view;



    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    public void initView() {
        pdfView = f(R.id.pdf);
        title_view = f(R.id.title_view);
        back(title_view);
        title_view.setRightText("下载合同");
        title_view.setRightTextVisible(true);
        loadingDialog.show();
    }

    /**
     * Removes the previous download so the viewer cannot open a stale copy left at the same path;
     * only a regular file is deleted.
     */
    private void deletePdfFile() {
        File file = new File(Environment.getExternalStorageDirectory() + "/xc/"+"示例代理合同.pdf");
        if (file.exists() && file.isFile()){
            file.delete();
        }
    }

    @Override
    public void initData() {
        deletePdfFile();
        // Same path as in deletePdfFile and checkPdf; all three must stay in step.
        String dest = Environment.getExternalStorageDirectory() + "/xc/" + "示例代理合同.pdf";
        DownLoadManager.getInstance().startDownload(getIntent().getStringExtra("url"), dest, new DownloadListener() {
            @Override
            public void onFinished(int i, String s) {
                // Renders only after the download reports it has finished writing the file.
                checkPdf();

            }

            @Override
            public void onPaused(int i, int i1, String s) {

            }

            @Override
            public void onPrepared(long l, String s) {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onProgressChanged(int i, String s) {

            }

            @Override
            public void onFailure() {
                // Without this dismiss the loading dialog would stay up, since loadComplete never
                // runs after a failed download.
                ToastUtil.showLongToastCenter(PdfActivity.this,"合同地址有误，无法查看");
                loadingDialog.dismiss();
            }
        });
    }

    private void checkPdf() {
        String dest = Environment.getExternalStorageDirectory() + "/xc/" + "示例代理合同.pdf";
        File file = new File(dest);
        // Opens at page 0 with swipe paging turned off, so pages scroll continuously with 10 dp
        // gaps. This activity receives the load, page-change and page-error callbacks.
        pdfView.fromFile(file)
                .defaultPage(0)
                .onPageChange(this)
                .enableSwipe(false)
                .enableAnnotationRendering(true)
                .enableAntialiasing(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    @Override
    public void initListener() {
        title_view.setRightTextOnClickListener(v -> {
            // Hands the original remote url, not the local copy, to an external viewer.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("url")));
            startActivity(intent);

        });
    }

    @Override
    public void loadComplete(int nbPages) {
        // The success end of the loading dialog shown in initView.
        loadingDialog.dismiss();

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }
}
