/*
 * Shows picked photos in a grid followed by one trailing "add" cell. The list comes from
 * setPicDatas, and each item count is one more than the number of photos. Taps on the add cell and
 * on a photo's delete icon go to the registered listener, which owns the list changes and passes
 * the new list back through setPicDatas.
 */
package com.jallalor.dealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jallalor.dealer.R;
import com.jallalor.dealer.adapter.mine.AddPhotoBackPicHolder;
import com.jallalor.dealer.adapter.mine.PhotoAddedPicHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoAdapter extends RecyclerView.Adapter {
    private List<String> mPicList = new ArrayList<>();
    private Context mContext;

    public SelectPhotoAdapter(Context context) {
        mContext = context;
    }

    public final static int PIC_ADDED = 0;
    public final static int PIC_ADD = 1;


    @Override
    public int getItemViewType(int position) {
        // The position just past the last photo is the add cell; with 3 photos, positions 0–2 are
        // photos and position 3 is the add cell.
        if (position == mPicList.size()) {
            return PIC_ADD;
        }
        return PIC_ADDED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PIC_ADDED){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_pic, null);
            return new PhotoAddedPicHolder(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_add_pic, null);
            return new AddPhotoBackPicHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == PIC_ADD) {
            AddPhotoBackPicHolder mHolder = (AddPhotoBackPicHolder) holder;
            // The add cell stays in the list but hides its button once there are 10 or more
            // photos.
            mHolder.mIvAdd.setVisibility(mPicList.size() >= 10 ? View.GONE : View.VISIBLE);
            mHolder.mIvAdd.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAddPic();
                }
            });
        } else {
            PhotoAddedPicHolder mHolder = (PhotoAddedPicHolder) holder;
            Glide.with(mContext).load(mPicList.get(position)).into(mHolder.mIvPic);
            mHolder.mIvDelete.setOnClickListener(v -> {
                if (mListener != null) {
                    // The position is captured at bind time, so it stays correct only if the list
                    // is re-set and rebound after each removal.
                    mListener.onDeletePic(position);
                }
            });
        }
    }

    public void setPicDatas(List<String> datas) {
        if (datas != null) {

            // Stores the caller's list itself, so later changes to it show on the next refresh; a
            // null argument keeps the current list.
            mPicList = datas;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the always-present add cell, so an empty list still shows one cell.
        return mPicList.size() + 1;
    }

    public IAddPhotoLimitNinePicListener mListener;

    public void setOnFeedBackPicListener(IAddPhotoLimitNinePicListener listener) {
        this.mListener = listener;
    }

    public interface IAddPhotoLimitNinePicListener {

        void onAddPic();

        void onDeletePic(int position);
    }
}
