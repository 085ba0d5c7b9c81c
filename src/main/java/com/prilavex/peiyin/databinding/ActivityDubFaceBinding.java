/*
 * Holds the view references for the face-dubbing screen: the video player, GL preview, countdown
 * points, subtitle lines and record controls, plus one DubFaceActivity variable set through the
 * abstract setActivity. inflate builds the binding from R.layout.activity_dub_face without a
 * parent. ActivityDubFaceBindingImpl then uses the activity to wire the click listeners.
 */
package com.prilavex.peiyin.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.media.video.SimpleExoVideoView;
import com.fz.lib.ui.view.CircleProgressView;
import com.fz.peiyin.R;

import refactor.business.dub.dubface.DubFaceActivity;
import refactor.business.dub.view.LyricLayout;

public abstract class ActivityDubFaceBinding extends ViewDataBinding {
  public final CircleProgressView circleProgress;

  public final SimpleExoVideoView exoVideoView;

  public final GLSurfaceView glSurfaceView;

  public final Group groupCountdownPoint;

  public final ImageView imgClose;

  public final ImageView imgRecord;

  public final ImageView imgPlay;

  public final ConstraintLayout layoutBottom;

  public final TextView tvCountDown;

  public final TextView tvSrtCur;

  public final LyricLayout lyricLayout;

  public final TextView tvSrtNext;

  public final TextView tvBack;

  public final View viewCountdownPointOne;

  public final View viewCountdownPointTwo;

  public final View viewCountdownPointThree;

  public final View viewRecordBg;

  /**
   * Receives clicks from the close, record, play, current-subtitle and back views. Setting it to
   * null clears those listeners on the next bind.
   */
  protected DubFaceActivity activity;

  protected ActivityDubFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView circleProgress, SimpleExoVideoView exoVideoView,
      GLSurfaceView glSurfaceView, Group groupCountdownPoint, ImageView imgClose,
      ImageView imgRecord, ImageView imgPlay, RelativeLayout layoutBottomRelative,
      ConstraintLayout layoutBottom, TextView tvCountDown,
      TextView tvSrtCur, LyricLayout lyricLayout, TextView tvSrtNext, TextView tvBack,
      View viewCountdownPointOne, View viewCountdownPointTwo, View viewCountdownPointThree,
      View viewRecordBg) {
    // The implementation passes 0 here, since this layout observes no LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.exoVideoView = exoVideoView;
    this.glSurfaceView = glSurfaceView;
    this.groupCountdownPoint = groupCountdownPoint;
    this.imgClose = imgClose;
    this.imgRecord = imgRecord;
    this.imgPlay = imgPlay;
    this.layoutBottom = layoutBottom;
    this.tvCountDown = tvCountDown;
    this.tvSrtCur = tvSrtCur;
    this.lyricLayout = lyricLayout;
    this.tvSrtNext = tvSrtNext;
    this.tvBack = tvBack;
    this.viewCountdownPointOne = viewCountdownPointOne;
    this.viewCountdownPointTwo = viewCountdownPointTwo;
    this.viewCountdownPointThree = viewCountdownPointThree;
    this.viewRecordBg = viewRecordBg;
  }

  /**
   * Stores the activity and marks it dirty. The listeners change only when the next bind runs.
   */
  public abstract void setActivity(DubFaceActivity activity);

  public static ActivityDubFaceBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component, and the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDubFaceBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The null parent with attach set to false returns a root that is not yet in any hierarchy.
    // The cast relies on the runtime returning this layout's binding class.
    return (ActivityDubFaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dub_face, null, false, bindingComponent);
  }
}
