package com.velvotor.phonealarm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.SureDialogAppBinding;

/**
 * 确认弹窗: shows a message with cancel and confirm buttons. A tap on either button closes the
 * dialog and reports it to the ItemListener.
 */
public class SureDialog {
    private Context mContext;
    private String message;
    private CustomDialog customDialog;
    private ItemListener itemListener;

    /**
     * 构造函数
     */
    public SureDialog(Context context, String message) {
        // Both fields must be set before the CustomDialog is created, because its init() reads
        // them.
        this.mContext = context;
        this.message = message;
        customDialog = new CustomDialog(context);
    }

    /**
     * The listener is read at click time, so it may be set after show().
     */
    public SureDialog addItemListener(ItemListener listener) {
        this.itemListener = listener;
        return this;
    }

    public interface ItemListener {

        void onClickSure();//确定

        void onClickCanel();//取消
    }

    public SureDialog show() {
        customDialog.show();
        return this;
    }

    public final class CustomDialog extends Dialog {

        public CustomDialog(Context context) {
            super(context, R.style.ActionChosePriceSheetDialogStyle);
            init();
        }

        private void init() {
            SureDialogAppBinding sureDialogAppBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.sure_dialog_app, null, false);
            setContentView(sureDialogAppBinding.getRoot());
            sureDialogAppBinding.contentTv.setText(message);

            // Only the two buttons close it, so every close reaches the listener.
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
            // Centred, at four fifths of the screen width.
            this.getWindow().setGravity(Gravity.CENTER);
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
            this.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

            sureDialogAppBinding.sureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (itemListener != null) {
                        itemListener.onClickSure();
                    }
                }
            });
            sureDialogAppBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (itemListener != null) {
                        itemListener.onClickCanel();
                    }
                }
            });
        }
    }
}
