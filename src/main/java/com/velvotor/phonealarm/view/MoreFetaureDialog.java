/*
 * Shows a bottom dialog that offers ways to unlock a voice pack and reports the user's choice
 * through ItemListener. The wrapper builds the inner dialog in its constructor, and the inner
 * dialog's init reads the outer voiceModel to pick the title, text, image and whether the ad
 * button shows. Button clicks and every dismissal read itemListener only when they happen, so the
 * listener can be attached after construction, before or after show.
 */
package com.velvotor.phonealarm.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.VoiceModel;
import com.velvotor.phonealarm.databinding.MoreFetrueDialogBinding;

/**
 * 语音包解锁弹窗
 *
 */
public class MoreFetaureDialog {
    private Context mContext;
    /**
     * Built once per wrapper; show and dismiss reuse this same instance.
     */
    private CustomDialog customDialog;
    private ItemListener itemListener;
    private VoiceModel voiceModel;


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * 构造函数
     */
    public MoreFetaureDialog(Context context, VoiceModel voiceModel) {
        this.mContext = context;
        this.voiceModel = voiceModel;
        // CustomDialog runs init from its constructor, and init reads voiceModel, so voiceModel
        // has to be assigned before this line.
        customDialog = new CustomDialog(context);
    }


    /* --------------------------------------------------------------------*
     * ---------------------------- custom listener -----------------------*
     * --------------------------------------------------------------------*/

    public MoreFetaureDialog addItemListener(ItemListener listener) {
        setItemListener(listener);
        return this;
    }

    /**
     * Receives the dialog's actions. Watching an ad, buying membership and closing also dismiss
     * the dialog, while trying a clip leaves it open. onDismissClick fires on every dismissal,
     * whatever caused it.
     */
    public interface ItemListener {

        void tryListenClick();//试听

        void seeAdClick();//看广告

        void buyVipClick();//成为会员


        void closeClick();//关闭弹框

        void onDismissClick();//监听弹框消失

    }

    public MoreFetaureDialog show() {
        customDialog.show();
        return this;
    }

    public MoreFetaureDialog dismiss() {
        customDialog.dismiss();
        return this;
    }


    /* ---------------------------------------------------------------------
     * ----------------------------- custom view -----------------------------
     * ---------------------------------------------------------------------*/

    public final class CustomDialog extends Dialog {

        public CustomDialog(Context context) {
            super(context, R.style.ActionChosePriceSheetDialogStyle);
            init();
        }

        private void init() {
            // The binding is inflated with no parent and becomes the dialog's whole content view.
            MoreFetrueDialogBinding fetrueDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.more_fetrue_dialog, null, false);
            setContentView(fetrueDialogBinding.getRoot());

            // The type value "会员解锁" shows the membership text and hides the ad button while
            // keeping its space. Any other non-null type shows the ad text. A null type leaves the
            // layout's own text. A null model also keeps the layout's default image.
            if (voiceModel != null) {
                if (voiceModel.getType() != null) {
                    if (voiceModel.getType().equals("会员解锁")) {
                        fetrueDialogBinding.titleTv.setText("成为会员解锁语音包");
                        fetrueDialogBinding.contetTv.setText("购买会员后解锁全部语音包");
                        fetrueDialogBinding.seeAdLl.setVisibility(View.INVISIBLE);
                    } else {
                        fetrueDialogBinding.titleTv.setText("观看短视频解锁语音包");
                        fetrueDialogBinding.contetTv.setText("观看短视频返回后才能解锁成功");
                        fetrueDialogBinding.seeAdLl.setVisibility(View.VISIBLE);
                    }
                }
                fetrueDialogBinding.iv.setImageResource(voiceModel.getImageId());
            }


            // This listener runs for every dismissal, including the ones the buttons below
            // trigger, so after seeAdClick, buyVipClick or closeClick the caller also receives
            // onDismissClick.
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (itemListener != null) {
                        itemListener.onDismissClick();
                    }
                }
            });
            // Back and a touch outside both close the dialog, and each of them also reaches the
            // dismiss listener.
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
            // Anchors the dialog to the bottom at full screen width and only as tall as its
            // content.
            this.getWindow().setGravity(Gravity.BOTTOM);

            this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            // Trying a clip keeps the dialog open, so the user can still choose an unlock option
            // afterwards.
            fetrueDialogBinding.tryListenLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemListener != null) {
                        itemListener.tryListenClick();
                    }

                }
            });
            fetrueDialogBinding.seeAdLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemListener != null) {
                        itemListener.seeAdClick();
                    }
                    // Dismissing after the callback gives the listener its action first and
                    // onDismissClick second.
                    dismiss();
                }
            });

            fetrueDialogBinding.buyVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.buyVipClick();
                    }
                    dismiss();
                }
            });

            fetrueDialogBinding.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.closeClick();
                    }
                    dismiss();
                }
            });

        }


    }
}
