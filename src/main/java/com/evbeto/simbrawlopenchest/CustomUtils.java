/*
 * Holds process-wide static settings: fixed constants plus ad IDs, flags and URLs that MyApp
 * writes once the config JSON is parsed and other code reads. Until that happens, these fields
 * stay null, false or zero.
 */
package com.evbeto.simbrawlopenchest;

public class CustomUtils {
    // json link
    public static final String JSON_LINK = System.getProperty("json_link", "https://config.example/goal/confignew.json");
    /**
     * Key of the nested JSON object that MyApp reads every setting from.
     */
    public static final String JSON_Ads = "AdsController";
    public static final int TIME = 500;
    public static String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    public static String BannerAdmob;
    public static String InterstitialAdmob;
    public static String NativeAdmob;
    public static String BannerFAN;
    public static String InterstitialFAN;
    public static String NativeFAN;
    public static String BannerMax;
    public static String InterstitialMax;
    public static String NativeMax;
    public static String  unityGameID;
    /**
     * These two defaults are never overwritten by MyApp's config parsing.
     */
    public static String  InterstitialUnity="Interstitial_Android";
    public static String  bannerunity="Banner_Android";
    public static String  idiron;
    public static String TypeAd;
    public static String dataurl;
    public static String redirectUrl;
    public static boolean showbanner;
    public static boolean Appsuspend;
    /**
     * Starts at 1; no code that changes it is shown.
     */
    public static int adcount = 1;
    /**
     * Copied from the config's AdsClick value; it stays 0 until parsing reaches it.
     */
    public static int adcountdisplay;
}
