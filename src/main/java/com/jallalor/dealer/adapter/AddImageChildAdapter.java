/*
 * Binds each image string from the adapter's list to one cell of a quick adapter. Each cell loads
 * the string into its image view with Glide and reports taps on its delete icon through the base
 * adapter's child-click mechanism.
 */
package com.jallalor.dealer.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalor.dealer.R;

public class AddImageChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddImageChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Registering the delete icon routes its taps to the adapter's child-click listener, so
        // the host can tell which cell's image to remove.
        helper.addOnClickListener(R.id.iv_delete_item);
        Glide.with(mContext)
                .load(item)
                .into((ImageView) helper.getView(R.id.iv_add_image));
    }
}
