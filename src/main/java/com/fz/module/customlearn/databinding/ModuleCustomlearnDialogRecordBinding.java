/*
 * Declares the typed view fields and two bindable variables, an Srt and a click listener, for the
 * module_customlearn_dialog_record layout, and leaves their setters abstract for
 * ModuleCustomlearnDialogRecordBindingImpl. A caller gets an instance from inflate, which builds
 * the layout with no parent, then calls setSrt and setListener to push data into the views. Which
 * view ends up in each field depends only on the order in which the subclass passes views to the
 * constructor.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.view.WaveformView;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.video.Srt;

public abstract class ModuleCustomlearnDialogRecordBinding extends ViewDataBinding {
  @NonNull
  public final Group audioListener;

  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final Group groupTertiary;

  @NonNull
  public final ImageView ivFirstAction;

  @NonNull
  public final ImageView ivSecondAction;

  @NonNull
  public final ImageView ivThirdAction;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSrtFirst;

  @NonNull
  public final TextView tvSrtSecond;

  @NonNull
  public final WaveformView waveformView;

  /**
   * Last value given to setSrt, which may be null; the subclass reads it on each rebind to fill
   * the two subtitle text views.
   */
  @Bindable
  protected Srt mSrt;

  /**
   * Last value given to setListener; the subclass wraps it and installs the wrapper on the
   * clickable views.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive already located and cast by the subclass, in a fixed order that must match the
   * order of these parameters. Some of them, such as spaceRecord, tvMine and viewPoint, are
   * parameters only and get no field. _localFieldCount is handed to ViewDataBinding as the number
   * of observed fields.
   */
  protected ModuleCustomlearnDialogRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group audioListener, Group groupSecondary, Group groupTertiary,
      ImageView ivFirstAction, ImageView ivSecondAction, ImageView ivThirdAction,
      Space spaceRecord, TextView tvMine, TextView tvOriginalAudio, TextView tvRecord,
      TextView tvRecording, TextView tvScore, TextView tvSrtFirst, TextView tvSrtSecond,
      TextView tvTimeLimit, View viewPoint, WaveformView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioListener = audioListener;
    this.groupSecondary = groupSecondary;
    this.groupTertiary = groupTertiary;
    this.ivFirstAction = ivFirstAction;
    this.ivSecondAction = ivSecondAction;
    this.ivThirdAction = ivThirdAction;
    this.tvRecord = tvRecord;
    this.tvRecording = tvRecording;
    this.tvScore = tvScore;
    this.tvSrtFirst = tvSrtFirst;
    this.tvSrtSecond = tvSrtSecond;
    this.waveformView = waveformView;
  }

  public abstract void setSrt(@Nullable Srt srt);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Short form that passes the default DataBindingComponent, so any adapters that are registered
   * globally apply.
   */
  @NonNull
  public static ModuleCustomlearnDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to its
   * own container, such as a dialog window. component selects which DataBindingComponent supplies
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static ModuleCustomlearnDialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_dialog_record, null, false, component);
  }
}
