/*
 * Holds the app's settings as mutable static fields. They are seeded with defaults here and
 * replaced at start-up when SplashActivity reads the settings JSON; the tests also set some fields
 * directly.
 */
package com.lanvalin.alienmodbussid.config;

public class SettingsAlien {
    // Address of the settings JSON that SplashActivity reads
    public static String URL_DATA = "http://localhost:8080/settings.json";
    /**
     * With "0" the splash screen fetches nothing and opens MainActivity, as SplashActivityTest
     * checks.
     */
    public static String ON_OFF_ADS = "1";
    public static String ON_OFF_DATA = "1";

    public static String STATUS_APP = "1";
    public static String LINK_REDIRECT = "";
    /**
     * Utils.CheckInitializeAds passes these two choices, with the INITIALIZE_ fields below, to
     * AliendroidInitialize.SelectAds.
     */
    public static String SELECT_MAIN_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static String MAIN_ADS_BANNER = "";
    public static String MAIN_ADS_INTERTITIAL = "";
    public static String MAIN_ADS_NATIVES = "";
    public static String BACKUP_ADS_BANNER = "";
    public static String BACKUP_ADS_INTERTITIAL = "";
    public static String BACKUP_ADS_NATIVES = "";
    public static String ADMOB_OPENADS = "";
    public static String MAX_OPENADS = "";
    public static String ALIEN_OPENADS = "";
    public static String ON_OFF_INTERSTITIAL = "1";
    public static String INITIALIZE_MAIN_SDK = "";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    /**
     * The only int field; the served stubs settings set it to 3.
     */
    public static int INTERVAL = 0;
    public static String HIGH_PAYING_KEYWORD1 = "";
    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";
    public static String ON_OFF_MORE_APP = "0";
}
