// Stand-in for Google's mobile ads SDK full-screen ad; it fetches and shows nothing. show() writes
// one log line naming its ad unit, so a run shows when the app asks for the full-screen ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
