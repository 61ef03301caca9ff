/*
 * Binds the activity_my_order layout: a search row with an input field, a clear icon and a search
 * label, plus a SlidingTabLayout and a ViewPager. Either inflate overload produces the view tree
 * and delegates to bind. bind resolves all six child views by ID before constructing the holder,
 * so a returned binding has every field set.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jallalor.dealer.R;

public final class ActivityMyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final ImageView ivDeleteSearch;

    @NonNull
    public final RelativeLayout rlInner;

    /**
     * Tab strip from the flyco tablayout library, not the Material TabLayout used in
     * ActivityMineOrderBinding. The layout element must be this class, or the lookup fails its
     * cast at run time.
     */
    @NonNull
    public final SlidingTabLayout slideTab;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearchContent, @NonNull ImageView ivDeleteSearch,
            @NonNull RelativeLayout rlInner, @NonNull SlidingTabLayout slideTab,
            @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.ivDeleteSearch = ivDeleteSearch;
        this.rlInner = rlInner;
        this.slideTab = slideTab;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflate would otherwise return the parent instead of
        // the new root, and bind needs the new root.
        View root = inflater.inflate(R.layout.activity_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still naming the missing view, and the first
        // absence in this order wins. With both rl_inner and view_pager missing, only rl_inner is
        // reported.
        missingId: {
            id = R.id.et_search_content;
            EditText etSearchContent = rootView.findViewById(id);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.iv_delete_search;
            ImageView ivDeleteSearch = rootView.findViewById(id);
            if (ivDeleteSearch == null) {
                break missingId;
            }

            id = R.id.rl_inner;
            RelativeLayout rlInner = rootView.findViewById(id);
            if (rlInner == null) {
                break missingId;
            }

            id = R.id.slide_tab;
            SlidingTabLayout slideTab = rootView.findViewById(id);
            if (slideTab == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMyOrderBinding((LinearLayout) rootView, etSearchContent,
                    ivDeleteSearch, rlInner, slideTab, tvSearch, viewPager);
        }
        // Reached only through a break, so id here is one of the six looked-up IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
