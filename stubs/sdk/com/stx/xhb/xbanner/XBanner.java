/*
 * Stands in for XBanner (com.stx.xhb.xbanner), which no registry here serves. Only the members
 * the app calls are present: a ViewPager of pages inflated from one layout, each page filled by
 * the XBannerAdapter given to loadImage, side margins, automatic paging on the main looper and
 * item clicks reporting the page's model. Views are created in code (no resources).
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    /** Fills one page's view for its model. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** A tap on a page, with that page's model and position. */
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    /** Time each page stays before the next one when playing automatically. */
    private static final long AUTO_PLAY_INTERVAL_MS = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BaseBannerInfo> models = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    private boolean autoPlaying;
    private boolean pausedByTouch;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (!autoPlaying) {
                return;
            }
            int count = models.size();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, AUTO_PLAY_INTERVAL_MS);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagesAdapter());
    }

    /** Sets the pages: one page per model, each inflated from layoutResId. */
    public void setBannerData(@LayoutRes int layoutResId, List<? extends BaseBannerInfo> models) {
        this.layoutResId = layoutResId;
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        refreshPages();
    }

    /** Sets what fills each page's view; the pages shown are filled again. */
    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        refreshPages();
    }

    /**
     * Left and right space around the pager, in px; the neighbouring pages show in it.
     */
    public void setViewPagerMargin(int margin) {
        LayoutParams params = (LayoutParams) viewPager.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        viewPager.setLayoutParams(params);
        viewPager.setPageMargin(margin);
        viewPager.setClipToPadding(false);
        setClipChildren(false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Moves to the next page every few seconds until stopAutoPlay(). */
    public void startAutoPlay() {
        autoPlaying = true;
        handler.removeCallbacks(autoPlayTask);
        handler.postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL_MS);
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        handler.removeCallbacks(autoPlayTask);
    }

    private void refreshPages() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (viewPager.getCurrentItem() >= models.size()) {
            viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the automatic paging; it resumes when the finger lifts.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (autoPlaying) {
                    pausedByTouch = true;
                    handler.removeCallbacks(autoPlayTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pausedByTouch) {
                    pausedByTouch = false;
                    if (autoPlaying) {
                        handler.removeCallbacks(autoPlayTask);
                        handler.postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL_MS);
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlaying) {
            handler.removeCallbacks(autoPlayTask);
            handler.postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing is posted while the banner is off screen; startAutoPlay's state is kept.
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private final class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return layoutResId == 0 ? 0 : models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt on every data or loader change.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View page = LayoutInflater.from(container.getContext())
                    .inflate(layoutResId, container, false);
            final Object model = models.get(position);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, position);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(XBanner.this, model, v, position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
