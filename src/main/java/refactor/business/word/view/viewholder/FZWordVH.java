/*
 * Binds one word entry into a list row: word, phonetic and meaning text, a tap-to-pronounce icon,
 * and an action button whose label depends on the mode given at construction. The meaning and the
 * action button are shown only when the entry's isSelected flag is set; otherwise a guide view
 * takes their place. Taps on the action go to the ActionListener with the row position, the entry
 * and the mode. Taps on the speaker stream the word's audio through one MediaPlayer owned by this
 * holder and run a ripple animation until playback completes.
 */
package refactor.business.word.view.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.word.model.bean.FZWordInfo;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 单词
 */

public class FZWordVH extends FZBaseViewHolder<FZWordInfo> {

    /**
     * Callback for the action button; mode is the value this holder was built with, so the
     * receiver can tell the mode 1 label from the delete label.
     */
    public interface ActionListener {
        void onActionClick(int position, FZWordInfo wordInfo, int mode);
    }

    @BindView(R.id.img_speak)
    ImageView mImgSpeak;

    @BindView(R.id.tv_word)
    TextView mTvWord;

    @BindView(R.id.tv_phonetic)
    TextView mTvPhonetic;

    @BindView(R.id.tv_action)
    TextView mTvAction;

    @BindView(R.id.tv_meaning_btn)
    TextView mTvMeaingGuid;

    @BindView(R.id.tv_meaning)
    TextView mTvMeaingContent;

    private ActionListener listener;
    private int mode;
    /**
     * Created once per holder and reused for every entry it binds; it is reset before each
     * playback, so a new tap replaces whatever was loading or playing.
     */
    private MediaPlayer mediaPlayer;

    public FZWordVH(ActionListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_word;
    }

    @Override
    public void updateView(final FZWordInfo wordInfo, final int position) {
        if (wordInfo != null) {
            mTvWord.setText(wordInfo.word);
            // The phonetic is wrapped in slashes, so "abc" shows as "/abc/".
            mTvPhonetic.setText("/" + wordInfo.usphonetic + "/");
            mTvMeaingContent.setText(wordInfo.meaning);
            if (mode == 1) {
                mTvAction.setText(R.string.word_has_grasp);
            } else {
                mTvAction.setText(R.string.btn_text_delete);
            }
            mTvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onActionClick(position, wordInfo, mode);
                    }
                }
            });
            mImgSpeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String word = wordInfo.word;
                    // reset returns the player to its idle state, which setDataSource requires
                    // when the player has been used before.
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mediaPlayer.setDataSource("http://dict.youdao.com/dictvoice?audio=" + word + "&type=1");
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the source cannot be set, return before the animation starts, since
                        // no completion would arrive to stop it.
                        return;
                    }
                    mImgSpeak.setImageResource(R.drawable.fz_word_audio_ripple);
                    final AnimationDrawable anim = (AnimationDrawable) mImgSpeak.getDrawable();
                    anim.start();
                    // The completion listener stops this tap's animation and puts the static
                    // speaker icon back.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer paramMediaPlayer) {
                            anim.stop();
                            mImgSpeak.setImageResource(R.drawable.study_icon_voice3);
                        }
                    });
                }
            });
            if (wordInfo.isSelected) {
                mTvMeaingGuid.setVisibility(View.GONE);
                mTvMeaingContent.setVisibility(View.VISIBLE);
                mTvAction.setVisibility(View.VISIBLE);
            } else {
                mTvMeaingGuid.setVisibility(View.VISIBLE);
                mTvMeaingContent.setVisibility(View.GONE);
                mTvAction.setVisibility(View.GONE);
            }
        }
    }
}
