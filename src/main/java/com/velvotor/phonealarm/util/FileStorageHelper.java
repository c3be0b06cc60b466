package com.velvotor.phonealarm.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies raw resources to files on external storage, so that built-in sounds can be shared.
 */
public class FileStorageHelper {

    /**
     * Copies raw resource rawId to &lt;external storage&gt;/dir/fileName, creating the folders, and
     * returns that file (an existing file is overwritten).
     */
    public static File copyFilesFromRaw(Context context, int rawId, String fileName, String dir) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        try (InputStream in = context.getResources().openRawResource(rawId);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
