/*
 * The adapter calls onItemClick, which forwards to onSafeClick only once MIN_INTERVAL ms have
 * passed since the last forwarded tap.
 */
package com.briberix.common.listener;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item clicks of a BaseQuickAdapter, with the same double-tap guard as {@link OnSafeClickListener}.
 */
public abstract class OnItemClickQuickListener implements BaseQuickAdapter.OnItemClickListener {
    private long lastClick = -OnSafeClickListener.MIN_INTERVAL;

    public abstract void onSafeClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long now = SystemClock.elapsedRealtime();
        // With taps at 1000 and 1300 ms, the gap is 300 < 500, so the second tap is dropped and
        // lastClick stays 1000.
        if (now - lastClick < OnSafeClickListener.MIN_INTERVAL) {
            return;
        }
        lastClick = now;
        onSafeClick(adapter, view, position);
    }
}
