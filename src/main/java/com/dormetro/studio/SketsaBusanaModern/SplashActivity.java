/*
 * Shows a full-screen splash, then after a fixed delay opens MenuActivity, first showing an
 * interstitial if one has loaded. onCreate sets up the interstitial with a close listener that
 * requests another ad and starts MenuActivity, then posts mSplashTask on mHandler. When the ad is
 * shown, the menu is opened by that listener; otherwise the task starts it directly. onStop and
 * onRestart cancel and repost the same task.
 */
package com.dormetro.studio.SketsaBusanaModern;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.dormetro.studio.SketsaBusanaModern.Config.Config;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds, 4000 = 4 s, used for the first post and again on each onRestart.
     */
    private static int SPLASH_TIME_OUT = 4000;
    InterstitialAd mInterstitialAd;
    Handler mHandler = new Handler();
    Runnable mSplashTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, Config.APP_ID);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Config.ADMOB_INTERSTITIAL);
        // Fires only after a shown interstitial is closed: it asks for the next ad and opens
        // MenuActivity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
                Intent i = new Intent(SplashActivity.this,
                    MenuActivity.class);
            startActivity(i);
            }
        });
        requestNewInterstitial();
            // mSplashTask is assigned inline so that onStop and onRestart can remove and repost
            // this same Runnable.
            mHandler.postDelayed(mSplashTask = new Runnable() {
			
			@Override
			public void run() {
                Intent i = new Intent(SplashActivity.this,
                        MenuActivity.class);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(i);
                }
				// finish runs in both branches, so the splash does not stay on the back stack.
				finish();
			}
		}, SPLASH_TIME_OUT);
	}

    // Nothing opens while the user is away; the delay starts again when they are back.
    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mSplashTask);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mHandler.postDelayed(mSplashTask, SPLASH_TIME_OUT);
    }

    /**
     * Builds a plain ad request and loads it into the existing mInterstitialAd.
     */
    private void requestNewInterstitial() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
