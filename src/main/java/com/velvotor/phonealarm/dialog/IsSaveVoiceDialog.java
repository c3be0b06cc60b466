/*
 * Collects a name for the voice file at filePath, using the same layout and behaviour as the
 * save-and-share variant. Cancel dismisses, and OK reports either the typed text or, when the
 * field is empty, filePath itself to OnEventListener.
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

public class IsSaveVoiceDialog extends Dialog {

	private OnEventListener onEventListener;
	public IsSaveVoiceDialog(final Context context, final String filePath) {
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
		// The click leaves the dialog open and is ignored while no listener is registered.
		okTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onEventListener != null) {
					// Comparing with "" means text made only of whitespace counts as a name, while
					// empty input yields onOk(filePath).
					if (nameEt.getText().toString().equals("")) {
						onEventListener.onOk(filePath);
					}else {
						onEventListener.onOk(nameEt.getText().toString());
					}
				}
			}
		});

	}

	public void setOnEventListener(OnEventListener onEventListener) {
		this.onEventListener = onEventListener;
	}

	/**
	 * voiceName is either the typed text or the file path passed to the constructor.
	 */
	public interface OnEventListener{
		void onOk(String voiceName);
	}
}
