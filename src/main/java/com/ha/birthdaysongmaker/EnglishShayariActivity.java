/*
 * Shows a scrollable list of 103 English wishes read from string resources, with an adaptive
 * banner in the footer, and opens FullShayariPageActivity on the tapped entry. onCreate builds the
 * string array, binds GlobalClass and starts the banner, then fills the list from the array and
 * stores the array in GlobalClass so the tap handler can bundle it. A tap waits 400 ms for a fade.
 * It then shows the shared interstitial if the 25-second gate in GlobalClass is open and an ad is
 * loaded; otherwise it opens the detail screen directly, and closing the ad opens it as well.
 * onDestroy frees the banner and detaches this screen's interstitial listener.
 */
package com.ha.birthdaysongmaker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ha.birthdaysongmaker.Adapter.MyAdapter2;
import com.ha.birthdaysongmaker.Model.DataModel;
import com.ha.birthdaysongmaker.RecyclerClickListener.RecyclerItemClickListener;

import java.util.ArrayList;

public class EnglishShayariActivity extends AppCompatActivity {
    Context context;
    MyAdapter2 myAdapter;
    RecyclerView recyclerView;
    /**
     * Public and static, so it belongs to the class, not to one screen instance. onCreate clears
     * it, swaps in a new list, and fillShayariList adds one DataModel per array entry, so after
     * onCreate it holds 103 items in array order.
     */
    public static ArrayList<DataModel> shayariList = new ArrayList<>();
    AdView mAdView;

    /**
     * The app's Application object cast to GlobalClass. It holds the interstitial, the show gate
     * and the array handed to the detail screen, and it stays null until addLoadCode runs.
     */
    GlobalClass globalVariable;
    private FrameLayout adContainerView;
    /**
     * Reused for every detail-screen launch; the tap handler and the interstitial close listener
     * both overwrite it just before starting the activity.
     */
    Intent i;
    String[] english_cat5;
    /**
     * Reads the 103 English strings in order s1 to s103, so index n holds resource s(n+1). The
     * list rows and the position sent to the detail screen depend on this single order. getString
     * needs the activity's resources, so this runs inside onCreate rather than as a field
     * initializer.
     */
    public void allArray(){
        english_cat5 = new String[]{
                getString(R.string.english_cat5_s1),
                getString(R.string.english_cat5_s2),
                getString(R.string.english_cat5_s3),
                getString(R.string.english_cat5_s4),
                getString(R.string.english_cat5_s5),
                getString(R.string.english_cat5_s6),
                getString(R.string.english_cat5_s7),
                getString(R.string.english_cat5_s8),
                getString(R.string.english_cat5_s9),
                getString(R.string.english_cat5_s10),
                getString(R.string.english_cat5_s11),
                getString(R.string.english_cat5_s12),
                getString(R.string.english_cat5_s13),
                getString(R.string.english_cat5_s14),
                getString(R.string.english_cat5_s15),
                getString(R.string.english_cat5_s16),
                getString(R.string.english_cat5_s17),
                getString(R.string.english_cat5_s18),
                getString(R.string.english_cat5_s19),
                getString(R.string.english_cat5_s20),
                getString(R.string.english_cat5_s21),
                getString(R.string.english_cat5_s22),
                getString(R.string.english_cat5_s23),
                getString(R.string.english_cat5_s24),
                getString(R.string.english_cat5_s25),
                getString(R.string.english_cat5_s26),
                getString(R.string.english_cat5_s27),
                getString(R.string.english_cat5_s28),
                getString(R.string.english_cat5_s29),
                getString(R.string.english_cat5_s30),
                getString(R.string.english_cat5_s31),
                getString(R.string.english_cat5_s32),
                getString(R.string.english_cat5_s33),
                getString(R.string.english_cat5_s34),
                getString(R.string.english_cat5_s35),
                getString(R.string.english_cat5_s36),
                getString(R.string.english_cat5_s37),
                getString(R.string.english_cat5_s38),
                getString(R.string.english_cat5_s39),
                getString(R.string.english_cat5_s40),
                getString(R.string.english_cat5_s41),
                getString(R.string.english_cat5_s42),
                getString(R.string.english_cat5_s43),
                getString(R.string.english_cat5_s44),
                getString(R.string.english_cat5_s45),
                getString(R.string.english_cat5_s46),
                getString(R.string.english_cat5_s47),
                getString(R.string.english_cat5_s48),
                getString(R.string.english_cat5_s49),
                getString(R.string.english_cat5_s50),
                getString(R.string.english_cat5_s51),
                getString(R.string.english_cat5_s52),
                getString(R.string.english_cat5_s53),
                getString(R.string.english_cat5_s54),
                getString(R.string.english_cat5_s55),
                getString(R.string.english_cat5_s56),
                getString(R.string.english_cat5_s57),
                getString(R.string.english_cat5_s58),
                getString(R.string.english_cat5_s59),
                getString(R.string.english_cat5_s60),
                getString(R.string.english_cat5_s61),
                getString(R.string.english_cat5_s62),
                getString(R.string.english_cat5_s63),
                getString(R.string.english_cat5_s64),
                getString(R.string.english_cat5_s65),
                getString(R.string.english_cat5_s66),
                getString(R.string.english_cat5_s67),
                getString(R.string.english_cat5_s68),
                getString(R.string.english_cat5_s69),
                getString(R.string.english_cat5_s70),
                getString(R.string.english_cat5_s71),
                getString(R.string.english_cat5_s72),
                getString(R.string.english_cat5_s73),
                getString(R.string.english_cat5_s74),
                getString(R.string.english_cat5_s75),
                getString(R.string.english_cat5_s76),
                getString(R.string.english_cat5_s77),
                getString(R.string.english_cat5_s78),
                getString(R.string.english_cat5_s79),
                getString(R.string.english_cat5_s80),
                getString(R.string.english_cat5_s81),
                getString(R.string.english_cat5_s82),
                getString(R.string.english_cat5_s83),
                getString(R.string.english_cat5_s84),
                getString(R.string.english_cat5_s85),
                getString(R.string.english_cat5_s86),
                getString(R.string.english_cat5_s87),
                getString(R.string.english_cat5_s88),
                getString(R.string.english_cat5_s89),
                getString(R.string.english_cat5_s90),
                getString(R.string.english_cat5_s91),
                getString(R.string.english_cat5_s92),
                getString(R.string.english_cat5_s93),
                getString(R.string.english_cat5_s94),
                getString(R.string.english_cat5_s95),
                getString(R.string.english_cat5_s96),
                getString(R.string.english_cat5_s97),
                getString(R.string.english_cat5_s98),
                getString(R.string.english_cat5_s99),
                getString(R.string.english_cat5_s100),
                getString(R.string.english_cat5_s101),
                getString(R.string.english_cat5_s102),
                getString(R.string.english_cat5_s103)
        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws; the
        // fullscreen flag hides the status bar for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Empties the list object that earlier instances were given; the fresh list assigned below
        // then ensures fillShayariList starts from zero items for this instance.
        shayariList.clear();
        context = EnglishShayariActivity.this;

        setContentView(R.layout.activity_english_shayari);
        shayariList = new ArrayList<>();
        // Must run before fillShayariList and setShayariArray, which both read english_cat5.
        allArray();

        setTitle("Birthday Wish");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The container is looked up before addLoadCode because showBannerad adds the new AdView
        // into it.
        adContainerView = findViewById(R.id.ad_view_container);
        // This also sets globalVariable. The setShayariArray call and the click handler below
        // depend on it, so it must come first.
        addLoadCode();

        // recyclerView has to be assigned before fillShayariList, which sets the adapter on it.
        recyclerView = findViewById(R.id.cat_list);
        fillShayariList();

        // Kept in the shared GlobalClass and read back only at tap time, so whichever list screen
        // ran onCreate last decides which array the detail screen receives.
        globalVariable.setShayariArray(english_cat5);
        // The position is the row index, which equals the array index because the list was built
        // from english_cat5 in order. For example, tapping the first row sends position 0 with an
        // array whose element 0 is english_cat5_s1.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int positions) {
                YoYo.with(Techniques.FadeIn).duration(400).repeat(0).playOn(view);
                // The 400 ms delay matches the fade duration, so the animation finishes before the
                // ad or the next screen covers the row.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        final Bundle bundle = new Bundle();

                        // Every launch path puts this same bundle into its Intent, so the detail
                        // screen gets the whole array plus the index, not only the tapped text.
                        bundle.putStringArray("shayari_array", globalVariable.getShayariArray());


                        // The gate is the string "true" or "false". For example, a tap at 0 s
                        // closes it and time1 reopens it at 25 s; taps in between skip the ad and
                        // open the detail screen straight away.
                        if (globalVariable.getTimer().equals("true")) {
                            globalVariable.setTimer("false");
                            globalVariable.time1();
                            // Even when no interstitial has loaded, the gate is still closed for
                            // 25 s, and this tap goes directly to the detail screen.
                            if (globalVariable.mInterstitialAd1.isLoaded())
                                globalVariable.mInterstitialAd1.show();
                            else {
                                i = new Intent(context, FullShayariPageActivity.class);
                                i.putExtras(bundle);
                                i.putExtra("position",positions);
                                startActivity(i);
                            }
                        }
                        else {
                            i = new Intent(context, FullShayariPageActivity.class);
                            i.putExtras(bundle);
                            i.putExtra("position",positions);
                            startActivity(i);
                        }


                        // Replaced on every tap, so the listener in force carries this tap's
                        // bundle and position. On close it requests the next interstitial before
                        // opening the detail screen, so an ad can be ready by the time the gate
                        // reopens.
                        globalVariable.mInterstitialAd1.setAdListener(new AdListener(){
                            public void onAdClosed() {
                                AdRequest adRequest1 = new AdRequest.Builder().build();
                                globalVariable.mInterstitialAd1.loadAd(adRequest1);

                                i = new Intent(context, FullShayariPageActivity.class);
                                i.putExtras(bundle);
                                i.putExtra("position",positions);
                                startActivity(i);
                            }
                        });
                    }
                }, 400);
            }
        }));

        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // fillShayariList already set the adapter; rows are laid out only once a layout manager is
        // set as well.
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Wraps each array string in a DataModel, appends it to shayariList, then gives that list to a
     * new MyAdapter2 on recyclerView. It appends to whatever the list already holds, so it relies
     * on onCreate having emptied it; a second call would show every entry twice.
     */
    private void fillShayariList() {


        for (int i = 0; i < english_cat5.length; i++) {

            DataModel dataModel = new DataModel();
            dataModel.setShayari(english_cat5[i]);
            shayariList.add(dataModel);
        }

        myAdapter = new MyAdapter2(shayariList, context);
        recyclerView.setAdapter(myAdapter);
    }



    /**
     * Must run before anything reads globalVariable. The cast succeeds only when the app's
     * Application class is GlobalClass; otherwise it throws ClassCastException.
     */
    public void addLoadCode() {
        globalVariable = (GlobalClass) getApplicationContext();

        showBannerad();
    }

    /**
     * Converts the display width from pixels to density-independent pixels, because the adaptive
     * banner size is requested in dp. For example, 1080 px at density 2.75 gives 392.7, which is
     * truncated to 392 dp. The SDK picks the matching height for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Creates the banner in code so it can take the adaptive size computed at run time. The size
     * is set before loadAd, and the SDK initialization callback is not awaited before the request
     * goes out.
     */
    public void showBannerad() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        adContainerView.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);

        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // GONE takes the banner out of layout, so the footer collapses when no ad can be
                // loaded.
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

    @Override
    public void onDestroy() {
        // The null check covers a screen destroyed before showBannerad created the banner.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // The shared interstitial outlives this screen: drop the listener that holds it.
        globalVariable.mInterstitialAd1.setAdListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_home supplies the item handled as R.id.menu_home below.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar Up arrow behaves like the Back key and returns to the previous
            // screen.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_home:
                // CLEAR_TOP removes screens stacked above an existing Home2Activity, and finish
                // drops this screen, so Back from home does not return to this list.
                Intent intent = new Intent(this, Home2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
        // Both handled cases still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

}
