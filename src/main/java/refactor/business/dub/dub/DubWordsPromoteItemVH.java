/*
 * Holds one word-practice row: word, US phonetic, meaning, a clamped score badge and buttons for
 * AI help, playing the original, recording and playing the recording. attachTo inflates the row
 * layout, binds it and adds it to a parent. findView wires listeners once, and each listener
 * forwards the currently bound WordsInfo and position to a WordsItemListener. updateView only
 * refreshes the text and score, so listeners always report the item from the latest bind.
 */
package refactor.business.dub.dub;

import android.app.Service;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class DubWordsPromoteItemVH extends BaseViewHolder<DubWordsPromoteVH.WordsInfo> {

    /**
     * The last bound item and position; listeners read these when an event happens, so one set of
     * listeners serves every rebind.
     */
    DubWordsPromoteVH.WordsInfo wordsInfo;
    int position;
    TextView scoreView;
    TextView wordView;
    TextView phoneticView;
    TextView translateView;
    ImageView toAiView;
    ImageView playOriginalView;
    ImageView recordView;
    ImageView playRecordView;
    TextView recordingHintView;

    WordsItemListener listener;

    public DubWordsPromoteItemVH(WordsItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(DubWordsPromoteVH.WordsInfo wordsInfo, int position) {
        // Skips binding for a null item or when the views have not been found yet.
        if (wordsInfo == null || recordView == null) return;
        this.wordsInfo = wordsInfo;
        this.position = position;
        wordView.setText(wordsInfo.word);
        translateView.setText(wordsInfo.meaning);
        // Wraps the US phonetic in slashes after a label, e.g. a phonetic of x shows as "美 /x/".
        phoneticView.setText("美 /" + wordsInfo.usphonetic + "/");
        showScore(wordsInfo.score);
    }

    @Override
    public void findView(View itemView) {
        scoreView = itemView.findViewById(R.id.tvScore);
        wordView = itemView.findViewById(R.id.tvWord);
        phoneticView = itemView.findViewById(R.id.tvPhonetic);
        translateView = itemView.findViewById(R.id.tvTranslate);
        recordingHintView = itemView.findViewById(R.id.tvRecording);
        toAiView = itemView.findViewById(R.id.ivToAi);
        toAiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOpenAi(wordsInfo, position);
            }
        });
        playOriginalView = itemView.findViewById(R.id.imgPlayOriginal);
        playOriginalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayOriginal(wordsInfo, position);
            }
        });
        recordView = itemView.findViewById(R.id.imgRecord);
        playRecordView = itemView.findViewById(R.id.imgPlayRecord);
        playRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayRecord(wordsInfo, position);
            }
        });
        // Pressing down vibrates for 60 ms, starts recording, shows the pressed state and a hint;
        // lifting or a cancelled gesture stops recording and restores the hint. Returning true
        // consumes every event so the up event still arrives here.
        recordView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Vibrator vibrator = (Vibrator)  mContext.getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(60);
                listener.onRecordStart(wordsInfo, position);
                recordView.setPressed(true);
                recordingHintView.setText(R.string.swipe_up_to_cancel);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                listener.onRecordStop(wordsInfo, position);
                recordView.setPressed(false);
                recordingHintView.setText(R.string.press_and_hold_record);
            }
            return true;
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_dub_words_promote_item;
    }

    public void attachTo(ViewGroup rootView) {
        // Inflating with a null root gives the row no layout params from the parent; the bound
        // item view is then added to rootView.
        View itemView = LayoutInflater.from(rootView.getContext()).inflate(getLayoutResId(), null);
        bindView(itemView);
        rootView.addView(getItemView());
    }

    public void showScore(int score) {
        // Clamps the score into 0..100, e.g. 120 becomes 100 and -5 becomes 0.
        score = (score > 100) ? 100 : score;
        score = (score < 0) ? 0 : score;

        scoreView.setText(String.valueOf(score));
        // Removes any click listener previously set on the badge.
        scoreView.setOnClickListener(null);

        // Bands: below 60 shows no number and a fighting image; 60–70, 71–84 and 85–100 each set
        // their own color and image, e.g. 72 uses the great color with the excellent image.
        if (score < 60) { // 不及格
            scoreView.setText("");
            scoreView.setBackgroundResource(R.drawable.img_score_fighting);
        } else if (score <= 70) { // <= 70
            scoreView.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_good));
            scoreView.setBackgroundResource(R.drawable.img_score_en_great);
        } else if (score <= 84) { // <= 84
            scoreView.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_great));
            scoreView.setBackgroundResource(R.drawable.img_score_en_excellent);
        } else {
            scoreView.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_excellent));
            scoreView.setBackgroundResource(R.drawable.img_score_en_super);
        }
    }
    
    /**
     * Each callback receives the bound item and its position, taken from the holder's fields at
     * event time.
     */
    public interface WordsItemListener {
        void onOpenAi(DubWordsPromoteVH.WordsInfo wordsInfo, int position);
        void onPlayOriginal(DubWordsPromoteVH.WordsInfo wordsInfo, int position);
        void onRecordStart(DubWordsPromoteVH.WordsInfo wordsInfo, int position);
        void onRecordStop(DubWordsPromoteVH.WordsInfo wordsInfo, int position);
        void onPlayRecord(DubWordsPromoteVH.WordsInfo wordsInfo, int position);
    }
}
