/*
 * Holds the image view of the trailing add cell in the photo picker grid so the adapter can toggle
 * its visibility and set its click handler.
 */
package com.jallalor.dealer.adapter.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallalor.dealer.R;

/**
 * 添加回执图片holder
 */
public class AddPhotoBackPicHolder extends RecyclerView.ViewHolder {


    public ImageView mIvAdd;

    public AddPhotoBackPicHolder(View itemView) {
        super(itemView);
        mIvAdd = itemView.findViewById(R.id.iv_add_image);
    }
}
