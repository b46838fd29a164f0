/*
 * Adapts lib_update's listener to a DownloadListener. Every callback of the wrapped request is
 * forwarded with the same task id, so callers only ever implement DownloadListener.
 */
package com.obrador.lib_common_ui.utils.downUtils;

import com.obrador.lib_update.update.UpdateDownloadListener;
import com.obrador.lib_update.update.UpdateDownloadRequest;

/**
 * One download of DownLoadManager: lib_update's download request (the file is fetched on the
 * manager's thread, the callbacks arrive on the main thread), reporting to a DownloadListener.
 */
public class DownloadRequest extends UpdateDownloadRequest {

    public DownloadRequest(String downloadUrl, String localFilePath, DownloadListener listener) {
        // The anonymous listener captures listener, so a null listener fails only when the first
        // callback arrives.
        super(downloadUrl, localFilePath, new UpdateDownloadListener() {
            @Override
            public void onStarted() {
                listener.onStarted();
            }

            @Override
            public void onPrepared(long totalSize, String taskId) {
                listener.onPrepared(totalSize, taskId);
            }

            @Override
            public void onProgressChanged(int progress, String taskId) {
                listener.onProgressChanged(progress, taskId);
            }

            @Override
            public void onPaused(int progress, int completeSize, String taskId) {
                // Unlike the wrapped callback, completeSize goes to the listener first and
                // progress second.
                listener.onPaused(completeSize, progress, taskId);
            }

            @Override
            public void onFinished(int completeSize, String taskId) {
                listener.onFinished(completeSize, taskId);
            }

            @Override
            public void onFailure() {
                // Failure carries no task id or cause, so the listener cannot tell which download
                // or why.
                listener.onFailure();
            }
        });
    }
}
