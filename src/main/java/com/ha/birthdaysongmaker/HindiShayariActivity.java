/*
 * Lists Hindi wishes from string resources under an adaptive footer banner and opens
 * FullShayariPageActivity on the tapped one. It shares the interstitial and its 25-second gate
 * with the English list through GlobalClass. onCreate fills hindi_cat3, binds GlobalClass and
 * starts the banner, then builds the list and stores the array for the tap handler to bundle.
 * After a 400 ms fade, a tap shows a loaded interstitial when the gate is open, or otherwise opens
 * the detail screen; closing the ad opens it too.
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

/**
 * Same flow as the English list, over the 56 Hindi entries.
 */
public class HindiShayariActivity extends AppCompatActivity {
    Context context;
    MyAdapter2 myAdapter;
    RecyclerView recyclerView;
    /**
     * A static list separate from the English screen's one; after onCreate it holds one DataModel
     * per Hindi string, in array order.
     */
    public static ArrayList<DataModel> shayariList = new ArrayList<>();
    AdView mAdView;

    /**
     * Null until addLoadCode casts the Application to GlobalClass.
     */
    GlobalClass globalVariable;
    private FrameLayout adContainerView;
    /**
     * Overwritten by the tap handler and by the interstitial close listener before each launch of
     * the detail screen.
     */
    Intent i;
    String[] hindi_cat3;
    /**
     * Index n holds resource hindi_cat3_s(n+1), for n from 0 to 55, and row positions map onto
     * these indexes. getString needs the activity's resources, so this runs from onCreate.
     */
    public void allArray(){
        hindi_cat3 = new String[]{
                getString(R.string.hindi_cat3_s1),
                getString(R.string.hindi_cat3_s2),
                getString(R.string.hindi_cat3_s3),
                getString(R.string.hindi_cat3_s4),
                getString(R.string.hindi_cat3_s5),
                getString(R.string.hindi_cat3_s6),
                getString(R.string.hindi_cat3_s7),
                getString(R.string.hindi_cat3_s8),
                getString(R.string.hindi_cat3_s9),
                getString(R.string.hindi_cat3_s10),
                getString(R.string.hindi_cat3_s11),
                getString(R.string.hindi_cat3_s12),
                getString(R.string.hindi_cat3_s13),
                getString(R.string.hindi_cat3_s14),
                getString(R.string.hindi_cat3_s15),
                getString(R.string.hindi_cat3_s16),
                getString(R.string.hindi_cat3_s17),
                getString(R.string.hindi_cat3_s18),
                getString(R.string.hindi_cat3_s19),
                getString(R.string.hindi_cat3_s20),
                getString(R.string.hindi_cat3_s21),
                getString(R.string.hindi_cat3_s22),
                getString(R.string.hindi_cat3_s23),
                getString(R.string.hindi_cat3_s24),
                getString(R.string.hindi_cat3_s25),
                getString(R.string.hindi_cat3_s26),
                getString(R.string.hindi_cat3_s27),
                getString(R.string.hindi_cat3_s28),
                getString(R.string.hindi_cat3_s29),
                getString(R.string.hindi_cat3_s30),
                getString(R.string.hindi_cat3_s31),
                getString(R.string.hindi_cat3_s32),
                getString(R.string.hindi_cat3_s33),
                getString(R.string.hindi_cat3_s34),
                getString(R.string.hindi_cat3_s35),
                getString(R.string.hindi_cat3_s36),
                getString(R.string.hindi_cat3_s37),
                getString(R.string.hindi_cat3_s38),
                getString(R.string.hindi_cat3_s39),
                getString(R.string.hindi_cat3_s40),
                getString(R.string.hindi_cat3_s41),
                getString(R.string.hindi_cat3_s42),
                getString(R.string.hindi_cat3_s43),
                getString(R.string.hindi_cat3_s44),
                getString(R.string.hindi_cat3_s45),
                getString(R.string.hindi_cat3_s46),
                getString(R.string.hindi_cat3_s47),
                getString(R.string.hindi_cat3_s48),
                getString(R.string.hindi_cat3_s49),
                getString(R.string.hindi_cat3_s50),
                getString(R.string.hindi_cat3_s51),
                getString(R.string.hindi_cat3_s52),
                getString(R.string.hindi_cat3_s53),
                getString(R.string.hindi_cat3_s54),
                getString(R.string.hindi_cat3_s55),
                getString(R.string.hindi_cat3_s56)


        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Together with the new list assigned below, this makes fillShayariList start from an
        // empty list.
        shayariList.clear();
        context = HindiShayariActivity.this;

        setContentView(R.layout.activity_hindi_shayari);

        setTitle("Birthday Wish");
        shayariList = new ArrayList<>();
        // Must run before fillShayariList and setShayariArray, which read hindi_cat3.
        allArray();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Looked up before addLoadCode because showBannerad adds the AdView into this container.
        adContainerView = findViewById(R.id.ad_view_container);
        // This also sets globalVariable, which setShayariArray and the click handler below rely on.
        addLoadCode();

        // Assigned before fillShayariList, which attaches the adapter to it.
        recyclerView = findViewById(R.id.cat_list);
        fillShayariList();

        // Read back from GlobalClass at tap time, so the most recent list screen to run onCreate
        // decides which array is sent.
        globalVariable.setShayariArray(hindi_cat3);
        // Row index equals array index; for example, the third row sends position 2, which points
        // at hindi_cat3_s3.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int positions) {
                YoYo.with(Techniques.FadeIn).duration(400).repeat(0).playOn(view);
                // Delay equals the 400 ms fade, so the animation completes before anything covers
                // it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        final Bundle bundle = new Bundle();

                        // The same bundle, with the full array, goes into every launch of the
                        // detail screen.
                        bundle.putStringArray("shayari_array", globalVariable.getShayariArray());


                        // An open gate lets one tap try the ad; closing it and calling time1 means
                        // taps in the next 25 s open the detail screen directly.
                        if (globalVariable.getTimer().equals("true")) {
                            globalVariable.setTimer("false");
                            globalVariable.time1();
                            // If the ad is not loaded yet, the gate stays closed anyway and this
                            // tap opens the detail screen.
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


                        // Each tap replaces the listener with one holding its own bundle and
                        // position. On close it requests a fresh interstitial, then opens the
                        // detail screen.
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
        // The adapter was set in fillShayariList; rows appear once the layout manager is in place
        // too.
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Appends one DataModel per string to shayariList and hands the list to a new MyAdapter2. It
     * depends on onCreate having emptied the list, or entries would repeat.
     */
    private void fillShayariList() {


        for (int i = 0; i < hindi_cat3.length; i++) {

            DataModel dataModel = new DataModel();
            dataModel.setShayari(hindi_cat3[i]);
            shayariList.add(dataModel);
        }

        myAdapter = new MyAdapter2(shayariList, context);
        recyclerView.setAdapter(myAdapter);
    }



    /**
     * Must run before globalVariable is read. The cast works only if the app's Application class
     * is GlobalClass.
     */
    public void addLoadCode() {
        globalVariable = (GlobalClass) getApplicationContext();

        showBannerad();
    }

    /**
     * Width in dp equals pixels divided by density; for example, 720 px at density 2.0 gives 360
     * dp for the adaptive banner.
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
     * The banner is built in code so it can take the run-time adaptive size, which is set before
     * loadAd.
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
                // Hiding with GONE collapses the footer when no ad loads.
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
        // Skips destroy if the banner was never created.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // The shared interstitial outlives this screen: drop the listener that holds it.
        globalVariable.mInterstitialAd1.setAdListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow acts like Back.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_home:
                // CLEAR_TOP drops screens above an existing Home2Activity, and finish removes this
                // list from the stack.
                Intent intent = new Intent(this, Home2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
        // Handled items still reach the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

}
