/*
 * Shows a grid of eighteen birthday-song category tiles with an adaptive banner at the bottom, and
 * turns a tap on a tile into a launch of Song_play_Activity carrying a "Category" extra. onCreate
 * sets up the window and action bar, fetches the shared GlobalClass application object, builds the
 * banner through showBannerad and getAdSize, then binds every tile in FVBI. Each tap checks a
 * string flag on GlobalClass. When the flag reads "true", the tap clears it, calls time1() and
 * shows the shared interstitial if one is loaded, and the song screen then opens from the
 * interstitial's close callback. Otherwise the song screen opens at once. The interstitial and its
 * listener live on the application object, so onDestroy detaches the listener.
 */
package com.ha.birthdaysongmaker;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Reads no extras. It leaves only through intents, to Song_play_Activity from a tile or to
 * Home2Activity from the menu, or by finishing on back or up.
 */
public class Select_Category_Activity extends AppCompatActivity {

    /**
     * The eighteen category tiles, all assigned in FVBI from the layout. Each tile's click handler
     * sends a different Category value; for example, iv_grandma sends "Bdaysong_GrandMother". The
     * girlfrend and boyfrend spellings match the view ids they are looked up by, so renaming a
     * field does not rename the id.
     */
    ImageView iv_simple, iv_classic, iv_kids, iv_friend, iv_son, iv_daughter, iv_brother, iv_sister, iv_mother, iv_father, iv_uncle, iv_aunt, iv_girlfrend, iv_boyfrend, iv_husband, iv_wife, iv_grandpa, iv_grandma;
    /**
     * Set in onCreate by casting the application context, so the running Application must be a
     * GlobalClass or the cast throws ClassCastException. Every click handler and onDestroy read
     * the timer flag and mInterstitialAd1 through it.
     */
    GlobalClass globalVariable;
    /**
     * Shared by all tile handlers and their close callbacks. Each one overwrites it with a fresh
     * Intent right before starting the song screen, so no extras carry over from an earlier tap.
     */
    Intent intent;

    /**
     * Layout slot that receives the banner created in showBannerad. It has to be looked up before
     * that call, because showBannerad adds the AdView into it.
     */
    private FrameLayout adContainerView;
    /**
     * Banner built in code rather than from XML. It is kept in a field so the load callbacks can
     * change its visibility and onDestroy can destroy it.
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // FLAG_FULLSCREEN hides the status bar while this activity's window is showing. It is set
        // on this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select__category_);

        // The action bar still shows this title and an up arrow. Pressing the arrow arrives in
        // onOptionsItemSelected as android.R.id.home.
        this.setTitle("Select Category");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        globalVariable = (GlobalClass) getApplicationContext();

        // The container lookup must come before showBannerad, which adds the AdView to it. If the
        // lookup came later, addView would run on a null reference.
        adContainerView = findViewById(R.id.ad_view_container);
        showBannerad();

        // Tiles are bound last. Their handlers read globalVariable, which is already assigned at
        // this point.
        FVBI();
    }

    /**
     * Converts the display width from pixels to density-independent pixels, then asks for an
     * anchored adaptive banner of that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing by density gives dp, and the int cast truncates. For example, 1080 px at
        // density 2.625 gives 411.43, so the banner is requested 411 dp wide. The full display
        // width is used, not the container's measured width.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Creates, sizes and loads the footer banner. Initialization starts with an empty completion
     * callback, and the load request follows right away without waiting for that callback.
     */
    public void showBannerad() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The AdView takes this activity as its context and goes into adContainerView before
        // loading, so a loaded ad appears in that slot.
        mAdView = new AdView(this);
        // The ad unit id comes from the banner_home_footer string resource. Changing it requires
        // no code change.
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        adContainerView.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();


        // The unit id and the size are both set before loadAd, because the Mobile Ads SDK needs
        // them in place when a load starts.
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        // Of the six callbacks, only load success and load failure do anything; the other four are
        // left empty.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A successful load makes the banner visible in its slot.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // On failure the banner is set to GONE, so the AdView takes no layout space. The
                // error code i is not used.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

    }

    /**
     * Looks up all eighteen tiles and installs one click handler per tile. Every handler follows
     * the same steps and differs only in the Category string it sends, so any change to the flow
     * has to be repeated in all eighteen.
     */
    public void FVBI() {

        // Each id must exist in activity_select__category_. findViewById returns null for a
        // missing id, and the setOnClickListener call on that field below would then throw.
        iv_simple = findViewById(R.id.iv_simple);
        iv_classic = findViewById(R.id.iv_classic);

        iv_kids = findViewById(R.id.iv_kids);
        iv_friend = findViewById(R.id.iv_friend);

        iv_son = findViewById(R.id.iv_son);
        iv_daughter = findViewById(R.id.iv_daughter);

        iv_brother = findViewById(R.id.iv_brother);
        iv_sister = findViewById(R.id.iv_sister);

        iv_mother = findViewById(R.id.iv_mother);
        iv_father = findViewById(R.id.iv_father);

        iv_uncle = findViewById(R.id.iv_uncle);
        iv_aunt = findViewById(R.id.iv_aunt);

        iv_girlfrend = findViewById(R.id.iv_girlfrend);
        iv_boyfrend = findViewById(R.id.iv_boyfrend);

        iv_husband = findViewById(R.id.iv_husband);
        iv_wife = findViewById(R.id.iv_wife);

        iv_grandma = findViewById(R.id.iv_grandma);
        iv_grandpa = findViewById(R.id.iv_grandpa);

        // Simple tile, which sends "Bdaysong_Wish". The other seventeen handlers copy its steps.
        iv_simple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays a 400 ms fade-in with no repeats on the tapped view as feedback. It runs
                // alongside the navigation below, not before it.
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                // The flag is a String compared with equals, so only the exact text "true" takes
                // the ad path. Example: with the flag "true" and an ad loaded, the flag becomes
                // "false", the ad shows, and closing it opens Bdaysong_Wish. With the flag "true"
                // and no ad loaded, the flag still becomes "false" and the song screen opens at
                // once.
                if (globalVariable.getTimer().equals("true")) {
                    // The flag is cleared before the ad attempt. A tap that follows while the flag
                    // still reads "false" goes straight to the song screen, even if this tap found
                    // no ad ready. time1() is called right after the flag is cleared.
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    // If the shared interstitial has an ad ready, it is shown and navigation waits
                    // for its close callback. Otherwise the song screen starts immediately, so the
                    // tap still leads somewhere.
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Wish");
                        startActivity(intent);
                    }
                } else {
                    // The flag was not "true", so no ad is attempted and the song screen opens
                    // directly with the same extra.
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Wish");
                    startActivity(intent);
                }
                // The listener is set on every tap, in both branches, after show() has been
                // called. It replaces whatever listener an earlier tap set. The close callback
                // arrives when the user dismisses the ad, so it opens the category of the latest
                // tap on this screen.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Closing the ad starts a new load on the shared interstitial, so a later
                        // flagged tap can find isLoaded() true. It then opens the song screen that
                        // the shown ad was holding back.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Wish");
                        startActivity(intent);

                    }
                });

            }
        });

        // Classic tile. It uses the same flag gate and interstitial handling as the simple tile,
        // with "Bdaysong_Classic" at all three launch points.
        iv_classic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);
                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Classic");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Classic");
                    startActivity(intent);
                }

                // Replaces the shared listener again, so after this tap a dismissed interstitial
                // opens the classic songs instead of any earlier choice.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Classic");
                        startActivity(intent);
                    }
                });
            }
        });

        // Kids tile, which sends "Bdaysong_Kids". Its three launches (no ad loaded, flag not
        // "true", ad closed) must all carry the same value, or the screen shown would depend on
        // whether an ad appeared.
        iv_kids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);
                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Kids");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Kids");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Kids");
                        startActivity(intent);
                    }
                });
            }
        });

        // Friend tile, which sends "Bdaysong_Friend". When the flag reads "true" but no ad is
        // loaded, this tap still clears the flag and calls time1() before opening the song screen.
        iv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Friend");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Friend");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Friend");
                        startActivity(intent);
                    }
                });


            }
        });


        // Son tile, which sends "Bdaysong_Son". The Category string is the only difference from
        // the other handlers.
        iv_son.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Son");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Son");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloading here keeps the interstitial ready for the next flagged tap,
                        // because a shown ad cannot be shown again.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Son");
                        startActivity(intent);
                    }
                });


            }
        });

        // Daughter tile, which sends "Bdaysong_Daughter" through the same gate and close-callback
        // path.
        iv_daughter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Daughter");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Daughter");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Daughter");
                        startActivity(intent);
                    }
                });

            }
        });

        // Brother tile, which sends "Bdaysong_Brother". Song_play_Activity receives this exact
        // string under the "Category" key.
        iv_brother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Brother");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Brother");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Brother");
                        startActivity(intent);
                    }
                });


            }
        });

        // Sister tile, which sends "Bdaysong_Sister". It uses the same gate, fade animation and
        // deferred launch as the simple tile.
        iv_sister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Sister");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Sister");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Sister");
                        startActivity(intent);
                    }
                });

            }
        });

        // Mother tile, which sends "Bdaysong_Mother".
        iv_mother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);
                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Mother");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Mother");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Mother");
                        startActivity(intent);
                    }
                });

            }
        });

        // Father tile, which sends "Bdaysong_Father". As in every handler, the listener set below
        // also runs when no ad was shown by this tap.
        iv_father.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Father");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Father");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Father");
                        startActivity(intent);
                    }
                });

            }
        });

        // Uncle tile, which sends "Bdaysong_Uncle".
        iv_uncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Uncle");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Uncle");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Uncle");
                        startActivity(intent);
                    }
                });

            }
        });

        // Aunt tile, which sends "Bdaysong_Aunt".
        iv_aunt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Aunt");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Aunt");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Aunt");
                        startActivity(intent);
                    }
                });

            }
        });

        // Girlfriend tile. The extra is spelled "Bdaysong_Girlfriend" even though the field and
        // view id say girlfrend; the two spellings are independent.
        iv_girlfrend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Girlfriend");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Girlfriend");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Girlfriend");
                        startActivity(intent);
                    }
                });

            }
        });

        // Same gate and ad handling as the simple tile, with category "Bdaysong_Boyfriend".
        iv_boyfrend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        // The extra is spelled "Boyfriend" while the view id is iv_boyfrend, so
                        // only this string matters to the receiving screen.
                        intent.putExtra("Category", "Bdaysong_Boyfriend");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Boyfriend");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Reloads the shared ad before navigating, in the same order as the other
                        // handlers.
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Boyfriend");
                        startActivity(intent);

                    }
                });

            }
        });

        // Husband tile, which sends "Bdaysong_Husband".
        iv_husband.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Husband");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Husband");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Husband");
                        startActivity(intent);
                    }
                });

            }
        });

        // Wife tile, which sends "Bdaysong_Wife".
        iv_wife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Wife");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_Wife");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_Wife");
                        startActivity(intent);
                    }
                });

            }
        });

        // Grandma tile, which sends "Bdaysong_GrandMother" with a capital M. The value differs
        // from the field name and must be kept exactly as written here.
        iv_grandma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_GrandMother");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_GrandMother");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_GrandMother");
                        startActivity(intent);
                    }
                });

            }
        });

        // Grandpa tile, which sends "Bdaysong_GrandFather". The grandma and grandpa lookups above
        // are in reverse order, which has no effect.
        iv_grandpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(v);

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");
                    globalVariable.time1();
                    if (globalVariable.mInterstitialAd1.isLoaded()) {
                        globalVariable.mInterstitialAd1.show();
                    } else {
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_GrandFather");
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                    intent.putExtra("Category", "Bdaysong_GrandFather");
                    startActivity(intent);
                }

                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        globalVariable.mInterstitialAd1.loadAd(adRequest);
                        intent = new Intent(getApplicationContext(), Song_play_Activity.class);
                        intent.putExtra("Category", "Bdaysong_GrandFather");
                        startActivity(intent);
                    }
                });

            }
        });

    }

    /**
     * Releases the banner and then detaches the shared interstitial listener before the activity
     * is torn down.
     */
    @Override
    protected void onDestroy() {
        // The null check covers the case where the banner was never created. destroy() releases
        // the banner's resources.
        if(mAdView != null)
        {   mAdView.destroy();
        }
        // The shared interstitial outlives this screen: drop the listener that holds it.
        globalVariable.mInterstitialAd1.setAdListener(null);
        super.onDestroy();
    }


    /**
     * Uses the default back behaviour, which finishes this activity. The up arrow is routed here
     * from onOptionsItemSelected, so both exits behave the same.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Inflates menu_home into the action bar. Returning true makes the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled cases still fall through to the superclass result instead of returning true
        // directly.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts exactly like back.
                onBackPressed();
                break;
            case R.id.menu_home:
                // A local Intent shadows the field here. It opens Home2Activity with CLEAR_TOP and
                // CLEAR_TASK set, and finish() then removes this screen as well.
                Intent intent = new Intent(this, Home2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
