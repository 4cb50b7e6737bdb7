/*
 * Callback interface through which a player reports its state changes, completion, current
 * position and total duration.
 */
package com.example.ydcomment.utils;

public interface PlaybackInfoListener {

    void onStateChanged(int state);

    void onPlaybackCompleted();

    void onPositionChanged(int position);

    void onTotalDuration(int totalDuration);
}
