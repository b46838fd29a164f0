/*
 * Downloads downUrl with HttpURLConnection into the file at path on whatever thread runs it. Each
 * listener call is posted to the main looper in order: onStarted, then onPrepared, the progress
 * changes and onFinished, or onFailure after any exception. The downloading flag is true while run
 * executes.
 */
package com.obrador.lib_update.update;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载一个文件到本地路径，进度等回调在主线程
 */
public class UpdateDownloadRequest implements Runnable {

    private final String downUrl;
    private final String path;
    private final UpdateDownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because run sets it on the worker thread while isDownloading is read from other
     * threads.
     */
    private volatile boolean downloading;

    public UpdateDownloadRequest(String downUrl, String path, UpdateDownloadListener listener) {
        this.downUrl = downUrl;
        this.path = path;
        this.listener = listener;
    }

    public boolean isDownloading() {
        return downloading;
    }

    @Override
    public void run() {
        downloading = true;
        handler.post(listener::onStarted);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(downUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 is thrown here and so ends in onFailure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length; progress then stays 0.
            final long total = connection.getContentLengthLong();
            handler.post(() -> listener.onPrepared(total, downUrl));
            int done = 0;
            int lastProgress = -1;
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Multiplying by 100L keeps done*100 from overflowing int. With total
                    // 1,000,000, done 8,192 gives 0 and done 10,000 gives 1.
                    final int progress = total > 0 ? (int) (done * 100L / total) : 0;
                    // A post goes out only when the whole percent changes, so a known length gives
                    // at most 101 progress posts however many reads there are.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        handler.post(() -> listener.onProgressChanged(progress, downUrl));
                    }
                }
            }
            final int complete = done;
            // onFinished gets the number of bytes written.
            handler.post(() -> listener.onFinished(complete, downUrl));
        } catch (Exception e) {
            handler.post(listener::onFailure);
        } finally {
            if (connection != null) connection.disconnect();
            // The flag clears on the worker, possibly before the posted callbacks have run on the
            // main thread.
            downloading = false;
        }
    }
}
