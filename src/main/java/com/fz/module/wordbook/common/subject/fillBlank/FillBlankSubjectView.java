/*
 * Shows a fill-in-the-blank sentence with its translation, a play button and a subtitle toggle,
 * using the view model's shared audio player. The constructor has the router inject
 * mVideoCacheService, createView inflates the layout and subscribes to player events, and bind
 * puts the subject into the data binding, applies its subtitle mode and underlines the target word
 * in the plain style. showAnswer redraws that underline in the checked style, and release
 * unsubscribes from the player.
 */
package com.fz.module.wordbook.common.subject.fillBlank;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.CommonUtil;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.common.question.fillblank.BottomLineSpan;
import com.fz.module.wordbook.common.subject.BaseSubjectView;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBaseSubjectQuestionBinding;
import com.fz.module.wordbook.databinding.ModuleWordbookViewSubjectFillBlankBinding;
import com.fz.module.wordbook.test.SrtMode;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class FillBlankSubjectView<S extends FillBlankSubject> extends BaseSubjectView<S> implements View.OnClickListener, Player.EventListener {

    private ModuleWordbookViewSubjectFillBlankBinding binding;
    private Context context;

    public FillBlankSubjectView(BaseQuestionViewModel viewModel) {
        super(viewModel);
        // Fills mVideoCacheService, the field marked @Autowired below, through the router lookup
        // of its path.
        Router.getInstance().inject(this);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void createView(Context context, ViewGroup container) {
        this.context = context;
        binding = ModuleWordbookViewSubjectFillBlankBinding.inflate(LayoutInflater.from(context), container, false);
        viewModel.getAudioPlayer().addListener(this);
    }

    @Override
    public void showAnswer(boolean show) {
        super.showAnswer(show);
        // Redraws the target word's underline with the checked form of the span.
        showBottomLine(true);
    }

    @Override
    public void bind(S subject, ModuleWordbookFragmentBaseSubjectQuestionBinding binding) {
        // The subject lives in the data binding; onClick, startPlayback's callers and
        // showBottomLine all read it back from there, so it must be set first.
        this.binding.setClickListener(this);
        this.binding.setSubject(subject);
        updateSrtMode(subject.getSrtMode());
        // Each newly bound subject starts with the unchecked underline.
        showBottomLine(false);
    }

    @Override
    public void onClick(View view) {
        // ivSecond toggles the subtitle mode: EN becomes ALL, any other mode becomes EN, and the
        // new mode is stored on the subject before the views are updated.
        if (view == binding.ivSecond) {
            if (binding.getSubject().getSrtMode() == SrtMode.EN) {
                binding.getSubject().setSrtMode(SrtMode.ALL);
            } else {
                binding.getSubject().setSrtMode(SrtMode.EN);
            }
            updateSrtMode(binding.getSubject().getSrtMode());
        } else if (view == binding.ivFirst) {
            if (viewModel.getAudioPlayer().isPlaying()) {
                viewModel.getAudioPlayer().setPlayWhenReady(false);
            } else {
                startPlayback(binding.getSubject());
            }
        }
    }

    private void startPlayback(FillBlankSubject subject) {
        // Subjects without audio return here, so the player state is untouched and no click is
        // tracked.
        if (FZUtils.isEmptyString(subject.getAudio())) return;
        // A non-positive duration, including the unknown value the player reports when nothing is
        // loaded, leads to building a new source; otherwise the loaded media is rewound.
        if (viewModel.getAudioPlayer().getDuration() <= 0) {
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, context.getPackageName());
            DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
            // Constant-bitrate seeking lets the extractor seek in formats that carry no seek
            // table.
            defaultExtractorsFactory.setConstantBitrateSeekingEnabled(true);
            ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory,defaultExtractorsFactory).createMediaSource(Uri.parse(subject.getAudio()));
            viewModel.getAudioPlayer().prepare(audioSource);
        } else {
            viewModel.getAudioPlayer().seekTo(0);
        }
        viewModel.getAudioPlayer().setPlayWhenReady(true);
        TrackHelper.getInstance().trackPageClick(viewModel.getPage(), viewModel.currentQuestion.getValue().getExerciseType(), "icon", "单词播放", null);
    }

    private void updateSrtMode(SrtMode mode) {
        // EN hides the translation with INVISIBLE, which keeps its space so the layout does not
        // shift; any other mode shows it, and the toggle icon shows which mode is active.
        binding.tvTranslate.setVisibility(mode == SrtMode.EN ? View.INVISIBLE : View.VISIBLE);
        binding.ivSecond.setImageResource(mode == SrtMode.EN ? R.drawable.module_common_ic_change_en : R.drawable.module_common_ic_change_all);
    }

    /**
     * 划线
     */
    private void showBottomLine(boolean check) {
        // The search ignores case: for content "I Like apples" and word "like", start is 2 and the
        // underline covers offsets 2 to 6.
        int start = binding.getSubject().getFillBlankContent().toLowerCase().indexOf(binding.getSubject().getWord().toLowerCase());

        // If the word does not occur in the sentence, the text is left as it is, with no
        // underline.
        if (start < 0) return;

        BottomLineSpan fillBlankSpan;
        if (check) {
            fillBlankSpan = new BottomLineSpan(context, true, start, start + binding.getSubject().getWord().length(), -1, 10);
        } else {
            fillBlankSpan = new BottomLineSpan(context, false, start, start + binding.getSubject().getWord().length(), -1);
        }

        // The span goes onto the original-case content, reusing the offsets found in the
        // lowercased copy.
        SpannableString spannableString = new SpannableString(binding.getSubject().getFillBlankContent());
        spannableString.setSpan(fillBlankSpan, fillBlankSpan.getStart(), fillBlankSpan.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvEn.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void release() {
        super.release();
        viewModel.getAudioPlayer().removeListener(this);
    }

    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    @Override
    public void onIsPlayingChanged(boolean b) {
        if (b) {
            CommonUtil.startFrameAnimation(binding.ivFirst);
        } else {
            CommonUtil.stopFrameAnimation(binding.ivFirst);
        }
    }
}
