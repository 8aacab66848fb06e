/*
 * Holds state shared by the list screens. This includes one interstitial ad, loaded at start and
 * reloaded by the screens' close listeners, and a string gate that limits how often that ad is
 * shown. It also holds the wish array bundled for the detail screen.
 */
package com.ha.birthdaysongmaker;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GlobalClass extends Application {
    /**
     * Either "true" or "false"; screens call equals on it, which is why onCreate sets it before
     * any screen runs.
     */
    String timer;
    public InterstitialAd mInterstitialAd1;
    /**
     * The array last stored by a list screen, null until one calls setShayariArray.
     */
    String[] ShayariArray;
    @Override
    public void onCreate() {
        super.onCreate();
        // The gate starts open, so the first tap may show the interstitial.
        setTimer("true");
        // Initialize interstitial ads
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest1);

    }

    /**
     * Reopens the gate 25000 ms after the call, on the looper of the calling thread, which is the
     * main thread for the list screens.
     */
    public void time1() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Allow the interstitial to be shown again after the delay
                setTimer("true");
            }
        }, 25000);
    }


    public String getTimer()
    {
        return this.timer;

    }

    public void setTimer(String timer)
    {
        this.timer = timer;
    }


    public String[] getShayariArray()
    {
        return this.ShayariArray;
    }
    public void setShayariArray(String[] ShayariArray)
    {
        this.ShayariArray = ShayariArray;
    }

}
