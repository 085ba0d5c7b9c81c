package refactor.business.nwords;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.ui.view.WaveformView;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.io.File;

import refactor.business.nwords.presenter.FZWordsLearnPresenter;

/**
 * Header row showing the current word. It always reads the fragment's currentWord, not the bound
 * item, so it changes only when the adapter rebinds it.
 */
class WordsLearnFragment$HeaderHolder extends BaseViewHolder {
    TextView titleText;
    TextView phoneticText;
    TextView aiSymbolsText;
    TextView meaningText;
    TextView readsText;
    View audioLayout;
    View originalAudioLayout;
    View recordLayout;
    View myAudioLayout;
    ImageView myAudioImage;
    WaveformView waveView;
    TextView tipsText;
    TextView scoreText;
    TextView seeScoreText;
    final WordsLearnFragment fragment;

    WordsLearnFragment$HeaderHolder(final WordsLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void findView(View view) {
        this.titleText = (TextView)view.findViewById(R.id.tv_word);
        this.phoneticText = (TextView)view.findViewById(R.id.tv_symbols);
        this.aiSymbolsText = (TextView)view.findViewById(R.id.tv_ai_symbols);
        // The fragment writes to these views directly (phonetic scoring, read counts, audio
        // animation). They stay null until this header is first inflated.
        this.fragment.aiSymbolsText = this.aiSymbolsText;
        this.meaningText = (TextView)view.findViewById(R.id.tv_explain);
        this.readsText = (TextView)view.findViewById(R.id.tv_reads);
        this.fragment.readsText = this.readsText;
        this.audioLayout = view.findViewById(R.id.rl_audio);
        this.originalAudioLayout = view.findViewById(R.id.ll_original_audio);
        this.recordLayout = view.findViewById(R.id.ll_audio_record);
        this.myAudioLayout = view.findViewById(R.id.ll_my_audio);
        this.myAudioImage = (ImageView)view.findViewById(R.id.iv_my_audio);
        this.waveView = (WaveformView)view.findViewById(R.id.wave_view);
        this.tipsText = (TextView)view.findViewById(R.id.tv_tips);
        this.scoreText = (TextView)view.findViewById(R.id.tv_score);
        this.seeScoreText = (TextView)view.findViewById(R.id.tv_see_score);
        this.fragment.audioImage = (ImageView)view.findViewById(R.id.imgAudio);
    }

    @Override
    public void updateView(Object o, int position) {
        if (this.fragment.currentWord != null) {
            this.titleText.setText(this.fragment.currentWord.word);
            this.phoneticText.setText(String.format("[%s]", new Object[]{this.fragment.currentWord.usphonetic}));
            this.phoneticText.setVisibility(FZUtils.isEmptyString(this.fragment.currentWord.usphonetic) ? 8 : 0);
            this.meaningText.setText(this.fragment.currentWord.meaning);
            if (this.fragment.type != 3) {
                // Integer.valueOf needs reads and course_views to hold digits. An empty or
                // non-numeric value throws here.
                this.readsText.setText(this.fragment.getString(R.string.read_n_and_see_n, new Object[]{((FZWordsLearnPresenter)this.fragment.mPresenter).completedCount + Integer.valueOf(this.fragment.currentWord.reads), this.fragment.playCount + Integer.valueOf(this.fragment.currentWord.course_views)}));
            }

            this.readsText.setVisibility(this.fragment.type == 3 ? 8 : 0);
            // Slot -1 is the header's own recording in the presenter.
            final String recordPath = ((FZWordsLearnPresenter)this.fragment.mPresenter).getRecordPath(-1);
            View.OnClickListener clickListener = new WordsLearnFragment$HeaderHolder$ClickListener(this, -1, recordPath);
            this.originalAudioLayout.setOnClickListener(clickListener);
            this.recordLayout.setOnClickListener(clickListener);
            this.fragment.aiSymbolsText.setOnClickListener(clickListener);
            this.scoreText.setVisibility(8);
            this.seeScoreText.setVisibility(8);
            this.fragment.aiSymbolsText.setVisibility(8);
            // A score shows only once a recording file exists. When the presenter requires VIP, a
            // placeholder image replaces the score, and tapping it opens the VIP center.
            if (recordPath != null && (new File(recordPath)).exists()) {
                this.myAudioImage.setImageResource(R.mipmap.ic_my_voice2);
                if (((FZWordsLearnPresenter)this.fragment.mPresenter).isVipRequired()) {
                    this.scoreText.setText("");
                    this.scoreText.setVisibility(0);
                    this.scoreText.setBackgroundResource(R.drawable.dubbing_img_viewratings);
                    this.scoreText.setOnClickListener(clickListener);
                } else {
                    this.fragment.bindScore(-1, this.scoreText, this.seeScoreText, (TextView)null);
                }
            } else {
                this.myAudioImage.setImageResource(R.mipmap.ic_my_voice);
            }

            // Rebinding keeps the recording UI in step with the presenter, so a redraw
            // mid-recording still shows the waveform.
            if (((FZWordsLearnPresenter)this.fragment.mPresenter).isRecording(-1)) {
                this.waveView.setVisibility(0);
                this.tipsText.setVisibility(0);
                this.audioLayout.setVisibility(8);
                this.fragment.waveform = this.waveView;
            } else {
                this.waveView.setVisibility(8);
                this.tipsText.setVisibility(8);
                this.audioLayout.setVisibility(0);
            }

            this.myAudioLayout.setOnClickListener(clickListener);
            this.waveView.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_words_learn_header;
    }
}
