package com.fz.lib.media.video;

import android.view.View;

/**
 * Desc: 播放点击监听
 */
public interface FZVideoViewPlayOnClickListener {

  /**
   * 播放按钮点击
   *
   * @param view 点击的view
   */
  void onPlayClick(View view);

  /**
   * 控制面板的其他区域单击
   *
   * @param view 点击的view
   */
  void onControlClick(View view);

  /**
   * 控制面板的其他区域双击
   *
   * @param view 点击的view
   */
  void onControlDoubleClick(View view);

}
