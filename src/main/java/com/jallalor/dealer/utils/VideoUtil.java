package com.jallalor.dealer.utils;

import android.view.View;
import android.widget.ImageView;

import com.briberix.common.util.GlideUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Sets a GSY player up for one video: its address (a local path or a URL), a cover from the
 * video, no back button.
 */
public class VideoUtil {

    private static volatile VideoUtil instance;

    private VideoUtil() {
    }

    public static VideoUtil getInstance() {
        if (instance == null) {
            synchronized (VideoUtil.class) {
                if (instance == null) {
                    instance = new VideoUtil();
                }
            }
        }
        return instance;
    }

    public void initPlayer(StandardGSYVideoPlayer player, String url) {
        ImageView cover = new ImageView(player.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide takes a frame of the video as the cover.
        GlideUtils.getInstance().loadImg(url, cover);
        player.setThumbImageView(cover);
        player.setUp(url, true, "");
        player.getBackButton().setVisibility(View.GONE);
    }
}
