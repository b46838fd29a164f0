/*
 * Builds the camera intent for one shot and keeps the target file and its content Uri, so the
 * caller can read them after the result comes back.
 */
package com.obrador.lib_common_ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes a picture with the camera app into <external files>/jpg/<name>.jpg; the caller's
 * onActivityResult gets it under the request code, at getCameraSavePath() and getmUri().
 */
public class TakephotoUtil {
    private final Activity activity;
    private File cameraSavePath;
    private Uri mUri;

    public TakephotoUtil(Activity activity) {
        this.activity = activity;
    }

    public void takePhoto(int requestCode, String name) {
        cameraSavePath = new File(activity.getExternalFilesDir("jpg"), name + ".jpg");
        // The authority must name a FileProvider declared as "<applicationId>.fileprovider" whose
        // paths cover this file, or getUriForFile throws IllegalArgumentException.
        mUri = FileProvider.getUriForFile(activity, AppUtils.getApplicationId(activity) + ".fileprovider", cameraSavePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // These grants let the camera app write the picture through the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Null until takePhoto has been called; each call replaces it.
     */
    public File getCameraSavePath() {
        return cameraSavePath;
    }

    public Uri getmUri() {
        return mUri;
    }
}
