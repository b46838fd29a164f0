package com.obrador.lib_base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Between the picture Uris that the camera, the gallery and the cropper use and the files behind
 * them.
 */
public class UrlToFilePath {

    /** The file path of a picked picture (a file: or a media content: Uri); null if unknown. */
    public static String getPath(Context context, Uri uri) {
        return getRealFilePath(context, uri);
    }

    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return uri.getPath();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] columns = {MediaStore.Images.ImageColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(columns[0]));
                }
            }
        }
        return null;
    }

    /** The media content: Uri of a picture file, adding the file to the media store if needed. */
    public static Uri getImageContentUri(Context context, File file) {
        String path = file.getAbsolutePath();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(images, String.valueOf(cursor.getLong(0)));
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        Uri inserted = null;
        try {
            inserted = context.getContentResolver().insert(images, values);
        } catch (IllegalArgumentException notAMediaPath) {
            // the media store refuses files outside its folders (the app's cache): use the file itself
        }
        return inserted != null ? inserted : Uri.fromFile(file);
    }
}
