/*
 * Binds one row of a word-learning list that shows a video clip containing the current word, its
 * English and Chinese subtitle lines, and controls to record, replay and score the user's own
 * reading. updateView takes a VideoSubtitle and fills the cover, title and subtitles, highlighting
 * the matched word in both lines and making each English word a clickable span. One shared click
 * listener per bind handles recording, playback, stopping and the VIP prompt, and it delegates to
 * the owning WordsLearnFragment and its presenter, which hold the recording state, audio player,
 * waveform slot and refresh callbacks. Because rows are reused, every bind resets visibility and
 * listeners from the presenter's state for that position.
 */
package refactor.business.nwords;

import android.Manifest;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.view.WaveformView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.crash.CrashManager;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.business.dub.dubbing.DubbingSrt;
import refactor.business.main.videoSubtitle.VideoSubtitle;
import refactor.business.nwords.presenter.FZWordsLearnPresenter;
import refactor.common.baseUi.CustomMovementMethod;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

import videocontroller.component.PrepareView;

public class NewWordsVideoSubtitleVH<D extends VideoSubtitle> extends FZBaseViewHolder<D> {
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.prepare_view)
    PrepareView mPrepareView;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_srt)
    TextView mTvSrt;
    @BindView(R.id.tv_translate)
    TextView mTvTranslate;
    @BindView(R.id.fl_video)
    FrameLayout mVideoView;
    @BindView(R.id.layout_cover)
    RelativeLayout mLayoutCover;
    @BindView(R.id.layout_srt)
    RelativeLayout mLayoutSrt;

    @BindView(R.id.ll_original_audio)
    View llOriginalAudio;
    @BindView(R.id.ll_my_audio)
    View llMyAudio;
    @BindView(R.id.wave_view)
    WaveformView waveView;
    @BindView(R.id.iv_my_audio)
    ImageView ivMyAudio;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_audio_record)
    View llAudioRecord;
    @BindView(R.id.ll_need_buy)
    LinearLayout llNeedBuy;
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    @BindView(R.id.tv_open_detail)
    TextView tvOpenDetail;
    /**
     * The subtitle last passed to updateView; the need-buy check reads it.
     */
    D item;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_see_score)
    TextView tvSeeScore;
    @BindView(R.id.rl_audio)
    View rlAudio;
    /**
     * Owning screen; supplies the presenter, handler, player and user service used by the click
     * handlers.
     */
    WordsLearnFragment fragment;
    private StringBuilder formatBuilder;

    public NewWordsVideoSubtitleVH(WordsLearnFragment fragment) {
        new Runnable() {
            @Override
            public void run() {
                NewWordsVideoSubtitleVH.this.fragment.audioPlayer.stop();
            }
        };
        this.fragment = fragment;
        formatBuilder = new StringBuilder();
        new Formatter(formatBuilder, Locale.getDefault());
    }

    /**
     * Trims leading and trailing non-letters by scanning from each end to the first letter, e.g.
     * "(hello!)" gives start 1, then "hello!)" gives end 5, result "hello". Returns null when the
     * text has no letter at all; letters inside the word, such as an apostrophe's neighbours, are
     * kept as they are.
     */
    private String extractWord(String word) {
        int start = -1, end = -1;
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            if (Character.isLetter(c)) {
                start = i;
                break;
            }
        }
        if (start < 0) return null;
        word = word.substring(start);
        for (int i = word.length() - 1; i >= 0; i--) {
            char c = word.charAt(i);
            if (Character.isLetter(c)) {
                end = i + 1;
                break;
            }
        }
        if (end <= 0) return null;
        word = word.substring(0, end);
        return word;
    }

    /**
     * Each span handles a click by reading the current selection of the clicked TextView, so it
     * relies on the movement method set in setSrtText to place the selection on the tapped word.
     */
    private ClickableSpan createWordClickSpan() {
        return new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                TextView textView = (TextView) widget;
                int start = textView.getSelectionStart();
                int end = textView.getSelectionEnd();
                // The selection bounds are only used when the start is not negative and the end
                // lies before the text length.
                if (start >= 0 && end < textView.length()) {
                    String word = textView.getText().subSequence(start, end).toString();
                    word = extractWord(word);
                    if (TextUtils.isEmpty(word)) return;
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Gives the clickable words the c3 colour without the default underline; the later
                // foreground spans in setSrtText draw the matched word in its own colour.
                ds.setColor(mContext.getResources().getColor(R.color.c3));
                ds.setUnderlineText(false);
            }
        };
    }

    private void makeWordsClickable(final TextView textView) {
        Spannable spannable = (Spannable) textView.getText();
        String srt = textView.getText().toString().trim() + " ";
        Integer[] spaceIndices = findSpaceIndices(srt);
        int lineEnd = spannable.toString().indexOf('\n');
        // No newline (-1) or a newline at index 0 both make the whole text count as one line.
        if (lineEnd <= 0) lineEnd = spannable.length();
        int wordStart = 0;
        for (Integer spaceIndex : spaceIndices) {
            ClickableSpan span = createWordClickSpan();
            int wordEnd = spaceIndex < lineEnd ? spaceIndex : lineEnd;
            // Skips empty ranges, e.g. two spaces in a row.
            if (wordStart < wordEnd)
                spannable.setSpan(span, wordStart, wordEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (wordEnd == lineEnd) break;
            wordStart = spaceIndex + 1; // space is one character
        }
    }

    /**
     * @return space index
     */
    private Integer[] findSpaceIndices(String srt) {
        // The character built from these two bytes is replaced with an ordinary space before
        // searching, so it also splits words.
        byte[] b = {(byte) 0xC2, (byte) 0xA0};
        try {
            String spaceString = new String(b, "UTF-8");
            srt = srt.replaceAll(spaceString, " ");
        } catch (UnsupportedEncodingException e) {
            // If the charset is not available the exception is only reported and the search runs
            // on the unchanged text.
            CrashManager.reportException(e);
        }


        // Collects every space position in order, e.g. "a b c " gives [1, 3, 5]; text without
        // spaces gives an empty array.
        int index = srt.indexOf(' ');
        List<Integer> spaces = new ArrayList<>();
        while (index != -1) {
            spaces.add(index);
            index = srt.indexOf(' ', index + 1);
        }
        return spaces.toArray(new Integer[spaces.size()]);
    }

    private void resizeLinearHeight(View view) {
        // Height follows from the screen width less a fixed dp margin divided by a constant, e.g.
        // 1080 px wide with a 29 dp margin at density 3 (87 px) gives 993 / 1.7875648 ≈ 555.5,
        // truncated to 555 px. The view's layout params must be LinearLayout params or the cast
        // fails.
        float height = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 29)) /
                1.7875648f;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    private void resizeRelativeHeight(View view) {
        // Same calculation with a 30 dp margin and a different divisor; the params must belong to
        // a RelativeLayout parent.
        float height = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 30)) /
                1.7783505f;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    private void highlightMatchWord(Context context, TextView textView, String text, String match, int colorId) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
        } else if (TextUtils.isEmpty(match)) {
            textView.setText(text);
        } else {
            // Both the pattern and the text are lowercased, so matching ignores case, and "s*"
            // lets plural forms match: for "run" it colours "Run" and "runs" but not "running".
            // Pattern.quote keeps regex characters in the word literal. Offsets from the
            // lowercased copy are applied to the original text.
            Pattern pattern = Pattern.compile("\\b" + Pattern.quote(match.toLowerCase()) + "s*\\b");
            Matcher matcher = pattern.matcher(text.toLowerCase());
            SpannableString spannableString = new SpannableString(text);
            while (matcher.find()) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }
    }

    private void setSrtText(String srt, String matchWord, int colorId) {
        // Only the first line of the subtitle is shown here; the rest of the split is unused in
        // this view.
        String[] dubbingSrts = srt.split("\n");
        if (dubbingSrts.length >= 1) {//英文
            mTvSrt.setText(DubbingSrt.getFormatEnglish(dubbingSrts[0]), TextView.BufferType.SPANNABLE);
        }

        makeWordsClickable(mTvSrt);

        // Highlight spans are matched against the whole subtitle string and added after the
        // clickable word spans, so they sit on top of them in the displayed text.
        Pattern pattern = Pattern.compile("\\b" + Pattern.quote(matchWord.toLowerCase()) + "s*\\b");
        Matcher matcher = pattern.matcher(srt.toLowerCase());
        Spannable spanText = (Spannable) mTvSrt.getText();
        while (matcher.find()) {
            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(IShowDubbingApplication.appContext, colorId)), matcher.start(),
                    matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTvSrt.setText(spanText);
        // Lets the clickable spans receive taps; without a movement method the spans would not
        // react.
        mTvSrt.setMovementMethod(CustomMovementMethod.getInstance());
    }

    /**
     * Sends one click event with fixed page fields plus the three element values; page_title comes
     * from the fragment's current word, so that must be set before any click is tracked.
     */
    final void trackClick(String eventType, String content,
                          String currentContent) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", "词汇学习");
        param.put("page_title", fragment.currentWord.word);
        param.put("event_type", "点击");
        param.put("elements_type", eventType);
        param.put("elements_content", content);
        param.put("elements_relational_content", currentContent);

        FZSensorsTrack.trackEvent("app_page_click", param);
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        // Stores the holder on its row view so code holding only the view can get back to this
        // holder.
        view.setTag(this);
        // Both resizes run after super.findView because they read the bound view fields and their
        // layout params.
        resizeRelativeHeight(mVideoView);
        resizeLinearHeight(mLayoutCover);

        llNeedBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void updateView(final D videoSubtitle, final int position) {
        this.item = videoSubtitle;
        // Only the cover is passed to the prepare view; the other video fields are left null.
        VideoData videoData = new VideoData(videoSubtitle.getCover(), null, null, null, false);
        mPrepareView.setVideoData(videoData);
        mTvCourseTitle.setText(videoSubtitle.getTitle());
        final VideoSubtitle.Srt.Include include = videoSubtitle.srt.include;
        // The original-audio click handler is assigned only in the else branch and cleared otherwise.
        if (include == null) {
            llOriginalAudio.setOnClickListener(null);
            mTvSrt.setVisibility(View.GONE);
            mTvTranslate.setVisibility(View.GONE);
        } else {
            mTvSrt.setVisibility(View.VISIBLE);
            mTvTranslate.setVisibility(View.VISIBLE);
            // Both subtitle lines highlight videoSubtitle.matchWord; setSrtText lowercases it, so
            // a null match word would fail there, while highlightMatchWord handles an empty or
            // null one.
            setSrtText(include.en, videoSubtitle.matchWord, R.color.c1);
            highlightMatchWord(mContext, mTvTranslate, include.cn, videoSubtitle.matchWord, R.color.c1);
            llOriginalAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment is told position + 1, not the adapter position used elsewhere
                    // in this method.
                    fragment.onItemClick(getItemView(), position + 1);
                    trackClick("按钮", "标准", "视频");
                }
            });
        }
        FZImageLoadHelper.create().loadImage(mContext, mImgCover, videoSubtitle.getCover(),
                R.color.c8, R.color.c8);
        // One listener shared by the "see detail" text, the "open detail" text and the subtitle
        // area; all open the full video for this position.
        View.OnClickListener openDetailClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openFullVideo(position);
            }
        };

        if (item.isNeedBuy()) {
            llNeedBuy.setVisibility(View.VISIBLE);
            // The listener is only set when purchase is needed, so a reused row may keep the one
            // set by an earlier bind.
            tvSeeDetail.setOnClickListener(openDetailClick);
        } else {
            llNeedBuy.setVisibility(View.GONE);
        }
        tvOpenDetail.setOnClickListener(openDetailClick);
        mLayoutSrt.setOnClickListener(openDetailClick);

        // The detail button and the video frame start hidden on every bind; the fragment decides
        // later whether to show them.
        tvOpenDetail.setVisibility(View.GONE);
        mVideoView.setVisibility(View.GONE);
        fragment.loadSubtitleTiming(videoSubtitle);

        // The path may be null; the playback branch and the file check below both guard against
        // that.
        final String filePath = fragment.getPresenter().getRecordPath(position);
        // A single listener is shared by the record area, the my-audio button, the waveform and,
        // when VIP is required, the score view, and it chooses its branch by comparing the clicked
        // view's identity.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llAudioRecord == v) {// 点击录音
                    List<FZPermissionItem> permissions = new ArrayList<>();
                    permissions.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
                    permissions.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
                    // Recording starts only after both the microphone and storage permissions are
                    // granted; a denial does nothing.
                    FZPermissionUtils.getInstance().requestPermissions(fragment.getActivity(), permissions, new FZSimplePermissionListener() {
                        @Override
                        public void onGranted() {
                            waveView.setVisibility(View.VISIBLE);
                            tvTips.setVisibility(View.VISIBLE);
                            rlAudio.setVisibility(View.GONE);
                            // The fragment keeps a reference to this row's waveform view so it can
                            // draw into it while recording.
                            fragment.waveform = waveView;
                            FZWordsLearnPresenter presenter = fragment.getPresenter();
                            // Passes the English subtitle as the text to record against, or null
                            // when the clip has no included subtitle.
                            presenter.startRecording(position, include != null ? include.en : null);
                            fragment.handler.removeCallbacks(fragment.refreshRunnable);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                    trackClick("按钮", "点击录音", "视频");
                } else if (llMyAudio == v) {// 播放录音文件
                    if (filePath != null) {
                        fragment.playAudioUrl(filePath, 0);
                    }
                    trackClick("按钮", "我的", "视频");
                } else if (waveView == v) {//点击波形试图
                    waveView.setVisibility(View.GONE);
                    tvTips.setVisibility(View.GONE);
                    rlAudio.setVisibility(View.VISIBLE);
                    // Tapping the waveform stops the recording, restores the audio controls, and
                    // refreshes the list so the row is bound again with the new recording file and
                    // score.
                    fragment.handler.removeCallbacks(fragment.refreshRunnable);
                    fragment.getPresenter().stopRecording();
                    fragment.refreshList();
                } else if (tvScore == v) {//打开付费界面
                    // The VIP page opens with type 1 when the user is not a general VIP or is an
                    // SVIP, and with 0 otherwise.
                    boolean isChristmasVip = !fragment.mUserService.isGeneralVip()
                            || fragment.mUserService.isSVip();
                    VipCenterActivity.createJump(mContext,
                            isChristmasVip ? 1 : 0, "词汇学习页会员提醒").start();
                    trackClick("icon", "查看评分提醒", "视频例句");
                }
            }
        };
        llAudioRecord.setOnClickListener(l);
        // Score views are hidden first so a reused row does not show a stale score; they are shown
        // again only if a recording exists below.
        tvScore.setVisibility(View.GONE);
        tvSeeScore.setVisibility(View.GONE);
        // A score is shown only once a recording file exists on disk; with VIP required the score
        // view becomes a tap target that opens the VIP page instead of a score.
        if (filePath != null && new File(filePath).exists()) {
            ivMyAudio.setImageResource(R.mipmap.ic_my_voice2);
            if (fragment.getPresenter().isVipRequired()) {
                tvScore.setText("");
                tvScore.setVisibility(View.VISIBLE);
                tvScore.setBackgroundResource(R.drawable.dubbing_img_viewratings);
                tvScore.setOnClickListener(l);
            } else {
                fragment.bindScore(position, tvScore, tvSeeScore, mTvSrt);
            }
        } else {
            ivMyAudio.setImageResource(R.mipmap.ic_my_voice);
            tvScore.setVisibility(View.GONE);
            tvSeeScore.setVisibility(View.GONE);
        }

        // Recording state comes from the presenter for this position, so a row scrolled back into
        // view during recording shows the waveform again and hands it back to the fragment.
        if (fragment.getPresenter().isRecording(position)) {
            waveView.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
            rlAudio.setVisibility(View.GONE);
            fragment.waveform = waveView;
        } else {
            waveView.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            rlAudio.setVisibility(View.VISIBLE);
        }

        llMyAudio.setOnClickListener(l);
        waveView.setOnClickListener(l);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_words_learn_item;
    }
}
