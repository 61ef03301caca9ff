/*
 * Stands in for BaseBannerInfo of XBanner (com.stx.xhb.xbanner.entity), which no registry here
 * serves: the model of one banner page.
 */
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    /** What the page shows, typically an image URL, handed to the page loader as part of the model. */
    Object getXBannerUrl();

    /** The page's title, or null for none. */
    String getXBannerTitle();
}
