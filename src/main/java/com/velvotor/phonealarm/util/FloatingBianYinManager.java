/*
 * Lazily created singleton that keeps one FloatViewNew built from the application context, so it
 * is independent of any Activity. startFloatWindow puts a fresh LuYinAndYuYinBaoController into
 * that view and adds the view to the window, and stopFloatWindow undoes both. The isShowing flag
 * makes repeated starts or stops do nothing. The playing position and activity class are only
 * stored and returned.
 */
package com.velvotor.phonealarm.util;


import com.velvotor.phonealarm.app.BaseCommonApplication;
import com.velvotor.phonealarm.view.LuYinAndYuYinBaoController;
import com.velvotor.phonealarm.view.FloatViewNew;

public class FloatingBianYinManager {
    private static FloatingBianYinManager instance = null;
    private boolean isShowing;
    /**
     * Starts at -1 until setPlayingPosition is called.
     */
    private  int mPlayingPosition = -1;
    private FloatViewNew floatView;
    private LuYinAndYuYinBaoController mFloatController;


    private Class mActClass;


    private FloatingBianYinManager() {
        floatView = new FloatViewNew(BaseCommonApplication.getContext(), 0, 0);
    }

    public static FloatingBianYinManager getInstance() {
        // Double-checked creation: the outer test avoids locking once the instance exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (FloatingBianYinManager.class) {
                if (instance == null) {
                    instance = new FloatingBianYinManager();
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
        // A new controller is made on each start, so nothing it held carries over from an earlier
        // start.
        mFloatController = new LuYinAndYuYinBaoController(BaseCommonApplication.getContext());
        floatView.addView(mFloatController);
        floatView.addToWindow();
        isShowing = true;
    }

    public void stopFloatWindow() {
        if (!isShowing) return;
        // Removes the view from the window before taking the controller out of the view.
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
