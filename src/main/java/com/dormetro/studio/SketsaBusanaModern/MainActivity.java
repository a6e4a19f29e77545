/*
 * Lists five tips articles, each of which opens the Content screen on a bundled HTML asset,
 * alongside a banner ad and interstitials. onCreate initializes Mobile Ads, requests an
 * interstitial and the banner, and hands the title, image and URL arrays to ListAdapter. Each item
 * click puts the row's URL into an Intent and bumps hitung. Every third click rebuilds the
 * interstitial. If the current interstitial has loaded, it is shown and Content starts when it
 * closes; otherwise Content starts right away.
 */
package com.dormetro.studio.SketsaBusanaModern;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dormetro.studio.SketsaBusanaModern.Config.Config;
import com.dormetro.studio.SketsaBusanaModern.adapter.ListAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    /**
     * Counts item clicks across the listener's calls; reaching 3 reloads the interstitial and sets
     * it back to 0.
     */
    private int hitung=0;
    ListView list;
    /**
     * Row i of the list uses judul[i], urL[i] and imageId[i], so the three arrays must stay the
     * same length, five here.
     */
    String[] judul = {"Apa sih yang dimaksud sketsa busana?", "Persiapan Membuat Sketsa Busana", "Cara Membuat Gambar Croquis", "Menggambar Pakaian dan Aksesori", "Teknik Dalam Sketsa Busana"};
    String[] urL = {"file:///android_asset/artikel.html", "file:///android_asset/artikel2.html", "file:///android_asset/artikel3.html", "file:///android_asset/artikel4.html", "file:///android_asset/artikel5.html" };
    Integer[] imageId = {R.drawable.menu1, R.drawable.menu1, R.drawable.menu1, R.drawable.menu1, R.drawable.menu1,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list);
        setTitle("Tips dan Artikel");
        MobileAds.initialize(this,Config.APP_ID);
        loadinterestial();
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // ListAdapter sizes the list from judul and indexes imageId by row position.
        ListAdapter adapter = new ListAdapter(this, judul, imageId, urL);
        list = findViewById(R.id.list_view);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                final Intent intent = new Intent(list.getContext(), Content.class);
                // The row index selects the article page in urL; Content receives it under the key
                // "url".
                intent.putExtra("url", urL[position]);
                hitung++;
                // For clicks one and two the count is just kept; on the third it hits 3, a new
                // interstitial is requested, and hitung returns to 0.
                if (hitung==3 ) {
                    loadinterestial();
                    hitung=0;
                }
                if(hitung%1 == 0)
                {
                    // Checks the instance currently held, which after a reload is the newly
                    // created one.
                    if (mInterstitialAd.isLoaded())
                    {
                        mInterstitialAd.show();
                        // Starting Content is left to onAdClosed, so the article appears only once
                        // the interstitial is dismissed.
                        mInterstitialAd.setAdListener(new AdListener(){
                            public void onAdClosed()
                            {
                                super.onAdClosed();
                                startActivity(intent);
                            }
                        });
                    }
                    else
                        startActivity(intent);
                }
                else
                    startActivity(intent);
            }
        });
    }
    /**
     * Builds a new InterstitialAd with the configured unit ID, stores it in mInterstitialAd and
     * requests an ad for it.
     */
    public void loadinterestial()
    {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Config.ADMOB_INTERSTITIAL);
        final AdRequest request = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(request);
    }
}
