/*
 * Keeps a single public static user-data reference that any class can read or replace.
 */
package com.velvotor.phonealarm.global;

import com.xinqidian.adcommon.login.UserModel;

public class GlobalUserData {

    //通过登录获取的用户数据userData（可为空）
    public static UserModel.DataBean userData;
}
