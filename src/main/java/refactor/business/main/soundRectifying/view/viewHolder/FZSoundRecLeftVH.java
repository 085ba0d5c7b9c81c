/*
 * Fills one list row with a prompt title, a pronunciation picture or video thumbnail, and an audio
 * bubble whose animation follows the bean's playing flag. The caller supplies a fallback phonetic
 * text and a listener at construction. updateView binds the row each time it is shown and hands
 * taps back through the listener. For audio taps it passes the bean and this row's animation, so
 * the caller can drive the playback visuals. Items that are not a FZSoundRecLeftBean leave the
 * texts and handlers as they were.
 */
package refactor.business.main.soundRectifying.view.viewHolder;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.peiyin.R;

import java.util.ArrayList;

import refactor.business.main.soundRectifying.model.bean.FZSoundRecLeftBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.pictureView.FZPictureViewer;
import refactor.common.utils.FZTextShowUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZSoundRecLeftVH extends FZBaseViewHolder<Object> {

  @BindView(R.id.tv_work_title)
  TextView tvWorkTitle;
  @BindView(R.id.img_pic)
  ImageView imgPic;
  @BindView(R.id.img_play_icon)
  ImageView imgPlayIcon;
  @BindView(R.id.layout_work_cover)
  RelativeLayout layoutWorkCover;
  @BindView(R.id.img_audio)
  ImageView imgAudio;
  @BindView(R.id.layout_audio)
  RelativeLayout layoutAudio;
  @BindView(R.id.img_work_cover)
  ImageView imgWorkCover;
  @BindView(R.id.tv_work_desc)
  TextView tvWorkDesc;
  @BindView(R.id.layout_work)
  RelativeLayout layoutWork;
  @BindView(R.id.layout_content)
  RelativeLayout layoutContent;
  @BindView(R.id.tv_audio_time)
  TextView tvAudioTime;
  @BindView(R.id.img_head)
  ImageView imgHead;

  private FZSoundRecLeftBean bean;
  /**
   * This fallback phonetic is shown after the prompt when the bean has no mPhoneTic of its own.
   */
  String phoneticText;
  private AnimationDrawable audioAnimation;
  clickLeftVhAudio listener;

  public FZSoundRecLeftVH(String phoneticText, clickLeftVhAudio listener) {
    this.phoneticText = phoneticText;
    this.listener = listener;
  }

  @Override
  public void updateView(Object item, int position) {
    // The audio icon's drawable is treated as an AnimationDrawable and kept in audioAnimation, so
    // the audio tap hands out that same instance.
    AnimationDrawable drawable = (AnimationDrawable) imgAudio.getDrawable();
    audioAnimation = drawable;
    if (item instanceof FZSoundRecLeftBean) {
      bean = (FZSoundRecLeftBean) item;
      if (bean.isPlaying) {
        drawable.start();
      } else {
        drawable.stop();
      }
      tvAudioTime.setText(bean.audio_duration + "");
      // The title is the bean content, then a fixed prompt suffix, then a phonetic. The
      // content-plus-suffix part is passed to highlightText with colour c3.
      if (TextUtils.isEmpty(bean.mPhoneTic)) {
        FZTextShowUtils.highlightText(bean.content + "\u3002\u8bf7\u8ddf\u8bfb\u54e6:" + phoneticText,
            bean.content + "\u3002\u8bf7\u8ddf\u8bfb\u54e6:",
            tvWorkTitle, mContext.getResources().getColor(R.color.c3));
      } else {
        FZTextShowUtils.highlightText(bean.content + "\u3002\u8bf7\u8ddf\u8bfb\u54e6:" + bean.mPhoneTic,
            bean.content + "\u3002\u8bf7\u8ddf\u8bfb\u54e6:",
            tvWorkTitle, mContext.getResources().getColor(R.color.c3));
      }
      // A finished item replaces that title with the content alone and makes the audio bubble
      // visible.
      if (bean.isFinish) {
        FZTextShowUtils.highlightText(bean.content, bean.content, tvWorkTitle,
            mContext.getResources().getColor(R.color.c3));
        layoutAudio.setVisibility(View.VISIBLE);
      }
      // When the bean shows a video, a picture tap goes to the listener. Otherwise it opens the
      // pronunciation picture in a viewer shown over mContext, which the cast requires to be an
      // Activity.
      imgPic.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (bean.isshowPronunVideo) {
            if (listener != null) {
              listener.onVideoClick(bean);
            }
          } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(bean.pronun_pic);
            FZPictureViewer.getInstance().setImageList(list).show((Activity) mContext);
          }

        }
      });
      FZImageLoadHelper.create()
          .loadImage(mContext, imgWorkCover, bean.pronun_pic);
      FZImageLoadHelper.create().loadImage(mContext, imgPic, bean.pronun_pic);
      layoutWorkCover.setVisibility(bean.isShowPronunPic ? View.VISIBLE : View.GONE);
      imgPlayIcon.setVisibility(bean.isshowPronunVideo ? View.VISIBLE : View.GONE);
      // For video items the bean's ipa_audio_file is set to an empty string, so any later reader
      // of it sees no path.
      if (bean.isshowPronunVideo) {
        bean.ipa_audio_file = "";
      }

      layoutAudio.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onAudioClick(bean, audioAnimation);
          }
        }
      });

      ImageLoader.getInstance().display(imgHead, new CircleLoaderOptions().placeholder(R.drawable.jiuyin_img_pic));
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_soundrec_left_vh;
  }

  /**
   * Callbacks for taps in this row. Each tap is ignored when the listener passed in is null.
   */
  public interface clickLeftVhAudio {

    void onVideoClick(FZSoundRecLeftBean bean);

    void onAudioClick(FZSoundRecLeftBean bean, AnimationDrawable drawable);
  }
}
