/*
 * Robolectric test that finds every launcher activity of the app's package, starts each through a
 * full activity lifecycle, and lets the main looper run for about a second. It then walks the
 * window's view tree depth-first, printing each visible non-empty text in child order, and renders
 * the decor view into a PNG per activity.
 */
package com.velvotor.phonealarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the program as the Android host would: each launcher activity of the manifest, with the
 * app's Application and resources. For each it prints the texts on its first screen and writes a
 * screenshot to target/screens/. Run with `./build.sh start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherScreens {

    @Test
    public void startLaunchers() throws Exception {
        // setPackage limits the query to this app's own launcher entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (ResolveInfo entry : entries) {
            // asSubclass throws ClassCastException when a manifest entry is not an Activity.
            Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // The launcher Intent is copied with the class name set, so getIntent inside the
            // activity still carries ACTION_MAIN and the launcher category; setup runs create,
            // start, postCreate and resume, then makes the activity visible.
            Activity activity = Robolectric.buildActivity(type,
                    new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name))
                    .setup().get();
            // images (Glide) load on background threads and land on the main looper: give them a second
            for (int i = 0; i < 50; i++) {
                // 50 rounds of 20 ms give background work about one second; idle then runs every
                // task posted to the main looper so far.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("== " + type.getName() + ":" + texts);
            // createBitmap throws when the decor view has zero width or height, so it must have
            // been laid out by now.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + png.getPath());
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or fully off-screen view ends the walk for its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
