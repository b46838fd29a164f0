package com.obrador.lib_common_ui.utils.downUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Eagerly created process-wide singleton. It keeps only the latest request, and new downloads are
 * ignored while that request is still downloading.
 */
public class DownLoadManager {
    private static DownLoadManager manager = new DownLoadManager();
    private DownloadRequest downloadRequest;
    private ThreadPoolExecutor threadPool;

    private DownLoadManager(){
        threadPool = (ThreadPoolExecutor)Executors.newCachedThreadPool();
    }

    /** Return Manager Interface
     *
     * @return the shared manager
     */
    public static DownLoadManager getInstance(){
        return manager;
    }

    /** Start Download
     *
     * @param downloadUrl       Download Url
     * @param localFilePath     Local File Path
     * @param listener          Download Listener
     */
    public void startDownload(String downloadUrl, String localFilePath, DownloadListener listener){
        // A call made during an active download returns at once, without starting anything or
        // calling the listener.
        if(downloadRequest!=null&&downloadRequest.isDownloading()) {
            return;
        }
        // The parent directories and an empty target file exist before the request runs.
        checkLocalFilePath(localFilePath);
        downloadRequest = new DownloadRequest(downloadUrl,localFilePath,listener);
        Future<?> future = threadPool.submit(downloadRequest);
        WeakReference<Future<?>> futureWeakReference = new WeakReference<Future<?>>(future);
    }

    /** Check if local file path is exist, create it if not
     *
     * @param localFilePath Local File Path
     */
    private void checkLocalFilePath(String localFilePath){
        // The directory is everything up to and including the last "/". For "/sdcard/app/a.apk"
        // that is "/sdcard/app/".
        File dir = new File(localFilePath.substring(0, localFilePath.lastIndexOf("/") + 1));
        File file = new File(localFilePath);
        if(!dir.exists()){
            dir.mkdirs();
        }
        if(!file.exists()){
            try{
                file.createNewFile();
            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }
}
