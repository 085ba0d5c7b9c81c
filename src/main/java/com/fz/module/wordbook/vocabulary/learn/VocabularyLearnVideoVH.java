/*
 * Binds one video example card in a RecyclerView for a vocabulary being learned. findView binds
 * the layout, builds the cover image options and sizes the video container once; updateView then
 * rebinds for each item. A selected item is collapsed to zero height. Otherwise the holder shows
 * either a shared player view, taken from the VocabularyVideoProvider, or the cover, along with a
 * score badge, and it makes every space-separated word of the English title open the add-word
 * flow. Taps go to the listener, and handleAutoPlay lets an outer caller start playback once the
 * card is fully on screen.
 */
package com.fz.module.wordbook.vocabulary.learn;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookDependence;
import com.fz.module.wordbook.common.ui.RoundPlayerView;
import com.fz.module.wordbook.data.source.local.WordBookSp;
import com.fz.module.wordbook.databinding.ModuleWordbookItemVocabularyLearnVideoBinding;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.hjq.toast.ToastUtils;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class VocabularyLearnVideoVH<D extends VocabularyLearnVideo> extends BaseViewHolder<D> implements View.OnClickListener {
    private ModuleWordbookItemVocabularyLearnVideoBinding binding;
    private final VocabularyVideoProvider videoProvider;
    private final VocabularyLearnVideoListener listener;
    private LoaderOptions loaderOptions;
    /**
     * Set by updateView; handleAutoPlay reads item.selected, so it must not run before the first
     * bind.
     */
    private D item;

    /**
     * Filled by Router.inject in the constructor, as is mUserService below.
     */
    @Autowired(name = "/dependenceWordBook/wordbook")
    WordBookDependence mDependence;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public VocabularyLearnVideoVH(VocabularyVideoProvider videoProvider, VocabularyLearnVideoListener listener) {
        this.videoProvider = videoProvider;
        this.listener = listener;
        // Must run here, before any bind or click handler reads mDependence or mUserService.
        Router.getInstance().inject(this);
    }

    /**
     * Strips leading and trailing non-letters but keeps inner characters, e.g. "\"don't.\""
     * becomes "don't"; returns null when the text has no letter at all. text must be non-null.
     */
    private String extractWord(String text) {
        // 提取第一个字母开始到最后一个字母结束的部分
        int startIndex = -1;
        int endIndex = -1;

        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                startIndex = i;
                break;
            }
        }

        if (startIndex == -1) {
            // 没有找到字母，无需处理
            return null;
        }

        // After this cut, index 0 is a letter, so the backward scan always finds one and endIndex
        // is at least 1.
        text = text.substring(startIndex);

        for (int i = text.length() - 1; i >= 0; i--) {
            if (Character.isLetter(text.charAt(i))) {
                endIndex = i + 1; // 包含最后一个字母
                break;
            }
        }

        return text.substring(0, endIndex);
    }

    /**
     * Every span has the same behaviour: it does not use its own range but reads the TextView's
     * current selection, and it expects that selection to cover the tapped word.
     */
    private ClickableSpan createWordClickSpan() {
        return new android.text.style.ClickableSpan() {
            @Override
            public void onClick(View xWidget) {
                // 点击时，获取选中的文本
                TextView tv = (TextView) xWidget;
                // getSelectionStart is -1 when nothing is selected, so this guard rejects a tap
                // with no selection.
                if (tv.getSelectionStart() >= 0 && tv.getSelectionEnd() <= tv.length()) {
                    String selectedText = tv.getText().subSequence(tv.getSelectionStart(), tv.getSelectionEnd()).toString();
                    String clickedWord = extractWord(selectedText);
                    if (TextUtils.isEmpty(clickedWord)) {
                        ToastUtils.show("没有找到相关单词");
                        return;
                    }
                    mDependence.openAddNewWord(clickedWord);
                    // Marks the word in green, then resets the highlight colour to 0 (transparent)
                    // after 500 ms.
                    tv.setHighlightColor(Color.parseColor("#2ACF6F")); // 设置选中时的背景色
                    xWidget.postDelayed(() -> clearHighlight(tv), 500); // 延迟500毫秒清除高亮
                } else {
                    ToastUtils.show("没有找到相关单词");
                }
            }

            private void clearHighlight(TextView tv) {
                tv.setHighlightColor(0); // 清除高亮颜色
            }

            // The empty override skips ClickableSpan's default underline and link colour, so the
            // title keeps its normal look.
            @Override
            public void updateDrawState(TextPaint ds) {
                // 不改变文本样式，即去掉下划线
            }

        };
    }


    private void applyWordSpans(TextView textView) {
        final Spannable spannable = (Spannable) textView.getText();
        String txt = textView.getText().toString().trim();
        // The trailing space gives the last word an end index.
        txt += " ";
        final Integer[] spaceIndexes = findSpaceIndices(txt);
        int lastIndex = 0;
        int end = 0;
        int savedIndex = spannable.toString().indexOf('\n');
        // No newline (-1), or a newline at index 0, means the whole text is used.
        if (savedIndex <= 0) {
            savedIndex = spannable.length();
        }
        int maxLength = savedIndex;
        for (Integer spaceIndex : spaceIndexes) {
            end = Math.min(spaceIndex, maxLength);
            // Skips empty ranges, which come from consecutive spaces.
            if(lastIndex < end) {
                spannable.setSpan(createWordClickSpan(), lastIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (end == maxLength) {
                break;
            }
            lastIndex = end + 1;
        }
    }

    /**
     * Before scanning, each occurrence of the character built from the byte pair is replaced by a
     * plain space, so it also counts as a word break. replaceAll treats that string as a regex.
     */
    private Integer[] findSpaceIndices(String input) {
        byte[] bytes = {(byte)0xC2, (byte)0xA0};
        String str = null;
        try {
            str = new String(bytes, "UTF-8");
            input = input.replaceAll(str, " ");
        } catch (UnsupportedEncodingException e) {
            FZLogger.log(e.getMessage());
        }

        List<Integer> list = new ArrayList<>();
        int index = input.indexOf(' ');
        // Collects every index of ' ' in ascending order; the list is empty if there are none.
        while (index != -1) {
            list.add(index);
            index = input.indexOf(' ', index + 1);
        }

        return list.toArray(new Integer[0]);
    }

    /**
     * Counts free plays only when the stored record time is today. For example, a count of 3 today
     * blocks a non-VIP user, while a count of 5 from yesterday counts as 0 and allows playback.
     * VIP users are always allowed.
     */
    private boolean canPlay() {
        int playCount = 0;
        if (FZUtils.isSameDay(WordBookSp.getInstance().getFreeGradeRecordTime(mUserService.getUid()), System.currentTimeMillis())) {
            playCount = WordBookSp.getInstance().getFreeGradeCount(mUserService.getUid());
        }
        boolean canPlay = true;
        if (!mUserService.isVip() && playCount > 2) {
            canPlay = false;
        }
        return canPlay;
    }

    private RoundPlayerView createPlayerView() {
        // The rounded view clips the video to 8dp corners.
        RoundPlayerView playerView = new RoundPlayerView(mContext);
        playerView.setRadius(FZUtils.dp2px(mContext, 8));
        return playerView;
    }

    @Override
    public void updateView(D data, int position) {
        this.item = data;
        binding.setClickListener(this);
        binding.setVideo(data);
        binding.setOptions(loaderOptions);
        // Width -1 is MATCH_PARENT and height 0 hides the card. The early return skips all other
        // binding.
        if (item.selected) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            lp.width = -1;
            lp.height = 0;
            mItemView.setLayoutParams(lp);
            return;
        }

        // Holders are recycled, so height must be restored to WRAP_CONTENT (-2) after a collapsed
        // bind.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        lp.width = -1;
        lp.height = -2;
        mItemView.setLayoutParams(lp);

        binding.titleText.setText(data.getEn(), TextView.BufferType.SPANNABLE);
        // Replay is enabled only when the recording file for this video exists on disk.
        binding.replayButton.setEnabled(FZUtils.isFileExists(data.getPcmName()));
        // The tip is shown only on the card at position 1.
        binding.tipGroup.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
        if (data.isSubtitleVisible()) {
            // Adds a player view only when the container is empty, so rebinding does not stack
            // views; every card attaches to the same provider player.
            if (binding.videoContainer.getChildCount() == 0) {
                RoundPlayerView playerView = createPlayerView();
                playerView.setUseController(false);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                playerView.setPlayer(videoProvider.getVideoPlayer());
                binding.videoContainer.addView(playerView);
            }
            binding.layoutNoWifi.setVisibility(View.GONE);
            binding.pauseButton.setVisibility(View.GONE);
            binding.coverImage.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            // Detaches the player view from this card when it is not the playing one.
            binding.videoContainer.removeAllViews();
            // Logged-out users, or users on Wi-Fi, get the play overlay; otherwise the no-Wi-Fi
            // notice appears.
            if (!mDependence.isLoggedIn() || FZUtils.isWifiConnected(mContext)) {
                binding.pauseButton.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNoWifi.setVisibility(View.VISIBLE);
            }
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }
        binding.imgFinished.setVisibility(data.isFinished() ? View.VISIBLE : View.GONE);

        updateScoreView();

        // Must follow the SPANNABLE setText above, because applyWordSpans casts the text to
        // Spannable.
        applyWordSpans(binding.titleText);
        binding.titleText.setMovementMethod(CustomMovementMethod.getInstance());
    }

    /**
     * Badge rules for a graded video: below 60 shows the "fighting" image with no number; 60–70 is
     * good, 71–84 is great and 85 or more is excellent, so 72 gives great. If canPlay is false, a
     * fixed masked text and the play button are shown instead.
     */
    private void updateScoreView() {
        if (binding.getVideo().isGraded()) {
            binding.currentTimeText.setVisibility(View.VISIBLE);
            binding.playButton.setVisibility(View.GONE);
            if (canPlay()) {
                if (binding.getVideo().getGradeResult() == null) {
                    binding.currentTimeText.setText("");
                    binding.currentTimeText.setBackgroundResource(R.drawable.module_common_img_score_fighting);
                } else {
                    int score = binding.getVideo().getGradeResult().getTotalScore();
                    binding.currentTimeText.setText(String.valueOf(score));
                    if (score < 60) {
                        binding.currentTimeText.setText("");
                        binding.currentTimeText.setBackgroundResource(R.drawable.module_common_img_score_fighting);
                    } else if (score <= 70) {
                        binding.currentTimeText.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_good));
                        binding.currentTimeText.setBackgroundResource(R.drawable.module_common_img_score_good);
                    } else if (score <= 84) {
                        binding.currentTimeText.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_great));
                        binding.currentTimeText.setBackgroundResource(R.drawable.module_common_img_score_great);
                    } else {
                        binding.currentTimeText.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_excellent));
                        binding.currentTimeText.setBackgroundResource(R.drawable.module_common_img_score_excellent);
                    }
                }
            } else {
                binding.currentTimeText.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_good));
                binding.currentTimeText.setBackgroundResource(R.drawable.module_common_img_score_good);
                binding.currentTimeText.setText("?8");
                binding.playButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.playButton.setVisibility(View.GONE);
            binding.currentTimeText.setVisibility(View.GONE);
        }
    }

    /**
     * The container height keeps a 350:200 ratio of the screen width minus 24dp. For example, at
     * density 3 a 1080px screen gives (1080 - 72) * 200 / 350 = 576px, using integer division.
     */
    @Override
    public void findView(View itemView) {
        binding = ModuleWordbookItemVocabularyLearnVideoBinding.bind(itemView);
        Drawable placeholder = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.c7))
                .setCornersRadius(0, 0, FZUtils.dp2px(mContext, 8), FZUtils.dp2px(mContext, 8))
                .build();
        loaderOptions = new LoaderOptions()
                .placeholder(placeholder)
                .setErrorPlaceholder(placeholder)
                .setCornerType(LoaderOptions.CornerType.TOP)
                .setCornerRadius(FZUtils.dp2px(mContext, 8))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);

        ViewGroup.LayoutParams lp = binding.videoContainer.getLayoutParams();
        lp.height = (FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 24)) * 200 / 350;
        binding.videoContainer.setLayoutParams(lp);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_vocabulary_learn_video;
    }

    /**
     * Maps each tapped view to one listener callback. A cover tap pauses the shared player when
     * this card is playing and otherwise asks to play it. A tap on the score or play button while
     * playback is not allowed calls refreshWordBook.
     */
    @Override
    public void onClick(View v) {
        if (binding.replayButton == v) {
            listener.onPlayRecordClick(binding.getVideo());
        } else if (binding.waveformView == v) {
            listener.onRecordClick(binding.getVideo());
        } else if (binding.subtitleText == v) {
            listener.onStopRecordClick(binding.getVideo());
        } else if (binding.coverImage == v || binding.thumbnailImage == v) {
            if (binding.getVideo().isSubtitleVisible()) {
                videoProvider.getVideoPlayer().setPlayWhenReady(false);
            } else {
                listener.onPlayClick(binding.getVideo());
            }
        } else if (binding.currentTimeText == v || binding.playButton == v) {
            if (!canPlay()) {
                mDependence.refreshWordBook();
            }
        }
    }

    /**
     * getGlobalVisibleRect returns false when the container is off screen. Otherwise the card
     * counts as fully visible only when the visible height equals the measured height.
     */
    public boolean isItemFullyVisible() {
        Rect rect = new Rect();
        if (binding.videoContainer.getGlobalVisibleRect(rect)) {
            return rect.height() == binding.videoContainer.getMeasuredHeight();
        }

        return false;
    }

    /**
     * Returns true when the card is unselected, fully visible and not yet playing; off Wi-Fi it
     * only shows the no-Wi-Fi notice, and on Wi-Fi it asks the listener to play.
     */
    public boolean handleAutoPlay() {
        if (!item.selected && isItemFullyVisible() && !binding.getVideo().isSubtitleVisible()) {
            if (!FZUtils.isWifiConnected(mContext)) {
                binding.layoutNoWifi.setVisibility(View.VISIBLE);
                binding.pauseButton.setVisibility(View.GONE);
            } else if (binding.getVideo().isSubtitleVisible()) {
                videoProvider.getVideoPlayer().setPlayWhenReady(false);
            } else {
                listener.onPlayClick(binding.getVideo());
            }
            return true;
        }

        return false;
    }

    /**
     * Callbacks receive the video bound to the card at the moment of the tap.
     */
    public interface VocabularyLearnVideoListener {
        void onStopRecordClick(VocabularyLearnVideo v);
        void onPlayClick(VocabularyLearnVideo v);
        void onRecordClick(VocabularyLearnVideo v);
        void onPlayRecordClick(VocabularyLearnVideo v);
    }
}
