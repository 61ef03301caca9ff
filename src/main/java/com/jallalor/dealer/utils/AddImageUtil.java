package com.jallalor.dealer.utils;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalor.dealer.R;
import com.jallalor.dealer.adapter.AddImageChildAdapter;
import com.jallalor.dealer.bean.AddImageGroupBean;
import com.jallalor.dealer.bean.order.success.ConstructionBean;

import java.util.List;

/**
 * The construction positions of a report with their photos (one item_add_construction_image row
 * each, the photos in item_add_image tiles), as they are added with "添加" and later sent with the
 * record. One report screen is filled at a time: initGroup starts an empty list for it.
 */
public class AddImageUtil {

    private static volatile AddImageUtil instance;

    private GroupAdapter adapter = new GroupAdapter();

    private AddImageUtil() {
    }

    public static AddImageUtil getInstance() {
        if (instance == null) {
            synchronized (AddImageUtil.class) {
                if (instance == null) {
                    instance = new AddImageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Shows a new, empty list of positions in recyclerView.
     */
    public void initGroup(RecyclerView recyclerView, Activity activity) {
        adapter = new GroupAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The delete icon of a row drops that whole position with its photos.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.iv_delete_group && position < adapter.getData().size()) {
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds a position with its photos at the end of the list.
     */
    public void check(ConstructionBean bean) {
        adapter.addData(new AddImageGroupBean(bean.getBuildLocationName(), bean.getBuildLocationImg()));
    }

    /**
     * Empties the list, e.g. once the record is sent.
     */
    public void clear() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    public BaseQuickAdapter<AddImageGroupBean, BaseViewHolder> getAdapter() {
        return adapter;
    }

    /**
     * One position: its name, its photos in a horizontal strip, and the delete icons of the row
     * and of each photo.
     */
    private static class GroupAdapter extends BaseQuickAdapter<AddImageGroupBean, BaseViewHolder> {

        GroupAdapter() {
            super(R.layout.item_add_construction_image);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddImageGroupBean item) {
            helper.setText(R.id.tv_group_name, item.getGroupName());
            helper.addOnClickListener(R.id.iv_delete_group);
            RecyclerView recyclerView = helper.getView(R.id.rv_child_image);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            AddImageChildAdapter childAdapter = new AddImageChildAdapter(R.layout.item_add_image);
            List<String> images = item.getChildImageUrl();
            childAdapter.setNewData(images);
            // A photo's delete icon removes it from its position; the last one removes the
            // position as well.
            childAdapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                if (position >= images.size()) {
                    return;
                }
                images.remove(position);
                if (images.isEmpty()) {
                    getData().remove(item);
                    notifyDataSetChanged();
                } else {
                    childAdapter.notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(childAdapter);
        }
    }
}
