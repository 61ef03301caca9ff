/*
 * Shows a vertical list of named image groups, each row holding its own horizontal strip of
 * images. For every bound row, convert sets the group name, and childRecycler gives that row's
 * RecyclerView a fresh DisplayImageChildAdapter filled with the group's image URLs.
 */
package com.jallalor.dealer.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalor.dealer.R;
import com.jallalor.dealer.bean.AddImageGroupBean;

import java.util.List;

public class DisplayImageGroupAdapter extends BaseQuickAdapter<AddImageGroupBean, BaseViewHolder> {
    /**
     * Overwritten on every row bind, so it only ever refers to the child adapter of the most
     * recently bound row.
     */
    DisplayImageChildAdapter childAdapter;

    public DisplayImageGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddImageGroupBean item) {
        helper.setText(R.id.tv_group_name, item.getGroupName());
        childRecycler(helper,item.getChildImageUrl());
    }

    private void childRecycler(BaseViewHolder helper, List<String> imageUrl) {
        RecyclerView recyclerView = helper.getView(R.id.rv_child_image);
        // A new child adapter per bind keeps each recycled row from showing image lists left over
        // from another group.
        childAdapter = new DisplayImageChildAdapter();
        recyclerView.setAdapter(childAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        childAdapter.setNewData(imageUrl);
    }
}
