/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): opens a QQ chat with the customer service number, or says that QQ is missing.
 */
package com.xinqidian.adcommon.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class JumpUtils {
    private final Activity activity;

    public JumpUtils(Activity activity) {
        this.activity = activity;
    }

    public void jumpQQ(String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtils.show("请先安装QQ");
        }
    }
}
