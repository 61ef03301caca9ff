/*
 * Stands in for GSYVideoManager of GSYVideoPlayer (com.shuyu.gsyvideoplayer). It is a plain
 * stand-in: the player library (native media decoding) is not available here, so no video is
 * decoded. It keeps which StandardGSYVideoPlayer is "playing" (started with startPlayLogic), with
 * that player's tag and list position, and pauses, resumes or releases it. Full screen is not
 * offered, so isFullState and backFromWindowFull report false.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static GSYVideoManager instance;

    private StandardGSYVideoPlayer current;
    private int playPosition = -1;
    private String playTag = "";

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** List position of the playing player, or -1 when none plays. */
    public int getPlayPosition() {
        return playPosition;
    }

    /** Tag of the playing player, or "" when none plays. */
    public String getPlayTag() {
        return playTag;
    }

    /** Whether a player of this activity is in full screen: never, in this stand-in. */
    public static boolean isFullState(Activity activity) {
        return false;
    }

    /** Leaves full screen if a player is in it and returns true; nothing is, so false. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    /** Stops the playing player (back to its idle state) and forgets it. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        StandardGSYVideoPlayer player = manager.current;
        manager.current = null;
        manager.playPosition = -1;
        manager.playTag = "";
        if (player != null) {
            player.onManagerRelease();
        }
    }

    /** Pauses the playing player (for Activity.onPause). */
    public static void onPause() {
        StandardGSYVideoPlayer player = instance().current;
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the player paused by onPause (for Activity.onResume). */
    public static void onResume() {
        StandardGSYVideoPlayer player = instance().current;
        if (player != null) {
            player.onManagerResume();
        }
    }

    /** Called by a player that starts: it becomes the playing one, any other stops. */
    public void setPlaying(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = current;
        current = player;
        playPosition = player.getPlayPosition();
        playTag = player.getPlayTag() == null ? "" : player.getPlayTag();
        if (previous != null && previous != player) {
            previous.onManagerRelease();
        }
    }
}
