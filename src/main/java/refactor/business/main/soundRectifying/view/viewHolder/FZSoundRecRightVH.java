/*
 * Fills one list row with the signed-in user's avatar, an audio bubble showing its length in
 * seconds, and a retry icon when the bean asks for one. updateView uses the bean's stored time
 * text when there is one. Otherwise it measures the audio at audio_key with a MediaPlayer and
 * fills the label when preparation finishes. Taps on the bubble and on the retry icon go to the
 * listener together with this row's views, so the caller drives playback and retry.
 */
package refactor.business.main.soundRectifying.view.viewHolder;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.soundRectifying.model.bean.FZSoundRecRightBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZSoundRecRightVH extends FZBaseViewHolder<Object> {

  @BindView(R.id.img_head)
  ImageView imgHead;
  @BindView(R.id.img_audio)
  ImageView imgAudio;
  @BindView(R.id.tv_audio_time)
  TextView tvAudioTime;
  @BindView(R.id.layout_audio)
  RelativeLayout layoutAudio;
  @BindView(R.id.img_retry)
  ImageView imgRetry;

  private FZSoundRecRightBean bean;
  clickRightVhAudio listener;
  private AnimationDrawable audioAnimation;

  public FZSoundRecRightVH(clickRightVhAudio listener) {
    this.listener = listener;
  }

  public interface clickRightVhAudio{

    void onAudioPlay(TextView tvAudio,AnimationDrawable animationDrawable,String audioKey);

    void onRetryClick(ImageView imageView);
  }


  @Override
  public void updateView(Object item, int position) {
    // The avatar comes from the logged-in user on every bind, not from the item. The default
    // avatar serves as both placeholder and error image.
    String avatarUrl = FZLoginManager.getInstance().getUser().avatar;
    FZImageLoadHelper.create()
            .loadImageWithPlaceholder(mContext, imgHead, avatarUrl, R.drawable.img_default_avatar,
                    R.drawable.img_default_avatar);
    if(item instanceof FZSoundRecRightBean){
      bean = (FZSoundRecRightBean) item;
      if (TextUtils.isEmpty(bean.time)) {
        loadAudioDuration(bean.audio_key);
      } else {
        tvAudioTime.setText(bean.time);
      }
      imgRetry.setVisibility(bean.isNeedReTry ? View.VISIBLE : View.GONE);
       // Stored so a bubble tap can hand this row's animation to the caller.
       audioAnimation = (AnimationDrawable) imgAudio.getDrawable();
    }

    // Both listeners read bean when tapped, so after a rebind they act on the most recently bound
    // bean.
    layoutAudio.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(listener!=null){
          listener.onAudioPlay(tvAudioTime,audioAnimation,bean.audio_key);
        }
      }
    });

    imgRetry.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(listener!=null){
          listener.onRetryClick(imgRetry);
        }
      }
    });

  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_soundrec_right_vh;
  }

  // Shows the audio length in seconds, clamped to 1..10
  void loadAudioDuration(String path) {
    tvAudioTime.setText("");
    // Captures the bean this load belongs to. If the row is rebound before preparation finishes,
    // bean changes and the late result is dropped.
    final FZSoundRecRightBean boundBean = bean;
    final MediaPlayer mediaPlayer = new MediaPlayer();
    try {
      mediaPlayer.reset();
      mediaPlayer.setDataSource(path);
      mediaPlayer.prepareAsync();
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer player) {
          // Whole seconds, truncated: 2500 ms gives 2, 400 ms gives 0 and is shown as 1, and 15000
          // ms is shown as 10.
          int duration = mediaPlayer.getDuration() / 1000;
          // The player is released as soon as the length is read, whether or not the result is
          // still wanted.
          mediaPlayer.release();
          if (bean != boundBean) {
            return;
          }
          if (duration <= 0) {
            duration = 1;
          } else if (duration > 10) {
            duration = 10;
          }
          tvAudioTime.setText(duration + "");
        }
      });
      mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer player, int what, int extra) {
          mediaPlayer.release();
          // Returning true marks the error as handled, so MediaPlayer does not follow it with a
          // completion callback.
          return true;
        }
      });
    } catch (Exception e) {
      // A bad path or data-source failure is only logged, and the label is left blank.
      mediaPlayer.release();
      e.printStackTrace();
    }
  }
}
