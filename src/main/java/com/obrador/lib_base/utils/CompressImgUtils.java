/*
 * The constructor starts the work at once on a new thread. compress does the blocking decode and
 * write there, and its result or exception is posted through a main-looper Handler to one of the
 * two callbacks. A null callback is skipped, so a caller may pass only the one it needs.
 */
package com.obrador.lib_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a picture for upload, off the main thread; the result comes back on the main
 * thread. Pictures under 300 KB and GIFs are kept as they are; others are scaled to at most
 * 1280 px and written as JPEG into the cache.
 */
public class CompressImgUtils {

    public interface SuccessRequest {
        void onSuccessRequest(File file);
    }

    public interface ErrorRequest {
        void onErrorRequest(Throwable e);
    }

    /**
     * This is 300 * 1024 = 307200 bytes. A file of exactly this size is still returned unchanged,
     * because the test below is <=.
     */
    private static final long IGNORE_BY = 300 * 1024;
    private static final int MAX_SIDE = 1280;

    public CompressImgUtils(Context context, File file, SuccessRequest successRequest, ErrorRequest errorRequest) {
        // The Handler and the cache directory are taken on the calling thread, so the worker
        // thread only reads the files and posts back.
        Handler main = new Handler(Looper.getMainLooper());
        File cacheDir = context.getCacheDir();
        new Thread(() -> {
            try {
                File result = compress(file, cacheDir);
                main.post(() -> { if (successRequest != null) successRequest.onSuccessRequest(result); });
            } catch (Exception e) {
                main.post(() -> { if (errorRequest != null) errorRequest.onErrorRequest(e); });
            }
        }).start();
    }

    private static File compress(File file, File cacheDir) throws IOException {
        if (!file.exists()) throw new IOException("找不到图片");
        // The GIF test looks only at the lowercased file name, so "Photo.GIF" is returned as it
        // is.
        if (file.length() <= IGNORE_BY || file.getName().toLowerCase().endsWith(".gif")) return file;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        // A fresh Options drops inJustDecodeBounds, so the second decode returns pixels and not
        // just sizes.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) throw new IOException("图片无法读取");
        // The timestamped name makes each call write a new JPEG, at quality 80, in the cache
        // directory.
        File out = new File(cacheDir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            // The pixels are freed even when writing throws, and out is returned only after the
            // write finishes.
            bitmap.recycle();
        }
        return out;
    }
}
