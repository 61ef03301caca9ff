/*
 * Binds the framgment_home layout, whose LinearLayout root holds a SmartRefreshLayout, an XBanner,
 * a Switch, a RecyclerView, five ConstraintLayout sections, two FrameLayouts and eight text views
 * including a TextViewVerticle. inflate builds the tree and passes its root to bind, which looks
 * up nineteen children one after another, checking each against null. Reaching the constructor
 * means every lookup succeeded; the first absent id instead ends the labeled block and produces a
 * NullPointerException naming that id. Callers then hold direct typed references and need no
 * further findViewById calls.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;
import com.jallalor.dealer.ui.view.TextViewVerticle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public final class FramgmentHomeBinding implements ViewBinding {
    /**
     * getRoot hands back this view, the one bind received, so the binding and the caller share the
     * same tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBrandData;

    @NonNull
    public final ConstraintLayout clCenter;

    @NonNull
    public final ConstraintLayout clDaKong;

    @NonNull
    public final ConstraintLayout clKnowledgeCollege;

    @NonNull
    public final ConstraintLayout clPlatformScale;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final RecyclerView rvAccordingIdentity;

    /**
     * Typed as the library's SmartRefreshLayout, so the view with id smart_home must be that class
     * or a subclass, or the cast implied by the generic findViewById fails.
     */
    @NonNull
    public final SmartRefreshLayout smartHome;

    /**
     * Declared as the framework android.widget.Switch, so the layout's switch_home element must
     * resolve to that class or a subclass.
     */
    @NonNull
    public final Switch switchHome;

    @NonNull
    public final TextView tvBrandData1;

    @NonNull
    public final TextView tvBrandData2;

    @NonNull
    public final TextView tvHomeTitle;

    @NonNull
    public final TextView tvKnowledgeCollege1;

    @NonNull
    public final TextView tvKnowledgeCollege2;

    /**
     * Declared with the project's TextViewVerticle type, so the lookup of tv_notice yields that
     * class directly and callers need no cast.
     */
    @NonNull
    public final TextViewVerticle tvNotice;

    @NonNull
    public final TextView tvPlatformScale1;

    @NonNull
    public final TextView tvPlatformScale2;

    /**
     * Typed as XBanner; like every field here it is assigned only after its null check passes in
     * bind.
     */
    @NonNull
    public final XBanner xbanner;

    /**
     * Twenty parameters in the same order as the fields; bind passes them positionally, so
     * reordering either side alone silently swaps same-typed views, for example tvBrandData1 and
     * tvBrandData2.
     */
    private FramgmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clBrandData, @NonNull ConstraintLayout clCenter,
            @NonNull ConstraintLayout clDaKong, @NonNull ConstraintLayout clKnowledgeCollege,
            @NonNull ConstraintLayout clPlatformScale, @NonNull FrameLayout fl,
            @NonNull FrameLayout flHead, @NonNull RecyclerView rvAccordingIdentity,
            @NonNull SmartRefreshLayout smartHome, @NonNull Switch switchHome,
            @NonNull TextView tvBrandData1, @NonNull TextView tvBrandData2,
            @NonNull TextView tvHomeTitle, @NonNull TextView tvKnowledgeCollege1,
            @NonNull TextView tvKnowledgeCollege2, @NonNull TextViewVerticle tvNotice,
            @NonNull TextView tvPlatformScale1, @NonNull TextView tvPlatformScale2,
            @NonNull XBanner xbanner) {
        this.rootView = rootView;
        this.clBrandData = clBrandData;
        this.clCenter = clCenter;
        this.clDaKong = clDaKong;
        this.clKnowledgeCollege = clKnowledgeCollege;
        this.clPlatformScale = clPlatformScale;
        this.fl = fl;
        this.flHead = flHead;
        this.rvAccordingIdentity = rvAccordingIdentity;
        this.smartHome = smartHome;
        this.switchHome = switchHome;
        this.tvBrandData1 = tvBrandData1;
        this.tvBrandData2 = tvBrandData2;
        this.tvHomeTitle = tvHomeTitle;
        this.tvKnowledgeCollege1 = tvKnowledgeCollege1;
        this.tvKnowledgeCollege2 = tvKnowledgeCollege2;
        this.tvNotice = tvNotice;
        this.tvPlatformScale1 = tvPlatformScale1;
        this.tvPlatformScale2 = tvPlatformScale2;
        this.xbanner = xbanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramgmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramgmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout's own LinearLayout root as the returned
        // view, which bind casts; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.framgment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FramgmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // The block runs nineteen lookups top to bottom in alphabetical order of id, and each
        // break skips the rest; if cl_center and xbanner are both missing, id holds cl_center and
        // only that one is reported.
        missingId: {
            id = R.id.cl_brand_data;
            ConstraintLayout clBrandData = rootView.findViewById(id);
            if (clBrandData == null) {
                break missingId;
            }

            id = R.id.cl_center;
            ConstraintLayout clCenter = rootView.findViewById(id);
            if (clCenter == null) {
                break missingId;
            }

            id = R.id.cl_da_kong;
            ConstraintLayout clDaKong = rootView.findViewById(id);
            if (clDaKong == null) {
                break missingId;
            }

            id = R.id.cl_knowledge_college;
            ConstraintLayout clKnowledgeCollege = rootView.findViewById(id);
            if (clKnowledgeCollege == null) {
                break missingId;
            }

            id = R.id.cl_platform_scale;
            ConstraintLayout clPlatformScale = rootView.findViewById(id);
            if (clPlatformScale == null) {
                break missingId;
            }

            // Both FrameLayout lookups, fl and fl_head, are required; a layout that drops either
            // one fails here or at the next check.
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.fl_head;
            FrameLayout flHead = rootView.findViewById(id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.rv_according_identity;
            // Only found, not configured: no adapter or layout manager is set in this class, so
            // whoever uses the binding must supply them before any items are shown.
            RecyclerView rvAccordingIdentity = rootView.findViewById(id);
            if (rvAccordingIdentity == null) {
                break missingId;
            }

            id = R.id.smart_home;
            SmartRefreshLayout smartHome = rootView.findViewById(id);
            if (smartHome == null) {
                break missingId;
            }

            id = R.id.switch_home;
            Switch switchHome = rootView.findViewById(id);
            if (switchHome == null) {
                break missingId;
            }

            id = R.id.tv_brand_data1;
            TextView tvBrandData1 = rootView.findViewById(id);
            if (tvBrandData1 == null) {
                break missingId;
            }

            id = R.id.tv_brand_data2;
            TextView tvBrandData2 = rootView.findViewById(id);
            if (tvBrandData2 == null) {
                break missingId;
            }

            id = R.id.tv_home_title;
            TextView tvHomeTitle = rootView.findViewById(id);
            if (tvHomeTitle == null) {
                break missingId;
            }

            id = R.id.tv_knowledge_college1;
            TextView tvKnowledgeCollege1 = rootView.findViewById(id);
            if (tvKnowledgeCollege1 == null) {
                break missingId;
            }

            id = R.id.tv_knowledge_college2;
            TextView tvKnowledgeCollege2 = rootView.findViewById(id);
            if (tvKnowledgeCollege2 == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextViewVerticle tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_platform_scale1;
            TextView tvPlatformScale1 = rootView.findViewById(id);
            if (tvPlatformScale1 == null) {
                break missingId;
            }

            id = R.id.tv_platform_scale2;
            TextView tvPlatformScale2 = rootView.findViewById(id);
            if (tvPlatformScale2 == null) {
                break missingId;
            }

            id = R.id.xbanner;
            XBanner xbanner = rootView.findViewById(id);
            if (xbanner == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all nineteen lookups, so a wrong root type
            // surfaces as ClassCastException, not a missing-id error; tvNotice must stay between
            // tvKnowledgeCollege2 and tvPlatformScale1 to match the constructor.
            return new FramgmentHomeBinding((LinearLayout) rootView, clBrandData, clCenter,
                    clDaKong, clKnowledgeCollege, clPlatformScale, fl, flHead, rvAccordingIdentity,
                    smartHome, switchHome, tvBrandData1, tvBrandData2, tvHomeTitle,
                    tvKnowledgeCollege1, tvKnowledgeCollege2, tvNotice, tvPlatformScale1,
                    tvPlatformScale2, xbanner);
        }
        // Reached only through a break, with id holding the failed lookup; for R.id.tv_notice the
        // message ends in id/tv_notice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
