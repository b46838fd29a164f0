package com.obrador.lib_common_ui.utils.downUtils;

/**
 * Callbacks for one download, from preparation through finish, pause or failure.
 */
public interface DownloadListener {

    /**
     * The total size arrives as a long, but completed sizes are reported as int.
     */
    void onPrepared(long fileSize,String message);
    /** Download Started
     *
     */
    void onStarted();

    /** Progress Change
     *
     * @param progress
     */
    void onProgressChanged(int progress,String message);

    /** Download Finished
     *
     */
    void onFinished(int completeSize,String message);

    /** Download Paused
     *
     * @param completeSize
     * @param completeRate
     * @param message
     */
    void onPaused(int completeSize, int completeRate, String message);

    /** Download Failed
     *
     */
    void onFailure();
}
