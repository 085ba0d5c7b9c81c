/*
 * Binds the views of a NewWordsVideoSubtitleVH by resource id and releases them again. The
 * constructor looks up every view under the given root and writes it into a field of the holder.
 * unbind() later sets the same fields to null and forgets the holder. The two methods work as a
 * pair: one bind, then at most one unbind.
 */
package refactor.business.nwords;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.lib.ui.view.WaveformView;
import com.fz.peiyin.R;

import videocontroller.component.PrepareView;

public class NewWordsVideoSubtitleVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is cleared to null by unbind(), which marks the binding as
   * released.
   */
  private NewWordsVideoSubtitleVH target;

  /**
   * Each lookup searches source for an id; ButterKnife's required lookups throw if the view is
   * absent or has the wrong type, so the layout must contain all twenty ids.
   */
  public NewWordsVideoSubtitleVH_ViewBinding(NewWordsVideoSubtitleVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", RelativeLayout.class);
    target.mTvSrt = Utils.findRequiredViewAsType(source, R.id.tv_srt, "field 'mTvSrt'", TextView.class);
    target.mTvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'mTvTranslate'", TextView.class);
    target.mLayoutSrt = Utils.findRequiredViewAsType(source, R.id.layout_srt, "field 'mLayoutSrt'", RelativeLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mVideoView'", FrameLayout.class);
    target.mPrepareView = Utils.findRequiredViewAsType(source, R.id.prepare_view, "field 'mPrepareView'", PrepareView.class);
    target.tvOpenDetail = Utils.findRequiredViewAsType(source, R.id.tv_open_detail, "field 'tvOpenDetail'", TextView.class);
    target.llNeedBuy = Utils.findRequiredViewAsType(source, R.id.ll_need_buy, "field 'llNeedBuy'", LinearLayout.class);
    target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
    // These four are bound as plain View without a cast, so the holder's fields can be any View
    // subtype the layout uses.
    target.rlAudio = Utils.findRequiredView(source, R.id.rl_audio, "field 'rlAudio'");
    target.llOriginalAudio = Utils.findRequiredView(source, R.id.ll_original_audio, "field 'llOriginalAudio'");
    target.llAudioRecord = Utils.findRequiredView(source, R.id.ll_audio_record, "field 'llAudioRecord'");
    target.llMyAudio = Utils.findRequiredView(source, R.id.ll_my_audio, "field 'llMyAudio'");
    target.ivMyAudio = Utils.findRequiredViewAsType(source, R.id.iv_my_audio, "field 'ivMyAudio'", ImageView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveformView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSeeScore = Utils.findRequiredViewAsType(source, R.id.tv_see_score, "field 'tvSeeScore'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it.
    NewWordsVideoSubtitleVH target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the view tree, so views recycled or
    // detached later are not kept reachable through it.
    target.mImgCover = null;
    target.mTvCourseTitle = null;
    target.mLayoutCover = null;
    target.mTvSrt = null;
    target.mTvTranslate = null;
    target.mLayoutSrt = null;
    target.mVideoView = null;
    target.mPrepareView = null;
    target.tvOpenDetail = null;
    target.llNeedBuy = null;
    target.tvSeeDetail = null;
    target.rlAudio = null;
    target.llOriginalAudio = null;
    target.llAudioRecord = null;
    target.llMyAudio = null;
    target.ivMyAudio = null;
    target.waveView = null;
    target.tvTips = null;
    target.tvScore = null;
    target.tvSeeScore = null;
  }
}
