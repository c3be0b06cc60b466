/*
 * Offers two share targets, each a row that launches a different messaging app. If SpUtils already
 * holds TISHI_STATE as true, a tap posts the item to LiveDataBus, then opens the app and
 * dismisses. The item goes out as the file path on RECORD_ID when isRecord is set, or as the int
 * id on MUSIC_ID otherwise. If the flag is not set, the tap opens ExplanationDialog with a send
 * type of 1 or 2 instead and leaves this dialog showing.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.ui.MainActivity;
import com.velvotor.phonealarm.util.SpUtils;
import com.xinqidian.adcommon.bus.LiveDataBus;

public class ChooseIMTypeDialog extends Dialog {
	private int sendType;
	private MainActivity mMainActivity;

	public ChooseIMTypeDialog(Context context, Activity activity, int id, String filePath, boolean isRecord) {
		super(context, android.R.style.Theme_Dialog);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.dialog_choose_im_type);
		getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
		RelativeLayout qqIv = findViewById(R.id.to_qq_rl);
		RelativeLayout wxIv = findViewById(R.id.to_weixin_rl);
		qqIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//点过一次不再提示
				if (SpUtils.getBoolean(activity, "TISHI_STATE")) {
					Log.d("测试dialog", "这是id:" + id);
					// Posts the value before the launch, so it is on the bus even if the launch
					// then fails.
					if (isRecord) {
						LiveDataBus.get().with("RECORD_ID", String.class).postValue(filePath);
					}else {
						LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(id);
					}
					Log.d("测试dialog", "有没有发送数据");
					try {
						// getLaunchIntentForPackage returns null when the package is absent.
						// Catching every Exception covers that case as well as a missing activity,
						// and both show the install toast.
						Intent lan = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
						activity.startActivity(lan);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(activity, "请先安装QQ客户端", Toast.LENGTH_LONG).show();
					}
					// Dismisses whether or not the launch succeeded.
					dismiss();
				}else {
					// Send type 1 makes ExplanationDialog use the first app's hint text and launch
					// path.
					new ExplanationDialog(context, "QQ使用教程", 1, activity, id, filePath, isRecord).show();
				}
			}
		});

		wxIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//点过一次不再提示
				if (SpUtils.getBoolean(activity, "TISHI_STATE")) {
					try {
						if (isRecord) {
							LiveDataBus.get().with("RECORD_ID", String.class).postValue(filePath);
						}else {
							LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(id);
						}
						// Targets the app's launcher activity explicitly, and
						// FLAG_ACTIVITY_NEW_TASK starts it in its own task.
						Intent intent = new Intent(Intent.ACTION_MAIN);
						ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setComponent(cmp);
						activity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_LONG).show();
					}
					dismiss();
				} else {
					// Send type 2 selects the second app's launch path in ExplanationDialog.
					new ExplanationDialog(context, "微信使用教程", 2, activity, id, filePath, isRecord).show();
				}
			}
		});

	}

}
