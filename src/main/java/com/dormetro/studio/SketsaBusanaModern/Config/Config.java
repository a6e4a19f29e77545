/*
 * Holds the AdMob app ID and interstitial unit ID that the activities use for ads.
 */
package com.dormetro.studio.SketsaBusanaModern.Config;

public class Config
{

    public static final  String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    public static final String ADMOB_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
}
