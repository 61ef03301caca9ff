/*
 * Pages a list of image URLs in a ViewPager, loading each into a zoomable PhotoView. With more
 * than one image it reports a very large page count and maps every position back with a modulo, so
 * swiping appears endless. Clicks and long clicks report the real image index to an optional
 * listener.
 */
package com.jallalor.dealer.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jallalor.dealer.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.briberix.common.util.GlideUtils;

import java.util.List;

/**
 * @describe：图片轮播适配器
 */
public class BannerAdapter extends PagerAdapter {

    private List<String> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnBannerListener mListener;

    public BannerAdapter(List<String> list, LayoutInflater layoutInflater, Context context) {
        mList = list;
        mLayoutInflater = layoutInflater;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A single image yields one page; otherwise the huge count lets users keep swiping, and
        // position 7 with 3 images maps to image 1.
        return mList.size() == 1 ? 1 : 1073741823;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = mLayoutInflater.inflate(R.layout.item_prover_viewpage, container, false);

        PhotoView imageView = view.findViewById(R.id.iv_image);

        GlideUtils.getInstance().loadImg(mList.get(position % mList.size()), imageView);

        container.addView(view);

        // The listener is read when a page is created, so pages built before setListener is called
        // get no click handlers.
        if (mListener != null) {
            imageView.setOnClickListener(v -> mListener.onBannerClick(position % mList.size()));

            imageView.setOnLongClickListener(v -> {
                mListener.onBannerLongClick(position % mList.size(), imageView);
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            });
        }


        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setListener(OnBannerListener listener) {
        mListener = listener;
    }

    public interface OnBannerListener {
        void onBannerClick(int position);

        void onBannerLongClick(int position, View view);
    }
}
