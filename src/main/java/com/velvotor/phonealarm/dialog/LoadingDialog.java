/*
 * Builds a modal progress dialog. getInstance creates a new instance on every call, and the layout
 * is inflated in onCreate, which runs when the dialog is first shown. Back presses and outside
 * taps cannot close it, so whoever shows it must dismiss it.
 */
package com.velvotor.phonealarm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.velvotor.phonealarm.databinding.LayoutLoadingDialogBinding;

public class LoadingDialog extends Dialog {
	private String strMsg;
	private Context context;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private LoadingDialog(@NonNull Context context, String strMsg) {
		super(context);
		this.context = context;
		this.strMsg = strMsg;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutLoadingDialogBinding binding = LayoutLoadingDialogBinding
				.inflate(LayoutInflater.from(context), null, false);
		setContentView(binding.getRoot());

		// Guards against a dialog without a window before setting the transparent background.
		if (getWindow() != null) {
			getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置背景透明
		}

		setCancelable(false);
		setCanceledOnTouchOutside(false);

		// A null or empty message keeps the text defined in the layout.
		if (!TextUtils.isEmpty(strMsg)) {
			binding.tvMsg.setText(strMsg);
		}
	}

	public static LoadingDialog getInstance(Context context, String strMsg) {

		return new LoadingDialog(context, strMsg);
	}
}
