package com.obrador.lib_update.update;

public interface UpdateDownloadListener {
    /**
     * 下载开始
     */
    void onStarted();

    /**
     * 下载准备就绪
     *
     * @param totalSize 文件总大小
     */
    void onPrepared(long totalSize, String taskId);

    /**
     * 进度更新
     *
     * @param progress 进度
     */
    void onProgressChanged(int progress, String taskId);

    /**
     * 下载停止
     *
     * @param  completeSize 已经下载的大小
     */
    void onPaused(int progress, int completeSize, String taskId);

    /**
     * 下载完成
     *
     * @param  completeSize 已经下载的大小
     */
    void onFinished(int completeSize, String taskId);

    /**
     * 下载异常
     */
    void onFailure();

}
