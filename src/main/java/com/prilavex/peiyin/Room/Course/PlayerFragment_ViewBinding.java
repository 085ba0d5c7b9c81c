/*
 * Butter Knife binding for PlayerFragment. The constructor looks up each required view by id in
 * the source view and assigns it to the matching fragment field, and unbind clears those fields
 * again. findRequiredViewAsType throws IllegalStateException when a view is missing or has another
 * type, and the quoted field name appears in the message. A binding can be unbound only once; a
 * second call throws.
 */
package com.prilavex.peiyin.Room.Course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PlayerFragment_ViewBinding implements Unbinder {
  private PlayerFragment target;

  /**
   * source must be the inflated layout that contains every id below. Each lookup fails at once
   * instead of leaving a field null, so a layout change that drops an id shows up here.
   */
  public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'ivCover'", ImageView.class);
    target.ivErrorCollection = Utils.findRequiredViewAsType(source, R.id.error_colloection, "field 'ivErrorCollection'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", ImageView.class);
    target.rytBack = Utils.findRequiredViewAsType(source, R.id.back_ryt, "field 'rytBack'", RelativeLayout.class);
    target.tvToHome = Utils.findRequiredViewAsType(source, R.id.to_home, "field 'tvToHome'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.btnWholeScreen = Utils.findRequiredViewAsType(source, R.id.whole_screen, "field 'btnWholeScreen'", ImageView.class);
    target.rlPlayControl = Utils.findRequiredViewAsType(source, R.id.rl_play_control, "field 'rlPlayControl'", RelativeLayout.class);
    target.ivStopPlay = Utils.findRequiredViewAsType(source, R.id.btn_stop_play, "field 'ivStopPlay'", ImageView.class);
    target.sbPlayer = Utils.findRequiredViewAsType(source, R.id.sb_player, "field 'sbPlayer'", SeekBar.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.play_time, "field 'tvPlayTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'tvTotalTime'", TextView.class);
    target.mProgressIv = Utils.findRequiredViewAsType(source, R.id.progressIv, "field 'mProgressIv'", ImageView.class);
    target.mrlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'mrlAd'", RelativeLayout.class);
    target.mivAd = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'mivAd'", ImageView.class);
    target.mivCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mivCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayerFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind hits the check above
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be released once the fragment's view is gone,
    // even while the fragment object itself lives on.
    target.ivCover = null;
    target.ivErrorCollection = null;
    target.rlTitle = null;
    target.ivBack = null;
    target.rytBack = null;
    target.tvToHome = null;
    target.tvTitle = null;
    target.btnWholeScreen = null;
    target.rlPlayControl = null;
    target.ivStopPlay = null;
    target.sbPlayer = null;
    target.tvPlayTime = null;
    target.tvTotalTime = null;
    target.mProgressIv = null;
    target.mrlAd = null;
    target.mivAd = null;
    target.mivCancel = null;
  }
}
