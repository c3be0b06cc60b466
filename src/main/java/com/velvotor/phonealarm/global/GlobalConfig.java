/*
 * Holds app-wide constants: one string key, plus integers for how often the interstitial ad and
 * rating popup appear, free-use counts, and the uses a rewarded ad adds.
 */
package com.velvotor.phonealarm.global;

public class GlobalConfig {
    public static final String SHOW_INTERSTITIAL_AD_TIMES = "SHOW_INTERSTITIAL_AD_TIMES";
    //刚进主页插屏广告弹出频率
    public static final int SHOW_INTERSTITIAL_AD_FREQUENCY = 5;
    //好评弹窗频率
    public static final int SHOW_COMMENT_POPUPS_FREQUENCY = 8;

    //默认免费使用次数
    public static final int DEFAULT_TIMES_FREE_USE = 5;
    //最大免费使用次数
    public static final int MAX_FREE_USE_TIMES = 10;

    //观看激励广告增加的使用次数
    public static final int INCREASE_TIMES_WATCH_AD = 2;
}
