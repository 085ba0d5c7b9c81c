/*
 * Lists unmastered words with their text, their US phonetic in square brackets and two play
 * buttons. setWords supplies the list. Each bind fills the texts and attaches handlers that pass
 * audio to the AudioPlayListener given at construction. One handler plays the standard
 * pronunciation; the other plays the student's recording limited to its own span.
 */
package refactor.business.schoolClass.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;

import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.learn.report.AudioPlayListener;
import refactor.business.learn.report.AudioStopListener;
import refactor.business.schoolClass.model.bean.FZUnMasterWordInfo;

public class FZUnMasteredWordAdapter extends RecyclerView.Adapter<FZUnMasteredWordAdapter.UnMasteredViewHolder> {
    private List<FZUnMasterWordInfo> words;
    /**
     * Both play buttons call it without a null check, so a listener must be supplied.
     */
    private AudioPlayListener listener;

    public FZUnMasteredWordAdapter(AudioPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public UnMasteredViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(FZApplicationCompat.getContext()).inflate(R.layout.fz_item_unmaster_word, parent, false);
        return new UnMasteredViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UnMasteredViewHolder holder, int position) {
        if (words == null) {
            return;
        }
        FZUnMasterWordInfo info = words.get(position);
        if (info == null) {
            return;
        }
        // An empty word clears the text view.
        if (!TextUtils.isEmpty(info.word)) {
            holder.mTvWordText.setText(info.word);
        } else {
            holder.mTvWordText.setText("");
        }
        // A null youdao_trans is treated like an empty phonetic and clears the view. Otherwise a
        // phonetic p shows as [p].
        if (info.youdao_trans == null || TextUtils.isEmpty(info.youdao_trans.usphonetic)) {
            holder.mTvPronounce.setText("");
        } else {
            String phonetic = "[" + info.youdao_trans.usphonetic + "]";
            holder.mTvPronounce.setText(phonetic);
        }

        holder.mImgSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The standard audio is passed offset 0 and length 0, and its stop callback does
                // nothing.
                listener.playAudio(info.getStandardAudio(), 0, 0, new AudioStopListener() {
                    @Override
                    public void onAudioStop() {

                    }
                });
            }
        });

        holder.mImgRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an audio key the tap only shows a toast, and nothing is played.
                if (TextUtils.isEmpty(info.audio_key)) {
                    ToastUtils.show(FZApplicationCompat.getContext(), "音频地址为空");
                    return;
                }
                // The third argument is a length, not an end position: start 1200 and end 2000
                // pass 1200 and 800.
                listener.playAudio(info.audio_key, info.start, info.end - info.start, new AudioStopListener() {
                    @Override
                    public void onAudioStop() {

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return words == null
                ? 0
                : words.size();
    }

    public void setWords(List<FZUnMasterWordInfo> words) {
        // Stores the list by reference and redraws every row.
        this.words = words;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills the fields through the matching binding class.
     */
    class UnMasteredViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_source)
        ImageView mImgSource;
        @BindView(R.id.tv_word_text)
        TextView mTvWordText;
        @BindView(R.id.tv_pronounce)
        TextView mTvPronounce;
        @BindView(R.id.img_recorded)
        ImageView mImgRecord;

        public UnMasteredViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
