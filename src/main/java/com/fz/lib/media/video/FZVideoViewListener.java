package com.fz.lib.media.video;

import android.view.View;

/**
 * Desc: 播放的监听
 */
public interface FZVideoViewListener extends VideoDurationChangedListener {

  /**
   * 返回键等按钮点击
   *
   * @param v View
   * @param type 点击类型
   */
  void onViewClick(View v,int type);

  /**
   * 播放状态的变化回调
   *
   * @param state FZMediaConstants中的播放状态
   */
  void onPlayStateChanged(int state);

  /**
   * 错误回调
   *
   * @param errorDescription 错误描述
   */
  void onError(String errorDescription);

  /**
   * 全屏
   */
  void onFullScreen();

}
