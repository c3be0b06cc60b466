/*
 * Holds one shared, mutable static slot for the current user's data.
 */
package com.peldevik.voicechange.global;

import com.xinqidian.adcommon.login.UserModel;

public class GlobalUserData {
    public static UserModel.DataBean userData;
}
