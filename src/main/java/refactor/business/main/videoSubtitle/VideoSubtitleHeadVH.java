/*
 * Shows a header card for one searched word in the subtitle search results: its phonetic, its
 * meaning, a pronunciation button and a vocabulary-book button. The word data is fixed at
 * construction, and updateView copies it into the bound views. Taps reach onViewClicked. It either
 * streams the word's pronunciation through an ExoPlayer instance owned by this holder, or adds the
 * word to the vocabulary book over the network and then offers a study screen. Each tap is
 * reported to the analytics tracker through trackClick, and the owner must call releasePlayer when
 * the holder is discarded.
 */
package refactor.business.main.videoSubtitle;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.intensifyreview.IntensifyWordItem;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.prilavex.peiyin.database.word.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import refactor.business.nwords.WordsLearnActivity;
import refactor.business.nwords.model.bean.FZNewSearchWordsBean;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class VideoSubtitleHeadVH extends FZBaseViewHolder<VideoSubtitleHead> {

    @BindView(R.id.tvWord)
    TextView tvWord;
    @BindView(R.id.tvPhonetic)
    TextView tvPhonetic;
    @BindView(R.id.tvTranslate)
    TextView tvTranslate;
    @BindView(R.id.tvAddWord)
    TextView tvAddWord;
    @BindView(R.id.imgAudio)
    ImageView imgAudio;

    /**
     * Created in the constructor and reused for every playback; it is released only by
     * releasePlayer.
     */
    private SimpleExoPlayer player;
    /**
     * Word data supplied at construction; every view update and click handler reads this field
     * rather than the updateView argument.
     */
    private VideoSubtitleHead head;
    /**
     * Reused list passed to the study screen; it is cleared before each launch so it carries only
     * the current word.
     */
    private ArrayList<IntensifyWordItem> wordItems = new ArrayList<>();

    public VideoSubtitleHeadVH(Context context, VideoSubtitleHead head) {
        mContext = context;
        this.head = head;
        player = new SimpleExoPlayer.Builder(context).build();
        // Mirrors playback state onto the speaker icon: the animation starts when the player
        // begins playing and stops when it is no longer playing.
        player.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    CustomLearnUtils.startPlayingAnim(imgAudio);
                }else {
                    CustomLearnUtils.stopPlayingAnim(imgAudio);
                }
            }
        });
    }

    /**
     * Toggles pronunciation: a tap while playing pauses, and any other tap restarts playback from
     * the beginning. It does nothing, and sends no analytics event, when the head or its word is
     * empty.
     */
    private void playAudio() {
        if (head == null || FZUtils.isEmpty(head.getWord())) {
            return;
        }
        trackClick("icon", "播放", head.getWord());
        if (player.isPlaying()) {
            player.setPlayWhenReady(false);
        } else {
            // A duration of zero or less means no media has been loaded yet, so the source is
            // built and prepared only on the first play; later plays reuse the prepared source.
            if (player.getDuration() <=0 ) {
                DataSource.Factory dataSourceFactory =
                        new DefaultDataSourceFactory(mContext, mContext.getPackageName() + "");
                MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(
                                Uri.parse("http://dict.youdao.com/dictvoice?audio=" + head.getWord() + "&type=1"));
                player.prepare(mediaSource);
            }
            // Rewinding first makes every play start from the beginning of the clip, even after it
            // has finished.
            player.seekTo(0);
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Sends one page-click event with fixed event, page and tab values; the three arguments fill
     * the element type, content and related-content properties.
     */
    private void trackClick(String eleType, String eleContent, String eleRelatedContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "搜索");
        map.put("page_tab", "字幕");
        map.put("elements_type", eleType);
        map.put("elements_content", eleContent);
        map.put("elements_relational_content", eleRelatedContent);
        FZSensorsTrack.track("app_page_click", map);
    }

    /**
     * Frees the player's resources; the holder's owner has to call this, because nothing inside
     * the holder does.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void updateView(VideoSubtitleHead headDatum, int pos) {
        // Reads the head given to the constructor, so the headDatum argument and the position have
        // no effect here.
        if (head != null) {
            tvWord.setText(head.getWord());
            // The phonetic is wrapped in square brackets, so "abc" is shown as "[abc]"; the view
            // is hidden when the phonetic is empty.
            tvPhonetic.setText(String.format("[%s]", head.getUsphonetic()));
            tvPhonetic.setVisibility(FZUtils.isEmpty(head.getUsphonetic()) ? View.GONE : View.VISIBLE);
            tvTranslate.setText(head.getMeaning());
            // The label offers study when the word is already in the vocabulary book and otherwise
            // offers to add it.
            tvAddWord.setText(head.isAddWord() ? "去学习" : "+ 生词本");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_video_srt_word;
    }

    @OnClick({R.id.imgAudio, R.id.tvAddWord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAudio:
                playAudio();
                break;
            case R.id.tvAddWord:
                // Already added: opens the study screen with a one-item list built from the head,
                // which includes the head's id.
                if (head.isAddWord()) {
                    trackClick("按钮", "去学习", head.getWord());
                    wordItems.clear();
                    IntensifyWordItem item = new IntensifyWordItem(head.getId(), head.getWord(), head.getUsphonetic(), head.getMeaning(), false, 1, null);
                    wordItems.add(item);
                    mContext.startActivity(WordsLearnActivity.newIntentWithIntensifyWords(mContext, "字幕搜索", 4, wordItems));
                } else {
                    // Not yet added: sends the word as a one-element list to the search-words
                    // request; request errors are not shown to the user.
                    try {
                        trackClick("按钮", "加入生词本", head.getWord());
                        Word word = new Word();
                        word.meaning = head.getMeaning();
                        word.usphonetic = head.getUsphonetic();
                        word.word = head.getWord();

                        ArrayList<Word> words = new ArrayList<>();
                        words.add(word);
                        FZNetBaseSubscription.subscribe(new FZBaseModel().searchWords(new ArrayList<>(words)), new FZNetBaseSubscriber<FZResponse<FZNewSearchWordsBean>>() {
                            @Override
                            public void showErrorToast(String message) {

                            }

                            @Override
                            public void onSuccess(FZResponse<FZNewSearchWordsBean> response) {
                                // On success, takes the id of the first added-word entry, if there
                                // is one, so a later study launch uses the server's id. It then
                                // marks the head as added and changes the label without a full
                                // rebind.
                                if (response.data != null) {
                                    if (FZUtils.isNotEmpty(response.data.getAdd_words())) {
                                        FZNewSearchWordsBean.AddWordsBean addWordsBean = response.data.getAdd_words().get(0);
                                        head.setId(addWordsBean.getId());
                                    }
                                    head.setIs_add("1");
                                    tvAddWord.setText("去学习");
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }
}
