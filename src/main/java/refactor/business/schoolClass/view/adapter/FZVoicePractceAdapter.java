/*
 * Fills a RecyclerView with one row per word to practise speaking, showing the word, its position
 * out of the total, a phonetic spelling found in the translation list, a waveform while recording,
 * and a score. Each row's record button has three labelled states chosen from the bean's recording
 * flag and score. A click dispatches on the button's current label to start recording, stop it, or
 * finish the practice through OnRecordListener. Starting also sends an analytics event built from
 * the task and user set by setTaskAndUser. The speaker icon asks AudioPlayListener to play the
 * word's pronunciation.
 */
package refactor.business.schoolClass.view.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.FZApplicationCompat;
import refactor.business.learn.report.AudioPlayListener;
import refactor.business.learn.report.AudioStopListener;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;
import refactor.business.schoolClass.model.bean.FZVoicePracticeBean;
import refactor.business.schoolClass.view.widget.WaveformViewGreen;
import refactor.common.translate.FZMyTranslateBean;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZVoicePractceAdapter extends RecyclerView.Adapter<FZVoicePractceAdapter.VoicePracticeViewHolder> {
    /**
     * Looked up by word to fill the phonetic line; may stay null, in which case that line stays
     * empty.
     */
    public List<FZMyTranslateBean> translations;
    public List<FZVoicePracticeBean> practiceBeans;
    private OnRecordListener recordListener;
    private FZStudentTaskDetailBean taskDetail;
    private FZUser user;
    private AudioPlayListener audioPlayListener;

    @Override
    public VoicePracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(FZApplicationCompat.getContext()).inflate(R.layout.item_voice_practice, parent, false);
        return new VoicePracticeViewHolder(view);
    }

    /**
     * Applies one button state: 1 is "start recording", showing the score if the bean has one; 2
     * is "tap to end" in green, hiding the score; 3 is the green completion message. Other values
     * change nothing. The labels set here are the exact strings the click handler compares
     * against.
     */
    private void updateButtonState(int type, FZVoicePracticeBean bean, VoicePracticeViewHolder holder) {
        if (type == 1) {
            // 显示当前得分【状态1】
            if (!TextUtils.isEmpty(bean.score)) {
                holder.mTvScore.setText(bean.score);
                holder.mTvScore.setVisibility(View.VISIBLE);
                holder.mBtnRecord.setText("开始录音");
                holder.mBtnRecord.setBackgroundResource(R.drawable.bg_stroke_gray_2dp);
                holder.mBtnRecord.setTextColor(Color.parseColor("#1b1b1b"));
            } else {
                // 显示:开始录音【状态1】
                holder.mTvScore.setVisibility(View.GONE);
                holder.mBtnRecord.setText("开始录音");
                holder.mBtnRecord.setTextColor(Color.parseColor("#1b1b1b"));
                holder.mBtnRecord.setBackgroundResource(R.drawable.bg_stroke_gray_2dp);
            }
        } else if (type == 2) {
            // 显示:点击结束【状态2】
            holder.mBtnRecord.setText("点击结束");
            holder.mBtnRecord.setTextColor(Color.parseColor("#3FD47B"));
            holder.mBtnRecord.setBackgroundResource(R.drawable.bg_stroke_green_2dp);
            holder.mTvScore.setVisibility(View.GONE);
        } else if (type == 3) {
            // 显示: 哇 你完成的太棒了【状态3】
            holder.mBtnRecord.setText("哇 你完成的太棒了");
            holder.mBtnRecord.setTextColor(Color.parseColor("#3FD47B"));
            holder.mBtnRecord.setBackgroundResource(R.drawable.bg_stroke_green_2dp);
        }
    }

    /**
     * Rebinds every view on each call, because recycled holders keep text, visibility and
     * listeners from earlier rows.
     */
    @Override
    public void onBindViewHolder(final VoicePracticeViewHolder holder, int position) {
        if (FZUtils.isEmpty(practiceBeans)) {
            return;
        }
        final int pos = position;
        final FZVoicePracticeBean bean = practiceBeans.get(position);
        if (bean == null) {
            return;
        }
        holder.mTvWord.setText(bean.word);
        // Position is zero-based, so the first of five words shows "1/5".
        holder.mTvProgress.setText(pos + 1 + "/" + practiceBeans.size());
        // 录音时显示波形
        holder.mWaveFormView.setVisibility(bean.isRecording && bean.showWaveView ? View.VISIBLE : View.GONE);
        // The amplitude is set even when the waveform is hidden, so it shows the latest volume
        // once it becomes visible.
        holder.mWaveFormView.setAmplitude(bean.volumeValue);
        holder.mTvUsphonetic.setText("");
        if (translations != null) {
            for (int i = 0; i < translations.size(); i++) {
                // Matching ignores case and the loop does not stop at the first hit, so if several
                // translations share the word, the last one's phonetic is shown.
                if (translations.get(i).word.toLowerCase().equals(practiceBeans.get(pos).word.toLowerCase())) {
                    holder.mTvUsphonetic.setText("[" + translations.get(i).usphonetic + "]");
                }
            }
        }
        // Recording wins over everything else; otherwise only the last word, once it has a score,
        // shows the completion state, and every other word shows the start state.
        if (bean.isRecording) {
            // 录音中
            updateButtonState(2, bean, holder);
        } else {
            if (pos == practiceBeans.size() - 1) {
                if (!TextUtils.isEmpty(practiceBeans.get(practiceBeans.size() - 1).score)) {
                    // 语音评分完成【状态3】
                    updateButtonState(3, bean, holder);
                } else {
                    // 显示:开始录音【状态1】
                    updateButtonState(1, bean, holder);
                }
            } else {
                // 显示:开始录音【状态1】
                updateButtonState(1, bean, holder);
            }
        }
        holder.mBtnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides the action, so the labels here must match those set in
                // updateButtonState.
                if (holder.mBtnRecord.getText().equals("开始录音")) {
                    if (recordListener != null) {
                        recordListener.onStartRecord(bean.word, pos);
                    }
                    // The button switches to the recording state at once on this holder, before
                    // any rebind, so the next tap reads "tap to end" and stops recording.
                    updateButtonState(2, bean, holder);

                    Map<String, String> map = new HashMap<>();
                    map.put("is_from", "APP");
                    // user and taskDetail are read here without a null check, so setTaskAndUser
                    // must be called before a start tap.
                    map.put("is_vip", user.isVip() + "");
                    map.put("class_start_practice", taskDetail.avatar_list.size() + "");
                    // If either score does not parse as a float, no rating is added.
                    try {
                        float score = Float.parseFloat(taskDetail.score);
                        float avgScore = Float.parseFloat(taskDetail.avg_score);
                        // For example, score 50 with average 40 gives "great" because it beats the
                        // average; score 70 with average 75 gives "not bad"; score 55 with average
                        // 70 gives "keep trying".
                        if (score >= avgScore || score >= 80) {
                            map.put("homework_evaluate", "棒");
                        } else if (score >= 60) {
                            map.put("homework_evaluate", "不错");
                        }else if (score < avgScore && score < 60) {
                            map.put("homework_evaluate", "继续努力");
                        }
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    // The event is sent whether or not a rating was added above.
                    FZSensorsTrack.track("click_read_practice",map);

                } else if (holder.mBtnRecord.getText().equals("点击结束")) {
                    if (recordListener != null) {
                        // The button is not changed here; it changes only when this row is bound
                        // again.
                        recordListener.onStopRecord(pos);
                    }
                } else if (holder.mBtnRecord.getText().equals("哇 你完成的太棒了")) {
                    if (recordListener != null) {
                        recordListener.onFinishPractice();
                    }
                }
            }
        });
        holder.mImgVoiceSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The word is URL-encoded so spaces or symbols in it stay within the query
                // parameter.
                final String url = "http://dict.youdao.com/dictvoice?audio=" + Uri.encode(practiceBeans.get(pos).word) + "&type=1";
                // audioPlayListener must be set before the speaker icon is tapped; the stop
                // callback passed here does nothing.
                audioPlayListener.playAudio(url, 0, 0, new AudioStopListener() {
                    @Override
                    public void onAudioStop() {
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view instead of a crash.
        return practiceBeans == null ? 0 : practiceBeans.size();
    }

    /**
     * Holds one row's views, filled by ButterKnife from the ids in the annotations.
     */
    protected static class VoicePracticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_progress) TextView mTvProgress;
        @BindView(R.id.tv_word) TextView mTvWord;
        @BindView(R.id.tv_souding) TextView mTvUsphonetic;
        @BindView(R.id.view_wave) WaveformViewGreen mWaveFormView;
        @BindView(R.id.img_voice_source) ImageView mImgVoiceSource;
        @BindView(R.id.tv_score) TextView mTvScore;
        @BindView(R.id.btn_record) Button mBtnRecord;

        public VoicePracticeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Redraws every row so phonetic lines appear for the new list.
     */
    public void setTranslations(List<FZMyTranslateBean> translations) {
        this.translations = translations;
        notifyDataSetChanged();
    }

    /**
     * The list is kept as passed, not copied, so later edits to it show up on the next rebind.
     */
    public void setPracticeBeans(List<FZVoicePracticeBean> practiceBeans) {
        this.practiceBeans = practiceBeans;
        notifyDataSetChanged();
    }

    public void setRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setTaskAndUser(FZStudentTaskDetailBean taskDetail, FZUser user) {
        this.taskDetail = taskDetail;
        this.user = user;
    }

    public void setAudioPlayListener(AudioPlayListener audioPlayListener) {
        this.audioPlayListener = audioPlayListener;
    }

    /**
     * Receives the row's word and position on start, the position on stop, and no data when the
     * last word is finished.
     */
    public interface OnRecordListener {
        void onStartRecord(String word, int position);

        void onStopRecord(int position);

        void onFinishPractice();
    }
}
