/*
 * Compresses one image file with the Luban library as soon as the object is constructed, then
 * reports through two callbacks. SuccessRequest receives the output file, and ErrorRequest
 * receives the failure, which also shows a retry toast. Nothing else is exposed, so constructing
 * the object is the whole call.
 */
package com.obrador.lib_common_ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 压缩图片
 */
public class CompressImgUtils{

    private  Context mContext;
    private  SuccessRequest surelistener;
    private  ErrorRequest erroelistener;
    private  File mfile;

    public CompressImgUtils(Context context, File file,SuccessRequest successRequest,ErrorRequest errorRequest) {

        // The listeners and file must be assigned before compress(), because the launched job and
        // its callbacks read these fields.
        surelistener=successRequest;
        erroelistener=errorRequest;
        mContext=context;
        mfile=file;
        compress();
    }

    // 压缩图片
    private void compress() {
        // ignoreBy sets Luban's size threshold in kilobytes, so images below 300 KB are left
        // uncompressed.
        Luban.with(mContext)
                .load(mfile)
                .ignoreBy(300)// 不进行压缩的图片大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and ".gif" files, matched case-insensitively, are excluded
                        // from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                /* 返回压缩成功的文件 */
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Either listener may be null; results are then only logged or toasted.
                        if (surelistener!=null){
                            surelistener.onSuccessRequest(file);
                        }
                        Log.e("onSuccess", file+"");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (erroelistener!=null){
                            erroelistener.onErrorRequest(e);
                        }
                        // 压缩失败请重新选择
                        ToastUtil.showLongToast(mContext,"图片压缩失败，请重试");
                    }
                }).launch();// 启动压缩

    }
        public  interface SuccessRequest{
        void onSuccessRequest(File file);

    }
    public  interface ErrorRequest{
        void onErrorRequest(Throwable e);
    }
}
