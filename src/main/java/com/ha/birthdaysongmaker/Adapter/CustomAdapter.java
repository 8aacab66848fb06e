/*
 * Shows a grid or list of images, each loaded by Glide from an Integer in the list, and opens
 * FullImageViewActivity with that value as the "Image" extra when a tile is tapped. Before
 * opening, a tap may show the shared interstitial held by GlobalClass. A string flag stored there
 * ("true"/"false") allows this once, and time() resets it 25 seconds later. When the ad is shown,
 * the activity launch moves to the ad's onAdClosed callback, which also requests the next ad.
 */
package com.ha.birthdaysongmaker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ha.birthdaysongmaker.FullImageViewActivity;
import com.ha.birthdaysongmaker.GlobalClass;
import com.ha.birthdaysongmaker.R;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    Context context;
    /**
     * Raw list whose elements are cast to Integer when bound and tapped, so any other element type
     * fails with a ClassCastException.
     */
    ArrayList images;
   Intent i;
    GlobalClass globalVariable;

    public CustomAdapter(Context ct, ArrayList images){
        context = ct;
        this.images=images;
    }

    @NonNull
    @Override
    public CustomAdapter.MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_content, parent, false);
        return new CustomAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Assumes the application object is a GlobalClass; it is fetched again on every bind.
        globalVariable = (GlobalClass) context.getApplicationContext();

        // Glide treats an Integer as a resource ID.
        Glide.with(context).load((Integer) images.get(position)).into(holder.image);

        holder.itemView.setOnClickListener
                (new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         YoYo.with(Techniques.FadeIn).duration(400).repeat(0).playOn(view);

                         // Show the interstitial at most once per cooldown period
                         if(globalVariable.getTimer().equals("true")) {
                             // Clearing the flag before starting the timer means taps in the next
                             // 25 seconds take the else branch and open the image directly.
                             globalVariable.setTimer("false");
                             time();
                             if (globalVariable.mInterstitialAd1.isLoaded()) {
                                 globalVariable.mInterstitialAd1.show();
                             } else {
                                 i = new Intent(context, FullImageViewActivity.class);
                                 i.putExtra("Image", (int) images.get(position));
                                 context.startActivity(i);
                             }
                         }else{
                             i = new Intent(context, FullImageViewActivity.class);
                             i.putExtra("Image", (int) images.get(position));
                             context.startActivity(i);
                         }
                         // A new listener is attached on every tap, so onAdClosed opens the image
                         // for this tap's position and starts loading the next ad.
                         globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                             @Override
                             public void onAdClosed() {
                                 AdRequest adRequest = new AdRequest.Builder().build();
                                 globalVariable.mInterstitialAd1.loadAd(adRequest);
                                 i = new Intent(context, FullImageViewActivity.class);
                                 i.putExtra("Image", (int) images.get(position));
                                 context.startActivity(i);
                             }
                         });
                     }
                 }


                );
    }
    protected void time() {
        // The no-argument Handler binds to the calling thread's looper; here that is the main
        // thread, because time() is called from a click.
        Handler handler = new Handler();
        //run post delayed for 25 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                    globalVariable.setTimer("true");

            }
        }, 25000);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView2);

        }
    }

}
