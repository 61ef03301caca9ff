/*
 * Binds each string item of a quick adapter to an image, loaded through the shared GlideUtils
 * instance into the row's iv_image view.
 */
package com.jallalor.dealer.adapter;

import com.briberix.common.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalor.dealer.R;

/**
 * A strip of images, each loaded from its address into item_image_4_radius.
 */
public class DisplayImageChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DisplayImageChildAdapter() {
        super(R.layout.item_image_4_radius);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string goes to loadImg unchanged, null included.
        GlideUtils.getInstance().loadImg(item, helper.getView(R.id.iv_image));
    }
}
