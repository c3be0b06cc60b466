/*
 * Lazily created singleton that the voice-pack screen uses for its floating window. It keeps one
 * FloatViewNew from the application context, adds a new FloatControllerNew to it on each start,
 * and removes it on stop. The isShowing flag both blocks repeated starts and stops and is what the
 * screen reads to set its switch.
 */
package com.velvotor.phonealarm.util;


import com.velvotor.phonealarm.app.BaseCommonApplication;
import com.velvotor.phonealarm.view.FloatControllerNew;
import com.velvotor.phonealarm.view.FloatViewNew;

public class PIPManagerNew {
    private static PIPManagerNew instance = null;
    private boolean isShowing;
    private FloatViewNew floatViewNew;
    private FloatControllerNew mFloatControllerNew;

    private PIPManagerNew() {
        floatViewNew = new FloatViewNew(BaseCommonApplication.getContext(), 0, 0);
    }

    public static PIPManagerNew getInstance() {
        // Checked again inside the class lock so that concurrent first calls end up sharing one
        // instance.
        if (instance == null) {
            synchronized (PIPManagerNew.class) {
                if (instance == null) {
                    instance = new PIPManagerNew();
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
        mFloatControllerNew = new FloatControllerNew(BaseCommonApplication.getContext());
        floatViewNew.addView(mFloatControllerNew);
        floatViewNew.addToWindow();
        isShowing = true;

    }

    public void stopFloatWindow() {
        if (!isShowing) return;
        floatViewNew.removeFromWindow();
        // The controller is taken out after the window removal; the next start adds a new one.
        floatViewNew.removeView(mFloatControllerNew);
        isShowing = false;

    }


    /**
     * Stays true until stop runs, even while the screen that started the window is gone.
     */
    public boolean isStartFloatWindow(){
        return isShowing;
    }


}
