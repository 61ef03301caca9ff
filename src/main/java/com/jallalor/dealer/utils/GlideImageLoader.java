/*
 * Fills a banner page's round_image ImageView through GlideUtils with the string form of the
 * model's XBanner URL, or null when that URL is null.
 */
package com.jallalor.dealer.utils;

import android.view.View;
import android.widget.ImageView;

import com.briberix.common.util.GlideUtils;
import com.jallalor.dealer.R;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

/**
 * Loads a banner page's image (layout_round_image) from its model's address.
 */
public class GlideImageLoader implements XBanner.XBannerAdapter {
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        ImageView image = view.findViewById(R.id.round_image);
        // The model is cast to BaseBannerInfo, so each banner item has to implement it.
        Object url = ((BaseBannerInfo) model).getXBannerUrl();
        GlideUtils.getInstance().loadImg(url == null ? null : url.toString(), image);
    }
}
