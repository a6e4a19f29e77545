// Stand-in for the Google Mobile Ads SDK's listener: the app overrides onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
