/*
 * View binding for the layout R.layout.activity_fm_dub, with no variables and no rebinding. It
 * looks up fourteen views under the root once and exposes the eleven it keeps as final fields, and
 * the root itself is a ConstraintLayout. inflate and inflateWithParent inflate the layout and hand
 * the root to bind. bind performs every lookup in order and throws as soon as one view is absent.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.business.schoolClass.view.widget.WaveformViewGreen;

public final class ActivityFmDubBinding {
 @NonNull
 private final ConstraintLayout root;

 /**
  * A ConstraintLayout Group, so changing its visibility affects every view it references.
  */
 @NonNull
 public final Group groupRecording;

 @NonNull
 public final ImageView imgCover;

 @NonNull
 public final ImageView imgNaviBack;

 @NonNull
 public final ImageView imgRecord;

 @NonNull
 public final ConstraintLayout layoutComplete;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final TextView tvPublish;

 @NonNull
 public final TextView tvRecordDuration;

 @NonNull
 public final TextView tvRetry;

 @NonNull
 public final TextView tvScore;

 @NonNull
 public final WaveformViewGreen waveView;

 /**
  * Private, so instances come only from bind, which has already checked that every argument was
  * found.
  */
 private ActivityFmDubBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupRecording,
                              @NonNull ImageView imgCover, @NonNull ImageView imgNaviBack,
                              @NonNull ImageView imgRecord, @NonNull ImageView imgRecordPoint,
                              @NonNull ConstraintLayout layoutComplete,
                              @NonNull ConstraintLayout layoutControl,
                              @NonNull RecyclerView recyclerView, @NonNull TextView tvPublish,
                              @NonNull TextView tvRecordDuration, @NonNull TextView tvRecording,
                              @NonNull TextView tvRetry, @NonNull TextView tvScore,
                              @NonNull WaveformViewGreen waveView) {
   this.root = rootView;
   this.groupRecording = groupRecording;
   this.imgCover = imgCover;
   this.imgNaviBack = imgNaviBack;
   this.imgRecord = imgRecord;
   this.layoutComplete = layoutComplete;
   this.recyclerView = recyclerView;
   this.tvPublish = tvPublish;
   this.tvRecordDuration = tvRecordDuration;
   this.tvRetry = tvRetry;
   this.tvScore = tvScore;
   this.waveView = waveView;
 }

 @NonNull
 public ConstraintLayout getRoot() {
   return root;
 }

 @NonNull
 public static ActivityFmDubBinding inflate(@NonNull LayoutInflater inflater) {
   // Passes no parent and does not attach, so the null parent never reaches addView.
   return inflateWithParent(inflater, null, false);
 }

 @NonNull
 public static ActivityFmDubBinding inflateWithParent(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflates unattached even when a parent is given, so the parent only supplies layout params;
   // attaching is done separately below.
   View root = inflater.inflate(R.layout.activity_fm_dub, parent, false);
   // attachToParent true with a null parent throws NullPointerException at addView.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityFmDubBinding bind(@NonNull View rootView) {
   // each lookup records its id first so that a missing view can be reported by name
   int id;
   // Breaking out of this labelled block skips the constructor and falls through to the error at
   // its end. The order of the lookups decides which missing view is reported first.
   missingId: {
     id = R.id.groupRecording;
     // ViewBindings.findChildViewById searches the views under rootView and returns null when none
     // has the id.
     Group groupRecording = ViewBindings.findChildViewById(rootView, id);
     if (groupRecording == null) {
       break missingId;
     }

     id = R.id.img_cover;
     ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
     if (imgCover == null) {
       break missingId;
     }

     id = R.id.img_navi_back;
     ImageView imgNaviBack = ViewBindings.findChildViewById(rootView, id);
     if (imgNaviBack == null) {
       break missingId;
     }

     id = R.id.imgRecord;
     ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
     if (imgRecord == null) {
       break missingId;
     }

     // Required even though no field keeps it, so if the layout lacks this id, bind throws. The
     // same holds for layoutControl and tvRecording.
     id = R.id.imgRecordPoint;
     ImageView imgRecordPoint = ViewBindings.findChildViewById(rootView, id);
     if (imgRecordPoint == null) {
       break missingId;
     }

     id = R.id.layout_complete;
     ConstraintLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
     if (layoutComplete == null) {
       break missingId;
     }

     id = R.id.layout_control;
     ConstraintLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
     if (layoutControl == null) {
       break missingId;
     }

     id = R.id.recycler_view;
     RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.tv_publish;
     TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
     if (tvPublish == null) {
       break missingId;
     }

     id = R.id.tvRecordDuration;
     TextView tvRecordDuration = ViewBindings.findChildViewById(rootView, id);
     if (tvRecordDuration == null) {
       break missingId;
     }

     id = R.id.tvRecording;
     TextView tvRecording = ViewBindings.findChildViewById(rootView, id);
     if (tvRecording == null) {
       break missingId;
     }

     id = R.id.tv_retry;
     TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
     if (tvRetry == null) {
       break missingId;
     }

     id = R.id.tv_score;
     TextView tvScore = ViewBindings.findChildViewById(rootView, id);
     if (tvScore == null) {
       break missingId;
     }

     id = R.id.waveView;
     WaveformViewGreen waveView = ViewBindings.findChildViewById(rootView, id);
     if (waveView == null) {
       break missingId;
     }

     // Reached only when all fourteen lookups succeed.
     return new ActivityFmDubBinding((ConstraintLayout) rootView, groupRecording, imgCover,
         imgNaviBack, imgRecord, imgRecordPoint, layoutComplete, layoutControl, recyclerView,
         tvPublish, tvRecordDuration, tvRecording, tvRetry, tvScore, waveView);
   }
   // Example: if only tv_score were missing, the lookups up to tv_retry succeed, id holds
   // R.id.tv_score at the break, and the message ends with that id's full resource name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
