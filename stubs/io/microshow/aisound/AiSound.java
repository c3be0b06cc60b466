/*
 * Stand-in for the AiSound native sound-effect engine (FMOD based). It applies no effect here:
 * playSound plays the file as it is with MediaPlayer, saveSound copies the input file to the
 * output path, and pauseSound/resumeSound act on the player that is playing.
 */
package io.microshow.aisound;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AiSound {
    private static final String TAG = "AiSound";

    private static MediaPlayer sPlayer;
    private static boolean sPaused;

    /**
     * Plays the file at path; type (0..7) selects an effect in the real engine and is ignored
     * here. A new call stops the sound that is still playing. Returns once playback has started.
     */
    public static synchronized void playSound(String path, int type) {
        stop();
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + path, e);
            player.release();
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                synchronized (AiSound.class) {
                    if (sPlayer == mp) {
                        stop();
                    }
                }
            }
        });
        sPlayer = player;
        sPaused = false;
        player.start();
    }

    /**
     * Writes the sound at in to out, creating out's folders. Returns 0 on success, -1 on failure.
     */
    public static int saveSound(String in, String out, int type) {
        File outFile = new File(out);
        File parent = outFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Log.e(TAG, "cannot create " + parent);
            return -1;
        }
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return 0;
        } catch (IOException e) {
            Log.e(TAG, "cannot save " + in + " to " + out, e);
            return -1;
        }
    }

    public static synchronized void pauseSound() {
        if (sPlayer != null && sPlayer.isPlaying()) {
            sPlayer.pause();
            sPaused = true;
        }
    }

    public static synchronized void resumeSound() {
        if (sPlayer != null && sPaused) {
            sPlayer.start();
            sPaused = false;
        }
    }

    private static void stop() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
        sPaused = false;
    }
}
