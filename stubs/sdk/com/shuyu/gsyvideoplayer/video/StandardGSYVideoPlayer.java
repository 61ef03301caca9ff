/*
 * Stands in for StandardGSYVideoPlayer of GSYVideoPlayer (com.shuyu.gsyvideoplayer.video). It is
 * a plain stand-in: the player library (native media decoding) is not available here. The view
 * is a dark area labelled "视频" (with the title given to setUp below it) that keeps the URL, tag,
 * list position and settings set on it; startPlayLogic (or a tap on the area) records it as
 * playing with GSYVideoManager, without decoding anything. Views are created in code (no
 * resources).
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout thumbContainer;
    private final TextView titleView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;

    private String url;
    private String title;
    private boolean cacheWithPlay;
    private String playTag = "";
    private int playPosition = -1;
    private boolean lockLand;
    private boolean touchWiget = true;
    private int currentState = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout labels = new LinearLayout(context);
        labels.setOrientation(LinearLayout.VERTICAL);
        labels.setGravity(Gravity.CENTER);
        TextView placeholder = new TextView(context);
        placeholder.setText("视频");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        placeholder.setGravity(Gravity.CENTER);
        labels.addView(placeholder);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFCCCCCC);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(GONE);
        labels.addView(titleView);
        addView(labels, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        int size = dp(32);
        backButton = new ImageView(context);
        backButton.setVisibility(GONE);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));

        // A tap on the area starts, pauses or resumes the (recorded) playback.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!touchWiget || TextUtils.isEmpty(url)) {
                    return;
                }
                if (currentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (currentState == CURRENT_STATE_PAUSE) {
                    onManagerResume();
                } else {
                    startPlayLogic();
                }
            }
        });
    }

    /** Sets the video to play; returns true. The player goes back to its idle state. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Records this player as playing its URL (nothing is decoded here). */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        GSYVideoManager.instance().setPlaying(this);
        setState(CURRENT_STATE_PLAYING);
    }

    /** Pauses playback if this player is playing. */
    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /** Called by GSYVideoManager.onResume: a paused player plays again. */
    public void onManagerResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Called by GSYVideoManager when this player is released: back to the idle state. */
    public void onManagerRelease() {
        setState(CURRENT_STATE_NORMAL);
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    /** Position of this player's row in a list. */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /** Kept: whether full screen would lock to landscape. */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /** Whether taps on the area control playback. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWiget = isTouchWiget;
    }

    /** A cover view shown in the area while the player is not playing. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The URL given to setUp, or null. */
    public String getUrl() {
        return url;
    }

    /** CURRENT_STATE_NORMAL, CURRENT_STATE_PLAYING or CURRENT_STATE_PAUSE. */
    public int getCurrentState() {
        return currentState;
    }

    private void setState(int state) {
        currentState = state;
        thumbContainer.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
