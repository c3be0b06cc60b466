package com.velvotor.phonealarm.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xinqidian.adcommon.util.AppUtils;

import java.io.File;

/**
 * Small helpers: file rename and name, grid spacing, the app's version name and the market page.
 */
public class MyUtils {

    public static void renameFile(String oldPath, String newPath) {
        new File(oldPath).renameTo(new File(newPath));
    }

    /**
     * Spacing in px for a {@link GridSpacingItemDecoration} with includeEdge true: the screen width
     * left over by columns items of itemWidthDp dp, shared by the columns + 1 gaps (both edges and
     * between items). 0 when the items do not fit.
     */
    public static int IntervalWidth(Context context, int columns, int itemWidthDp) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int itemWidth = WindowUtil.dp2px(context, itemWidthDp);
        return Math.max(0, (screenWidth - columns * itemWidth) / (columns + 1));
    }

    /**
     * The file name of path, without its directories.
     */
    public static String getFileName(String path) {
        return new File(path).getName();
    }

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    /**
     * Opens the app store page of packageName; a toast says so when no store app is installed.
     */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到应用市场");
        }
    }
}
