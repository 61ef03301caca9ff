/*
 * Binds the activity_mine_order layout. It inflates a view tree, or takes one already inflated,
 * then looks up the search field, tab bar, search label and pager by ID and keeps them in final
 * fields so callers need no further lookups. Both inflate overloads end in bind, which is the
 * single place where lookups happen. A missing view there becomes a NullPointerException naming
 * its ID.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallalor.dealer.R;

public final class ActivityMineOrderBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts it to LinearLayout, so the layout's top element must
     * be a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TabLayout normalTab;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMineOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull TabLayout normalTab, @NonNull TextView tvSearch,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.normalTab = normalTab;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done separately below, so attachToParent=true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so when a break leaves the block it still holds the first
        // ID that was not found. For example, with et_search present but normal_tab absent, the
        // message names normal_tab.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.normal_tab;
            TabLayout normalTab = rootView.findViewById(id);
            if (normalTab == null) {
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

            return new ActivityMineOrderBinding((LinearLayout) rootView, etSearch, normalTab,
                    tvSearch, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
