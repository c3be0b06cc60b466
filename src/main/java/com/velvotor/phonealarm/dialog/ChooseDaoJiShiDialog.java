/*
 * Shows a four-row picker. The current choice, given as 0 to 3, is drawn with the select icon and
 * main_purple text, while the other rows get the normal icon and gray text. Tapping a row stores
 * its index as an int under DAOJISHI_KEY through SpUtils, passes the same index as a string to the
 * registered OnEventListener, then dismisses. The listener field is read at tap time, so it may be
 * registered after construction, as long as that happens before the user taps.
 */
package com.velvotor.phonealarm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.util.CommonUtils;
import com.velvotor.phonealarm.util.SpUtils;

public class ChooseDaoJiShiDialog extends Dialog {

	private static final String TAG = "ChooseDaoJiShiDialog";
	private OnEventListener onEventListener;
	public ChooseDaoJiShiDialog(final Context context, int selectedDaojishiFlag) {
		super(context, android.R.style.Theme_Dialog);
		// requestFeature must run before setContentView, or the window throws. The transparent
		// background lets the layout's own shapes show.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.dialog_daojishi);
		// Edits the window's attribute object in place so the dialog spans the full width.
		getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
		// The first row stands for index 0 and the next three rows for indexes 1 to 3; each row
		// has a matching icon and text view, found below.
		LinearLayout notShowLl = findViewById(R.id.daojishi_ll_1);
		LinearLayout position1 = findViewById(R.id.daojishi_ll_2);
		LinearLayout position2 = findViewById(R.id.daojishi_ll_3);
		LinearLayout position3 = findViewById(R.id.daojishi_ll_4);

		ImageView closeIv = findViewById(R.id.close_iv);

		ImageView notShowIv = findViewById(R.id.daojishi_iv_1);
		ImageView position1Iv = findViewById(R.id.daojishi_iv_2);
		ImageView position2Iv = findViewById(R.id.daojishi_iv_3);
		ImageView position3Iv = findViewById(R.id.daojishi_iv_4);

		TextView notShowTv = findViewById(R.id.daojishi_tv_1);
		TextView position1Tv = findViewById(R.id.daojishi_tv_2);
		TextView position2Tv = findViewById(R.id.daojishi_tv_3);
		TextView position3Tv = findViewById(R.id.daojishi_tv_4);

		// Each branch highlights exactly one row. For example, a flag of 2 gives the third row the
		// select icon and main_purple text. A flag outside 0 to 3 matches no branch and leaves
		// every row as the layout defines it.
		if (selectedDaojishiFlag == 0){
			notShowIv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_select));
			position1Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));
			position2Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));
			position3Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));

			notShowTv.setTextColor(ContextCompat.getColor(context, R.color.main_purple));
			position1Tv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
			position2Tv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
			position3Tv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
		}else if (selectedDaojishiFlag == 1){
			notShowIv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));
			position1Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_select));
			position2Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));
			position3Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));

			notShowTv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
			position1Tv.setTextColor(ContextCompat.getColor(context, R.color.main_purple));
			position2Tv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
			position3Tv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
		}else if (selectedDaojishiFlag == 2){
			notShowIv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));
			position1Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));
			position2Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_select));
			position3Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));

			notShowTv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
			position1Tv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
			position2Tv.setTextColor(ContextCompat.getColor(context, R.color.main_purple));
			position3Tv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
		}else if (selectedDaojishiFlag == 3){
			notShowIv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));
			position1Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));
			position2Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_normal));
			position3Iv.setImageDrawable(CommonUtils.getDrawable(R.drawable.icon_choose_daojishi_select));

			notShowTv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
			position1Tv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
			position2Tv.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
			position3Tv.setTextColor(ContextCompat.getColor(context, R.color.main_purple));
		}

		// Closing writes nothing to storage and does not call the listener.
		closeIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		notShowLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saves the value before the listener runs, so a listener that reads DAOJISHI_KEY
				// already sees the new index.
				SpUtils.putInt(context, "DAOJISHI_KEY", 0);
				// A null listener only skips the callback; the choice is still stored and the
				// dialog still closes.
				if (onEventListener != null) {
					onEventListener.onChoose("0");
				}
				dismiss();
			}
		});

		// Same store, notify and dismiss sequence as the first row, with index 1.
		position1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SpUtils.putInt(context, "DAOJISHI_KEY", 1);
				if (onEventListener != null) {
					onEventListener.onChoose("1");
				}
				dismiss();
			}
		});

		// Same sequence with index 2.
		position2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SpUtils.putInt(context, "DAOJISHI_KEY", 2);
				if (onEventListener != null) {
					onEventListener.onChoose("2");
				}
				dismiss();
			}
		});

		// Same sequence with index 3.
		position3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SpUtils.putInt(context, "DAOJISHI_KEY", 3);
				if (onEventListener != null) {
					onEventListener.onChoose("3");
				}
				dismiss();
			}
		});
	}

	/**
	 * May be called at any time before a tap; a later call replaces the earlier listener.
	 */
	public void setOnEventListener(OnEventListener onEventListener) {
		this.onEventListener = onEventListener;
	}

	/**
	 * Receives the chosen index as a decimal string, "0" to "3", matching the int just stored.
	 */
	public interface OnEventListener{
		void onChoose(String position);
	}
}
