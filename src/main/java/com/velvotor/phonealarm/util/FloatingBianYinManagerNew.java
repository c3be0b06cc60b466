/*
 * Lazily created singleton that owns one FloatViewNew built from the application context and puts
 * a new LuYinAndYuYinBaoController into it each time the window is started. Start and stop add the
 * view to the window and remove it, and the isShowing flag turns a repeated call into a no-op. No
 * method reports whether the window is showing.
 */
package com.velvotor.phonealarm.util;


import com.velvotor.phonealarm.app.BaseCommonApplication;
import com.velvotor.phonealarm.view.LuYinAndYuYinBaoController;
import com.velvotor.phonealarm.view.FloatViewNew;

public class FloatingBianYinManagerNew {
    private static FloatingBianYinManagerNew instance = null;
    private boolean isShowing;
    private FloatViewNew floatView;
    private LuYinAndYuYinBaoController mFloatController;


    private FloatingBianYinManagerNew() {
        floatView = new FloatViewNew(BaseCommonApplication.getContext(), 0, 0);
    }

    public static FloatingBianYinManagerNew getInstance() {
        // The outer null test skips locking after creation; the inner one, under the class lock,
        // keeps concurrent first calls to one instance.
        if (instance == null) {
            synchronized (FloatingBianYinManagerNew.class) {
                if (instance == null) {
                    instance = new FloatingBianYinManagerNew();
                }
            }
        }
        return instance;
    }

    /**
     * 开启悬浮窗
     */
    public void startFloatWindow() {
        // A second start while showing returns early, so the view is never added to the window
        // twice.
        if (isShowing) return;
        mFloatController = new LuYinAndYuYinBaoController(BaseCommonApplication.getContext());
        floatView.addView(mFloatController);
        floatView.addToWindow();
        isShowing = true;
    }

    public void stopFloatWindow() {
        // Removes the view from the window and the controller from the view. A later start reuses
        // the same float view.
        if (!isShowing) return;
        floatView.removeFromWindow();
        floatView.removeView(mFloatController);
        isShowing = false;
    }




}
