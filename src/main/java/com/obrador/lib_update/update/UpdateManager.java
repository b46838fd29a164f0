/*
 * Runs APK downloads on a cached thread pool behind an eagerly created singleton, tracking only
 * the latest request. startDownload prepares the target path, then submits a new
 * UpdateDownloadRequest unless the current one still reports downloading.
 */
package com.obrador.lib_update.update;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class UpdateManager {

    /**
     * Created at class load, so getInstance never returns null.
     */
    private static UpdateManager manager = new UpdateManager();
    private ThreadPoolExecutor threadPool;
    /**
     * Latest submitted request, checked so that new calls are dropped while it is downloading.
     */
    private UpdateDownloadRequest downloadRequest;

    private UpdateManager() {
        threadPool = (ThreadPoolExecutor) Executors.newCachedThreadPool(); //线程池
    }

    //获取单例
    public static UpdateManager getInstance() {
        return manager;
    }

    /**
     * 开始下载
     *
     * @param downUrl 下载路径
     * @param path    本地文件存放路径
     */
    public void startDownload(String downUrl, String path, UpdateDownloadListener listener) {

        //如果当前的都在下载或等待，则不执行任务
        if (downloadRequest != null && downloadRequest.isDownloading()) {
            // A dropped call gets no callbacks on its listener.
            return;
        }
        // Creates the parent directory and an empty file before the request runs.
        checkLocalFilePath(path);

        downloadRequest = new UpdateDownloadRequest(downUrl, path, listener);
        //加入线程池准备执行,马上执行
        Future<?> future = threadPool.submit(downloadRequest);
        WeakReference<Future<?>> weakReference = new WeakReference<>(future);

    }

    /**
     * 验证存放文件的路径是否正确
     *
     * @param downFileName：文件名、路径
     */
    private void checkLocalFilePath(String downFileName) {
        // Directory is everything up to and including the last '/', e.g. /x/apk/a.apk gives
        // /x/apk/.
        File dir = new File(downFileName.substring(0, downFileName.lastIndexOf("/") + 1));
        File file = new File(downFileName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // The failure is only logged; the download is still submitted.
                e.printStackTrace();
            }
        }
    }
}
