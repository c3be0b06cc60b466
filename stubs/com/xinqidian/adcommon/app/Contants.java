/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): the library's constants. No ad service is here, so the ad lock stays on.
 */
package com.xinqidian.adcommon.app;

public class Contants {
    /** Key of the stored free-use count. */
    public static final String SHOW_STIMULATE_NUMBER_STRING = "showStimulateNumber";
    /** Free uses at first start and after a rewarded ad. */
    public static final int SHOW_STIMULATE_NUMBER = 5;
    /** True would make every pack free without an ad or VIP. */
    public static boolean isAdLock = false;
    /** Customer service QQ number; the stand-in has none to give. */
    public static final String QQ = "";
}
