/*
 * Turns an Android Uri into a filesystem path string, or null when it cannot. getPath first
 * rewrites document-provider Uris, choosing the provider by authority through the three
 * is*Document helpers. An external-storage id becomes a path under external storage at once, a
 * downloads id becomes a row Uri in the public downloads table, and a media id becomes a
 * media-store table Uri plus an _id selection. The rewritten or original Uri is then resolved:
 * content Uris are queried for the DATA column, file Uris give their path, and any other scheme
 * gives null.
 */
package com.elsarix.driver.infinite_cab.utilities;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.net.URISyntaxException;

public class PathUtil {

    @SuppressLint("NewApi")
    public static String getPath(final Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        // Document URIs (KitKat and later) are resolved per provider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is a volume, a colon, then a relative path: "primary:DCIM/a.jpg"
                // gives "DCIM/a.jpg", which is appended under the external storage directory.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The download document id is read as a numeric row id and appended to the public
                // downloads content Uri. Any other id, such as "msf:12" or a raw path, gives null.
                if (!TextUtils.isDigitsOnly(id)) return null;
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Media ids are type:row, so "image:42" selects the Images table with _id = 42. An
                // unknown type keeps the document Uri but still adds the _id selection.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        // uri here is the downloads row, the media table or the caller's Uri. selection stays null
        // except in the media case.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            // Any failure in the query, including a missing data column, is swallowed and the
            // method falls through to return null. The cursor is closed either way.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read, and an empty result falls through to null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Each helper compares the authority exactly, so a Uri without an authority returns false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
