package com.velvotor.phonealarm.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.velvotor.phonealarm.BuildConfig;

import java.io.File;

/**
 * Sharing an audio file with other apps, and the feedback e-mail.
 */
public class AndroidShareUtils {

    /**
     * Opens the system share sheet for file (under external storage, handed on through the app's
     * FileProvider) as audio. Callable from worker threads (the save
     * threads share the file they wrote): the sheet is then opened on the main thread.
     */
    public static void shareAudio(final Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("audio/*");
        final Intent chooser = Intent.createChooser(intent, "分享");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            context.startActivity(chooser);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(chooser);
                }
            });
        }
    }

    /**
     * Opens an e-mail composer with a feedback subject; the user enters the address.
     */
    public static void feedBack(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到邮件应用");
        }
    }
}
