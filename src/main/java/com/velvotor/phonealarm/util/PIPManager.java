/*
 * Keeps a float window with a FloatController inside and a showing flag that keeps start and stop
 * from repeating. It also stores a playing position and an activity class for callers; nothing
 * here reads either one.
 */
package com.velvotor.phonealarm.util;


import com.velvotor.phonealarm.app.BaseCommonApplication;
import com.velvotor.phonealarm.view.FloatController;
import com.velvotor.phonealarm.view.FloatViewNew;

/**
 * Singleton holding one FloatView made from the application context. Start and stop toggle
 * whether that view, holding a fresh controller, is in the window.
 */
public class PIPManager {
    private static PIPManager instance = null;
    private boolean isShowing;
    /**
     * Stays -1 until a caller sets a position.
     */
    private  int mPlayingPosition = -1;
    private FloatViewNew floatView;
    private FloatController mFloatController;


    private Class mActClass;


    private PIPManager() {
        floatView = new FloatViewNew(BaseCommonApplication.getContext(), 0, 0);
    }

    public static PIPManager getInstance() {
        // The first check avoids locking on each call; the second, inside the lock, keeps two
        // racing threads from building separate managers.
        if (instance == null) {
            synchronized (PIPManager.class) {
                if (instance == null) {
                    instance = new PIPManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开启悬浮窗
     */
    public void startFloatWindow() {
        if (isShowing) return;
        // Each start builds a new FloatController from the application context, so the window does
        // not hold a reference to an Activity.
        mFloatController = new FloatController(BaseCommonApplication.getContext());
        floatView.addView(mFloatController);
        floatView.addToWindow();
        isShowing = true;
    }

    public void stopFloatWindow() {
        if (!isShowing) return;
        // Detaches from the window first, then clears the controller, leaving the float view empty
        // for the next start.
        floatView.removeFromWindow();
        floatView.removeView(mFloatController);
        isShowing = false;
    }


    public void setPlayingPosition(int playingPosition) {
        this.mPlayingPosition = playingPosition;
    }

    public  int getPlayingPosition() {
        return mPlayingPosition;
    }
    public void pause() {
        if (!isShowing) return;
    }

    public void resume() {
        if (!isShowing) return;
    }

    /**
     * True from a completed start until the next stop.
     */
    public boolean isStartFloatWindow(){
        return isShowing;
    }

    public void setActClass(Class actClass) {
        this.mActClass = actClass;
    }

    public Class getActClass() {
        return mActClass;
    }

    public void setFloatViewVisible() {
    }

    private void removePlayerFormParent() {
    }


    public void reset() {
    }
}
