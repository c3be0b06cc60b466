/*
 * Builds its layout and window size in its constructor, reached only through getInstance. The
 * caller then attaches a listener and calls show(). The listener is read only when confirm is
 * tapped, so it can be set at any time before that. Back, an outside tap and cancel all close the
 * dialog without a callback.
 */
package com.velvotor.phonealarm.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.LayoutWatchAdDialogBinding;

/**
 * 看视频弹窗: offers to watch a short video for more uses. Confirm closes it and calls
 * OnWatchAdClickListener.onConfirm(); cancel only closes it.
 */
public class WatchAdDialog extends Dialog {
    private OnWatchAdClickListener onWatchAdClickListener;

    /**
     * Private, so getInstance is the only way to create one.
     */
    private WatchAdDialog(Activity activity) {
        super(activity, R.style.ActionChosePriceSheetDialogStyle);
        // Runs in the constructor, so the content and window size are set before show() is called.
        init(activity);
    }

    /**
     * Each call builds a new dialog.
     */
    public static WatchAdDialog getInstance(Activity activity) {
        return new WatchAdDialog(activity);
    }

    /**
     * Returns this dialog, so show() can follow.
     */
    public WatchAdDialog setOnMemberSubscriptionClickListener(OnWatchAdClickListener listener) {
        // Replaces any earlier listener; null means confirm only closes the dialog.
        this.onWatchAdClickListener = listener;
        return this;
    }

    public interface OnWatchAdClickListener {
        void onConfirm();
    }

    private void init(Activity activity) {
        LayoutWatchAdDialogBinding watchAdDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_watch_ad_dialog, null, false);
        setContentView(watchAdDialogBinding.getRoot());

        // Unlike the cancel button, back and outside taps are closes that no listener hears of.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // Centred, at four fifths of the screen width.
        this.getWindow().setGravity(Gravity.CENTER);
        // Example: a screen 1080 px wide gives (int)(1080 * 0.8f) = 864 px.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
        this.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        watchAdDialogBinding.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is already closing when onConfirm runs.
                dismiss();
                if (onWatchAdClickListener != null) {
                    onWatchAdClickListener.onConfirm();
                }
            }
        });
        watchAdDialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
