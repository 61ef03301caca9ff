/*
 * Holds the image and delete-icon views of one added photo cell, so the adapter can load the
 * picture and attach a delete handler.
 */
package com.jallalor.dealer.adapter.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallalor.dealer.R;

/**
 * 添加好的图片holder
 */
public class PhotoAddedPicHolder extends RecyclerView.ViewHolder {

    public ImageView mIvDelete;

    public ImageView mIvPic;

    public PhotoAddedPicHolder(View itemView) {
        super(itemView);
        mIvDelete = itemView.findViewById(R.id.iv_delete_item);
        mIvPic = itemView.findViewById(R.id.iv_pic);
    }
}
