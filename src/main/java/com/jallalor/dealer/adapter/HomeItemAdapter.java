/*
 * Renders home-screen entries as a label plus an icon. Counter entries get a formatted label, and
 * the order-toggle entry gets an icon chosen by its open state. setGrayIcon flips that state and
 * redraws the list.
 */
package com.jallalor.dealer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalor.dealer.R;
import com.jallalor.dealer.bean.HomeItemBean;
import com.jallalor.dealer.constant.Constant;

public class HomeItemAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {
    public HomeItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItemBean item) {
        // For the grab, quote and assign flags, the title is a format pattern; for example
        // "Orders(%d)" with a count of 3 gives "Orders(3)". Other flags show the title unchanged,
        // and only the order-toggle flag ignores getResId in favour of the yes/no drawables.
        helper.setText(R.id.tv_identity, (item.getFlag() == Constant.HomeItem.GRAB_ORDER
                        || item.getFlag() == Constant.HomeItem.QUOTE_PRICE
                        || item.getFlag() == Constant.HomeItem.ASSIGN_ORDERS) ?
                        String.format(item.getTitle(), item.getGrabOrderCount()) :
                        item.getTitle())
                .setImageResource(R.id.iv_identity, item.getFlag() == Constant.HomeItem.WHETHER_ORDERS ? (item.isOpen() ? R.drawable.whether_to_order_yes : R.drawable.whether_to_order_no) : item.getResId());
    }

    /**
     * Changes the open state of the item at pos, then refreshes every row, so the toggle icon
     * updates at once.
     */
    public void setGrayIcon(boolean state,int pos){
        getItem(pos).setOpen(state);
        notifyDataSetChanged();
    }
}
