/*
 * Binds the lesson work detail fragment's view fields to views found by id under a root view, and
 * clears them again. The constructor does every lookup at once. unbind must come after it and only
 * once, because a second call finds target already null and throws.
 */
package refactor.business.dub.LessonWorkDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;

import refactor.common.baseUi.video.view.FZVideoView;

public class LessonWorkDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared first thing in unbind,
   * which is how a repeated unbind is detected.
   */
  private LessonWorkDetailFragment target;

  /**
   * Looks each view up under source by its resource id and casts it to the field's type.
   * ButterKnife's required lookups throw if the id is missing or the view is of another type, and
   * the quoted field name goes into that error message.
   */
  public LessonWorkDetailFragment_ViewBinding(LessonWorkDetailFragment target, View source) {
    this.target = target;

    target.mViewVideo = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'mViewVideo'", FZVideoView.class);
    target.mTvNowScore = Utils.findRequiredViewAsType(source, R.id.tv_now_score, "field 'mTvNowScore'", TextView.class);
    target.mGroupContent = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'mGroupContent'", Group.class);
    target.mPbAccuracy = Utils.findRequiredViewAsType(source, R.id.pb_accuracy, "field 'mPbAccuracy'", ProgressBar.class);
    target.mPbFluency = Utils.findRequiredViewAsType(source, R.id.pb_fluency, "field 'mPbFluency'", ProgressBar.class);
    target.mPbIntegrity = Utils.findRequiredViewAsType(source, R.id.pb_integrity, "field 'mPbIntegrity'", ProgressBar.class);
    target.mTvLikeNums = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNums'", TextView.class);
    target.mIvAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'mIvAvator'", ImageView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like_status, "field 'mIvLike'", ImageView.class);
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'btnRecord'", AudioRecorderView.class);
    target.mTvCommitRecord = Utils.findRequiredViewAsType(source, R.id.tv_commit_record, "field 'mTvCommitRecord'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mImgPlayPause = Utils.findRequiredViewAsType(source, R.id.img_play_pause, "field 'mImgPlayPause'", ImageView.class);
    // This field is taken as a plain View, so no cast is made and a view of any type with this id
    // fits.
    target.mViewBgAudio = Utils.findRequiredView(source, R.id.view_bg_audio, "field 'mViewBgAudio'");
    target.mGroupTeacherComment = Utils.findRequiredViewAsType(source, R.id.group_teacher_comment, "field 'mGroupTeacherComment'", Group.class);
    target.mLvTeacherComment = Utils.findRequiredViewAsType(source, R.id.lv_teacher_comment, "field 'mLvTeacherComment'", LinearLayout.class);
    target.mLayoutAvatarInfo = Utils.findRequiredViewAsType(source, R.id.lv_avatar_info, "field 'mLayoutAvatarInfo'", LinearLayout.class);
    target.mTvRecordHint = Utils.findRequiredViewAsType(source, R.id.tv_record_hint, "field 'mTvRecordHint'", TextView.class);
    target.mLayoutLike = Utils.findRequiredViewAsType(source, R.id.lv_layout_like, "field 'mLayoutLike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the fields below can still be reset
    // through it.
    LessonWorkDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the fragment outlive its views without keeping them in memory;
    // code that reads these fields after unbind sees null.
    target.mViewVideo = null;
    target.mTvNowScore = null;
    target.mGroupContent = null;
    target.mPbAccuracy = null;
    target.mPbFluency = null;
    target.mPbIntegrity = null;
    target.mTvLikeNums = null;
    target.mIvAvator = null;
    target.mTvCreateTime = null;
    target.mTvNickName = null;
    target.mIvLike = null;
    target.btnRecord = null;
    target.mTvCommitRecord = null;
    target.mTvDuration = null;
    target.mImgPlayPause = null;
    target.mViewBgAudio = null;
    target.mGroupTeacherComment = null;
    target.mLvTeacherComment = null;
    target.mLayoutAvatarInfo = null;
    target.mTvRecordHint = null;
    target.mLayoutLike = null;
  }
}
