/*
 * Stands in for EasyNavigationBar (com.next.easynavigation.view), which no registry here serves.
 * Only the members the app calls are present: a bottom tab bar of titles and icons over a
 * ViewPager of the given fragments, built with chained setters and build(). Views are created in
 * code (no resources).
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    /** Asked first when a tab is tapped; returning true stops the tab from being selected. */
    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private boolean canScroll = false;
    private int tabTextTopDp = 2;
    private int normalTextColor = 0xFF666666;
    private int selectTextColor = 0xFF333333;
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;

    private final SwipeViewPager mViewPager;
    private final LinearLayout tabBar;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTexts = new ArrayList<>();
    private int selected = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mViewPager = new SwipeViewPager(context);
        // FragmentPagerAdapter needs a container id.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(0xFFFFFFFF);
        tabBar.setPadding(0, dp(5), 0, dp(5));
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems == null ? new String[0] : titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems == null ? new int[0] : normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems == null ? new int[0] : selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList == null ? new ArrayList<Fragment>() : fragmentList;
        return this;
    }

    /** Whether the pages can also be changed by swiping. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    /** Space between a tab's icon and its title, in dp. */
    public EasyNavigationBar tabTextTop(int tabTextTop) {
        this.tabTextTopDp = tabTextTop;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /** The pager holding the fragments. */
    public ViewPager getmViewPager() {
        return mViewPager;
    }

    /** Creates the tabs and the pages from the values set so far and selects the first tab. */
    public void build() {
        if (fragmentManager == null) {
            throw new IllegalStateException("EasyNavigationBar: fragmentManager(...) must be set before build()");
        }
        tabBar.removeAllViews();
        tabIcons.clear();
        tabTexts.clear();
        selected = -1;

        int count = titleItems.length;
        for (int i = 0; i < count; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(getContext());
            if (i < normalIconItems.length) {
                icon.setImageResource(normalIconItems[i]);
            }
            tab.addView(icon, new LayoutParams(dp(22), dp(22)));

            TextView text = new TextView(getContext());
            text.setText(titleItems[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setTextColor(normalTextColor);
            text.setGravity(Gravity.CENTER);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dp(tabTextTopDp);
            tab.addView(text, textParams);

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, position)) {
                        return;
                    }
                    select(position, true);
                }
            });
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabIcons.add(icon);
            tabTexts.add(text);
        }

        mViewPager.swipeEnabled = canScroll;
        final List<Fragment> pages = new ArrayList<>(fragmentList);
        mViewPager.setAdapter(new FragmentPagerAdapter(fragmentManager,
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, false);
            }
        });
        if (count > 0) {
            select(0, true);
        }
    }

    private void select(int position, boolean movePager) {
        if (movePager && mViewPager.getAdapter() != null
                && position < mViewPager.getAdapter().getCount()
                && mViewPager.getCurrentItem() != position) {
            // onPageSelected calls back into select(position, false).
            mViewPager.setCurrentItem(position, false);
        }
        if (position == selected) {
            return;
        }
        selected = position;
        for (int i = 0; i < tabIcons.size(); i++) {
            boolean on = i == position;
            int[] icons = on ? selectIconItems : normalIconItems;
            if (i < icons.length) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
            tabTexts.get(i).setTextColor(on ? selectTextColor : normalTextColor);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** A ViewPager whose swiping can be switched off (canScroll). */
    private static final class SwipeViewPager extends ViewPager {
        boolean swipeEnabled = false;

        SwipeViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return swipeEnabled && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return swipeEnabled && super.onTouchEvent(ev);
        }
    }
}
