package com.example.ydcomment.utils;

/**
 * 音乐播放器对外提供的方法
 */

public interface PlayerAdapterListener{
    //准备播放
    void loadMedia(String resourceId);

    //释放音频对象
    void release();

    //是否正在播放
    boolean isPlaying();

    //播放音乐
    void play();

    //重置
    void reset();

    //暂停
    void pause();

    //设置播放多少毫秒
    void seekTo(int position);

    void medisaPreparedCompled();

}
