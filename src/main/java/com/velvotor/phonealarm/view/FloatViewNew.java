/*
 * Hosts content in its own overlay window, placed through WindowManager at the x and y given to
 * the constructor, and lets the user drag that window. addToWindow and removeFromWindow attach and
 * detach the view, and report whether they did so. A touch-down reaches the children; later events
 * in the gesture are intercepted and handled in onTouchEvent, which moves the window by updating
 * its layout params. The same two coordinate fields first hold the starting position and then the
 * finger's offset inside the view during a drag.
 */
package com.velvotor.phonealarm.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.util.WindowUtil;

/**
 * 主要负责显示悬浮控件、控制悬浮控件的拖动
 */
public class FloatViewNew extends FrameLayout {
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    /**
     * True until the first move of a drag records the grab offset; reset on ACTION_UP.
     */
    private boolean firstTouch = true;
    private  int floatX,floatY;

    public FloatViewNew(Context context,int x,int y) {
        super(context);
        this.floatX = x;
        this.floatY = y;
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.video_bg);
        int margin = WindowUtil.dp2px(getContext(), 1);
        setPadding(margin, margin, margin, margin);
        initWindow();
    }

    private void initWindow() {
        mWindowManager = WindowUtil.getWindowManager(getContext().getApplicationContext());
        mParams = new WindowManager.LayoutParams();
        // From Android O onward overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mParams.format = PixelFormat.TRANSLUCENT;
        // The window never takes focus, so key input keeps going to the window underneath.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//不获取焦点
        mParams.windowAnimations = R.style.FloatWindowAnimation;
        //        指定START | TOP的位置，getX / getY的坐标就是左上角(0，0)
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.x =floatX;
        mParams.y =floatY;
    }

    /**
     * Description: 触发悬浮 <br>
     */
    public boolean addToWindow() {
        // On KITKAT and later this returns true only when the view was actually added. On older
        // versions it also returns true when the view already had a parent, and false if addView
        // throws.
        if (mWindowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (!isAttachedToWindow()) {
                    mWindowManager.addView(this, mParams);
                    return true;
                }
            } else {
                try {
                    if (getParent() == null) {
                        mWindowManager.addView(this, mParams);
                    }
                    return true;
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    /**
     * Description: 取消悬浮<br>
     */
    public boolean removeFromWindow() {
        // Mirrors addToWindow: true when the view was detached, or on older versions when no
        // exception occurred.
        if (mWindowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (isAttachedToWindow()) {
                    mWindowManager.removeViewImmediate(this);
                    return true;
                }
            } else {
                try {
                    if (getParent() != null) {
                        mWindowManager.removeViewImmediate(this);
                    }
                    return true;
                } catch (Exception e) {
                }
            }
        }
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children see the touch-down, but this view takes every later event so that a drag moves
        // the window.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取到手指处的横坐标和纵坐标
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (firstTouch) {
                    // The grab point inside the view, plus the status bar height, becomes the
                    // offset between the finger and the window's top-left corner.
                    floatX = (int) event.getX();
                    floatY = (int) (event.getY() + WindowUtil.getStatusBarHeight(getContext()));
                    firstTouch = false;
                }
                // For example, a grab at (40, 20) with a 60 px status bar gives an offset of (40,
                // 80), so a finger at raw (300, 500) places the window at (260, 420).
                mParams.x = x - floatX;
                mParams.y = y - floatY;
                mWindowManager.updateViewLayout(this, mParams);
                break;
            case MotionEvent.ACTION_UP:
                firstTouch = true;
                break;
        }
        return super.onTouchEvent(event);
    }
}
