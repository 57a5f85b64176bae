/*
 * Resolves app storage locations, preferring external app-specific directories and falling back to
 * internal ones, and creates missing directories on demand. sizeOf and deleteRecursively walk
 * directory trees depth first, and the cache and download size and clear methods combine them with
 * ViewUtils.formatSize. It also copies files and reads streams with an 8192-byte buffer, writes
 * UTF-8 text, and maps file and content Uris to file system paths through the _data column of
 * content providers.
 */
package app.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import common.ui.ViewUtils;

/**
 * App directories (cache, downloads), their sizes and clearing, and small file operations.
 */
public class FileUtils {

    public static boolean isEmptyString(String s) {
        // Whitespace-only text counts as empty, so "  " gives true, as does null.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getExternalRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The app's external directory of the given type (Environment.DIRECTORY_*), ending with a
     * separator; the internal files directory when there is no external storage.
     */
    public static String getDownloadDir(Context context, String type) {
        // getExternalFilesDir gives null when shared storage is unavailable, which triggers the
        // internal fallback; a null type then uses the files directory itself.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type == null ? "" : type);
        }
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so a path is returned even when the directory
            // could not be created.
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly, for example the
        // Download directory path + "a.apk".
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * A named directory under the app's cache.
     */
    public static File getDiskCacheDir(Context context, String name) {
        // The external cache is preferred; the internal cache is used only when the external one
        // is null.
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getChildFile(File dir, String name) {
        return dir == null ? null : new File(dir, name);
    }

    public static File getFile(String dir, String name) {
        return new File(dir, name);
    }

    /**
     * The file in dir, creating the directory when missing.
     */
    public static File createFile(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, name);
    }

    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles gives null for a plain file, so a file skips the loop and is deleted directly;
        // a directory is emptied first because File.delete only removes empty directories.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // The result reports only whether this top entry was deleted; failures on children are not
        // returned.
        return file.delete();
    }

    /**
     * Empties the directory but keeps the directory itself, so the cache and download folders
     * remain in place.
     */
    static void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
    }

    /**
     * A null or missing entry counts as 0; a directory's size is the sum of its children, found
     * recursively.
     */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Size of the internal and external cache, formatted (e.g. "1.25MB").
     */
    public static String getCacheSize(Context context) {
        // Adds the internal and external cache sizes; a null external cache directory contributes
        // 0.
        return ViewUtils.formatSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void clearCache(Context context) {
        // Only the contents are removed; both cache directories themselves stay.
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    public static File downloadDir(Context context) {
        return new File(getDownloadDir(context, Environment.DIRECTORY_DOWNLOADS));
    }

    public static String getDownloadSize(Context context) {
        return ViewUtils.formatSize(sizeOf(downloadDir(context)));
    }

    public static void clearDownloads(Context context) {
        deleteChildren(downloadDir(context));
    }

    /**
     * ".png", ".gif" or ".webp" after the URL's extension; ".jpg" otherwise.
     */
    public static String getImageSuffix(String url) {
        if (url != null) {
            String lower = url.toLowerCase();
            // The query string is cut off before matching, so "a.PNG?x=1" is lowercased and
            // trimmed to "a.png" and gives ".png".
            int q = lower.indexOf('?');
            if (q >= 0) {
                lower = lower.substring(0, q);
            }
            if (lower.endsWith(".png")) {
                return ".png";
            }
            if (lower.endsWith(".gif")) {
                return ".gif";
            }
            if (lower.endsWith(".webp")) {
                return ".webp";
            }
        }
        return ".jpg";
    }

    public static void copyFile(File src, File target) throws IOException {
        File parent = target.getParentFile();
        // The target's parent directory is created when missing; an existing target file is
        // overwritten.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes both streams even when a read or write throws; the IOException
        // still reaches the caller.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Reads the stream to its end as UTF-8 and closes it.
     */
    public static String readStream(InputStream in) throws IOException {
        // Declaring the caller's stream as a resource makes this try close it once reading ends or
        // fails.
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Writes the text as UTF-8; false when the file cannot be written.
     */
    public static boolean writeStringToFile(String text, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file; an IOException from opening or writing
        // gives false.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * File system path of a file:// or content:// Uri (documents, downloads, media), or null.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri maps straight to its path component.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // External storage document ids have the form "volume:relative path"; only the
                // primary volume is resolved, so "primary:Download/a.apk" becomes the external
                // root + "/Download/a.apk", and other volumes give null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return getExternalRoot() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // Download document ids are numeric row ids appended to the public downloads
                    // Uri; a non-numeric id gives null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId));
                    return queryData(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // Media document ids have the form "type:id", so "image:42" queries the images
                // table for _id 42; any type other than image or video is looked up in the audio
                // table.
                String[] split = docId.split(":");
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // When the id has no part after the colon, the query uses an empty string as the
                // _id argument.
                return queryData(context, contentUri, "_id=?", new String[]{split.length > 1 ? split[1] : ""});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Any other content Uri is queried directly for its _data column.
            return queryData(context, uri, null, null);
        }
        return null;
    }

    static String queryData(Context context, Uri uri, String selection, String[] args) {
        // The cursor is closed by try-with-resources; a runtime failure such as a
        // SecurityException or a missing _data column gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                // An empty path becomes null, so callers test a single value.
                return TextUtils.isEmpty(path) ? null : path;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
