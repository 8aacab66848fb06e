/*
 * Lists DataModel text entries in a RecyclerView and animates each row as it is bound. The
 * modal_in animation plays when the list moves forward and modal_out when it moves back. Direction
 * is judged by comparing each bound position with the last one, which is stored in lastPosition.
 */
package com.ha.birthdaysongmaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ha.birthdaysongmaker.Model.DataModel;
import com.ha.birthdaysongmaker.R;

import java.util.ArrayList;

public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder3> {
    Context context;

    //Creating an ArrayList.
    private ArrayList<DataModel> shayariList = new ArrayList<>();

    /**
     * The list is kept by reference, so getItemCount reflects its current size.
     */
    public MyAdapter2(ArrayList<DataModel> shayariList, Context context) {
        this.shayariList = shayariList;
        this.context = context;
    }

    @Override
    public ViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shayari_list_box, parent, false);

        return new ViewHolder3(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder3 viewHolder, int position) {

        //Getting DataModel using shayariList array list.
        DataModel dataModel = shayariList.get(position);
        viewHolder.textView.setText(dataModel.getShayari());

        setAnimation(viewHolder.itemView, position);

    }

    /**
     * Starts at -1 so the first bind, at position 0, counts as forward and gets modal_in.
     */
    private int lastPosition = -1;

    /**
     * Example: binding positions 0, 1, 2 plays modal_in three times; scrolling back then binds 1,
     * which is not above 2, so modal_out plays and lastPosition becomes 1.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // Views bound past the last position slide in, all others slide out
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.modal_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        } else {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.modal_out); //Here add the animation name that you have made in the anim folder.
            viewToAnimate.startAnimation(animation);
            // Updated in both branches so each comparison is made against the most recent bind,
            // not the furthest one reached.
            lastPosition = position;

        }
    }

    @Override
    public int getItemCount() {

        return shayariList.size();
    }


    public class ViewHolder3 extends RecyclerView.ViewHolder {

        //Creating TextView of shayari_list_box layout.

        public TextView textView;

        public ViewHolder3(View itemView) {
            super(itemView);
            //Assigning TextView from shayari_list_box layout.
            textView = itemView.findViewById(R.id.shayari);
        }
    }
}
