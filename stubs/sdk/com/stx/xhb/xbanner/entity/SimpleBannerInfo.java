/*
 * Stands in for SimpleBannerInfo of XBanner (com.stx.xhb.xbanner.entity), which no registry here
 * serves: a base for banner models that only need to supply getXBannerUrl().
 */
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    /** No title unless a subclass gives one. */
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
