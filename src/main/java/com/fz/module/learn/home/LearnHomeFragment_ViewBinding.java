/*
 * Connects LearnHomeFragment to its inflated layout. The constructor finds each required view in
 * source, casts it to the field's type, stores it on the fragment, and wires the play-audio image
 * to onViewClicked through a debounced listener. unbind reverses this by clearing the fields and
 * the listener, and the stored target reference shows whether that has already happened.
 */
package com.fz.module.learn.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.learn.R;

import pl.droidsonroids.gif.GifImageView;

public class LearnHomeFragment_ViewBinding implements Unbinder {
  private LearnHomeFragment target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View playAudioView;

  public LearnHomeFragment_ViewBinding(final LearnHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mImgSubscribe = Utils.findRequiredViewAsType(source, R.id.img_subscribe, "field 'mImgSubscribe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_play_audio, "field 'mImgPlayAudio' and method 'onViewClicked'");
    target.mImgPlayAudio = Utils.castView(view, R.id.img_play_audio, "field 'mImgPlayAudio'", GifImageView.class);
    playAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSrvLearn = Utils.findRequiredViewAsType(source, R.id.srv_learn, "field 'mSrvLearn'", SwipeRefreshRecyclerView.class);
    target.mLayoutGoBuy = Utils.findRequiredViewAsType(source, R.id.layout_go_buy, "field 'mLayoutGoBuy'", LinearLayout.class);
    target.mImgFloatAd = Utils.findRequiredViewAsType(source, R.id.img_float_ad, "field 'mImgFloatAd'", ImageView.class);
  }

  @Override
  public void unbind() {
    final LearnHomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSubscribe = null;
    target.mImgPlayAudio = null;
    target.mSrvLearn = null;
    target.mLayoutGoBuy = null;
    target.mImgFloatAd = null;

    playAudioView.setOnClickListener(null);
    playAudioView = null;
  }
}
