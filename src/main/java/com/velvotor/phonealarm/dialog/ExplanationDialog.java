/*
 * Explains how sending works before the first share and, on confirm, performs the send itself.
 * sendType picks the app: 1 shows the first app's hint and launches it through its launch intent,
 * and 2 launches the second app's launcher activity. Both first post the item to LiveDataBus, as
 * the file path on RECORD_ID when isRecord is true, otherwise as the id on MUSIC_ID. Ticking the
 * checkbox stores TISHI_STATE as true, which makes ChooseIMTypeDialog skip this dialog on later
 * taps.
 */
package com.velvotor.phonealarm.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.util.SpUtils;
import com.xinqidian.adcommon.bus.LiveDataBus;

public class ExplanationDialog extends Dialog {
	public ExplanationDialog(Context context, String title, int sendType, Activity activity, int id, String filePath, boolean isRecord) {
		super(context, android.R.style.Theme_Dialog);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.dialog_explanation);
		getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
		CheckBox noTishiCb = findViewById(R.id.no_tishi_cb);
		LinearLayout sureLl = findViewById(R.id.sure_ll);
		TextView titleTv = findViewById(R.id.dialog_title);
		TextView oneTv = findViewById(R.id.one_tv);
		// Any value other than 1 gets the second app's hint text.
		if (sendType == 1){
			oneTv.setText("点击发送跳转至QQ，选择需要发送的好友。");
		}else {
			oneTv.setText("点击发送跳转至微信，选择需要发送的好友。");
		}
		titleTv.setText(title);
		noTishiCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				// Only checking the box writes to storage. Unchecking writes nothing, so once
				// stored the flag stays true.
				if (isChecked){
					SpUtils.putBoolean(getContext(), "TISHI_STATE", true);
				}
			}
		});
		// The confirm tap does not read the checkbox; the send happens whether or not it is
		// ticked.
		sureLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (sendType == 1) {

					Log.d("测试dialog", "这是id:" + id);
					if (isRecord) {
						LiveDataBus.get().with("RECORD_ID", String.class).postValue(filePath);
					}else {
						LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(id);
					}
					Log.d("测试dialog", "有没有发送数据");
					// Catches every Exception, which also covers the null intent returned when the
					// package is not installed.
					try {
						Intent lan = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
						activity.startActivity(lan);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(activity, "请先安装QQ客户端", Toast.LENGTH_LONG).show();
					}
					dismiss();
				}else if (sendType == 2){
					try {
						if (isRecord) {
							LiveDataBus.get().with("RECORD_ID", String.class).postValue(filePath);
						}else {
							LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(id);
						}
						Intent intent = new Intent(Intent.ACTION_MAIN);
						ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setComponent(cmp);
						activity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_LONG).show();
					}
					// Dismisses only this dialog; the chooser that opened it stays as it was.
					dismiss();
				}
			}
		});
	}
}
