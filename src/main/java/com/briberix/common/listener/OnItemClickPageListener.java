/*
 * onItemClick, called by the paged adapter's row click handler, forwards to onSafeClick only after
 * MIN_INTERVAL ms since the last forwarded tap.
 */
package com.briberix.common.listener;

import android.os.SystemClock;
import android.view.View;

import com.briberix.common.base.paging.BasePageListAdapter;

/**
 * Row clicks of a BasePageListAdapter, with the same double-tap guard as {@link OnSafeClickListener}.
 */
public abstract class OnItemClickPageListener {
    /**
     * Starting one interval back lets the very first tap through, even right after boot.
     */
    private long lastClick = -OnSafeClickListener.MIN_INTERVAL;

    public abstract void onSafeClick(BasePageListAdapter<?, ?> adapter, View view, int position);

    public final void onItemClick(BasePageListAdapter<?, ?> adapter, View view, int position) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < OnSafeClickListener.MIN_INTERVAL) {
            return;
        }
        lastClick = now;
        onSafeClick(adapter, view, position);
    }
}
