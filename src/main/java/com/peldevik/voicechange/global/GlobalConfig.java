/*
 * Holds app-wide constants: the free-use limits, how many uses a reward video adds, how often
 * interstitial ads and the review prompt appear, and one key name.
 */
package com.peldevik.voicechange.global;

public class GlobalConfig {
    //免费使用次数
    public static final int DEFAULT_TIMES_FREE_USE = 5;

    //最大可用次数
    public static final int MAX_FREE_USE_TIMES = 10;

    //每次观看激励视屏增加次数
    public static final int INCREASE_TIMES_WATCH_AD = 2;

    //每隔5次显示插屏广告
    public static final int SHOW_INTERSTITIAL_AD_FREQUENCY = 5;
    public static final String SHOW_INTERSTITIAL_AD_TIMES = "SHOW_INTERSTITIAL_AD_TIMES";

    //每隔8次显示好评弹窗
    public static final int SHOW_COMMENT_POPUPS_FREQUENCY = 8;

}
