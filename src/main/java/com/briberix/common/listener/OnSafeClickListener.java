package com.briberix.common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second tap coming within {@link #MIN_INTERVAL} ms of the last
 * accepted one, so a double tap doesn't run an action twice.
 */
public abstract class OnSafeClickListener implements View.OnClickListener {
    static final long MIN_INTERVAL = 500;
    private long lastClick = -MIN_INTERVAL;

    public abstract void onSafeClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) {
            return;
        }
        lastClick = now;
        onSafeClick(v);
    }
}
