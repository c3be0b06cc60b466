/*
 * Asks for a name for a recorded voice file and reports it through OnEventListener when OK is
 * tapped; Cancel only dismisses. An empty field makes the callback receive filePath instead, so
 * leaving the field untouched yields the file path.
 */
package com.velvotor.phonealarm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotor.phonealarm.R;

public class IsSaveAndShareVoiceDialog extends Dialog {

	private OnEventListener onEventListener;
	public IsSaveAndShareVoiceDialog(final Context context, final String filePath) {
		super(context, android.R.style.Theme_Dialog);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.dialog_is_save_voice);
		getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
		EditText nameEt = findViewById(R.id.name_et);
		TextView cancelTv = findViewById(R.id.tv_cancel);
		TextView okTv = findViewById(R.id.tv_ok);
		cancelTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// The OK tap does not dismiss the dialog itself, and it does nothing when no listener is
		// set.
		okTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onEventListener != null) {
					// Only an exactly empty string falls back to the path. A name of spaces, such
					// as "  ", is passed on unchanged.
					if (nameEt.getText().toString().equals("")) {
						onEventListener.onOk(filePath);
					}else {
						onEventListener.onOk(nameEt.getText().toString());
					}
				}
			}
		});

	}

	/**
	 * Read at tap time, so it can be set after construction.
	 */
	public void setOnEventListener(OnEventListener onEventListener) {
		this.onEventListener = onEventListener;
	}

	public interface OnEventListener{
		void onOk(String voiceName);
	}
}
