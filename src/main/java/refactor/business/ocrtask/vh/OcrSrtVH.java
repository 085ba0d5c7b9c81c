/*
 * Shows one OCR subtitle line as a list row, with playback, a hold-to-record button and a score
 * badge, all driven by a shared OcrTaskDubViewModel. findView binds the layout, wires the
 * listeners and registers the LiveData observers once per holder. updateView then rebinds the row
 * to a new OcrSrt: it rebuilds the clickable word spans first and the score colouring second.
 * Every holder observes the same LiveData, so each callback first checks isCurrentSrt and only the
 * row showing the view model's current index reacts. Clicks, word picks and the record-block check
 * go out through SrtListener.
 */
package refactor.business.ocrtask.vh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.ChildClassVhOcrDubItemBinding;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import refactor.business.ocrtask.data.OcrSrt;
import refactor.business.ocrtask.viewmodel.OcrTaskDubViewModel;
import refactor.common.baseUi.CustomMovementMethod;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;

/**
 * The data arrives as Object and is cast to OcrSrt in updateView, so this holder must only be
 * bound to OcrSrt items.
 */
public class OcrSrtVH extends FZBaseViewHolder<Object> implements View.OnClickListener {

    private OcrTaskDubViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;

    /**
     * Holds the original-audio animation started on one playback change, so a later stop can
     * rewind it to frame 0 even after the drawable is swapped.
     */
    private AnimationDrawable animation;
    ChildClassVhOcrDubItemBinding binding;

    /**
     * The item currently bound. It is null until the first updateView, and isCurrentSrt guards on
     * that.
     */
    OcrSrt srt;

    // srt列表监听
    private final SrtListener listener;

    // 提取单词，标点部分自动去除
    private String extractWord(String text) {
        // Trims leading and trailing non-letters and keeps everything between the first and the
        // last letter, so "\"hello,\"" becomes "hello" and "it's" stays whole. It returns null
        // when the text has no letter at all, for example ",,".
        String word = null;
        int startIndex = -1;

        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                startIndex = i;
                word = text.substring(startIndex);
                break;
            }
        }

        if (word == null) {
            return null;
        }

        // This loop always finds a letter, because word begins with one from the first loop.
        for (int i = word.length() - 1; i >= 0; i--) {
            if (Character.isLetter(word.charAt(i))) {
                word = word.substring(0, i + 1);
                break;
            }
        }

        return word;
    }

    // 创建ClickableSpan，用于识别点击的单词
    private ClickableSpan createWordSpan() {
        // Each word gets its own span instance, but the handler does not use the span's range. It
        // reads the TextView's current selection, which CustomMovementMethod is expected to set on
        // touch.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView tv = (TextView) widget;
                // An empty or failed extraction shows the same toast as an invalid selection. A
                // word is passed on only while no recording is running.
                if (tv.getSelectionStart() >= 0 && tv.getSelectionEnd() <= tv.length()) {
                    String word = null;
                    // 仅仅选中的词
                    try {
                        CharSequence txt = tv.getText().subSequence(tv.getSelectionStart(), tv.getSelectionEnd());
                        word = extractWord(txt.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (TextUtils.isEmpty(word)) {
                        ToastUtils.show("没有找到相关单词");
                        return;
                    }
                    if (!viewModel.checkBoolean(viewModel.isRecording)) {
                        listener.onWordSelected(word);
                    }
                } else {
                    ToastUtils.show("没有找到相关单词");
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The colour is fixed and the underline is removed, so clickable words look like
                // plain text. The score colouring in updateScore is layered on top as
                // ForegroundColorSpans.
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };
    }

    // 为每一个单词添加ClickableSpan
    private void applyWordSpans(TextView textView) {
        Spannable spannable = (Spannable) textView.getText();
        String text = textView.getText().toString();
        // The appended space makes the last word end at a found index. Without it the final word
        // would get no span.
        text = text + " ";
        Integer[] indices = findSpaceIndices(text);
        int startIndex = 0;
        int newLineIndex = spannable.toString().indexOf('\n');
        // When there is no newline, or the text starts with one, the limit becomes the full length
        // so every word is covered.
        if (newLineIndex <= 0) {
            newLineIndex = spannable.length();
        }
        for (int index : indices) {
            ClickableSpan wordSpan = createWordSpan();
            int endIndex = index < newLineIndex ? index : newLineIndex;
            // Double spaces produce empty ranges, and this check skips them.
            if (startIndex < endIndex) {
                spannable.setSpan(wordSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (endIndex == newLineIndex) {
                break;
            }
            startIndex = endIndex + 1;
        }
    }

    private Integer[] findSpaceIndices(String text) {
        // Every occurrence of the string decoded from these bytes is replaced by an ordinary
        // space, so words split on it too. Each replacement is a single character, which keeps the
        // found indices aligned with the TextView text.
        byte[] byteArray = new byte[]{(byte) 0xc2, (byte) 0xa0};
        String noBreakSpace;
        try{
            noBreakSpace = new String(byteArray, "UTF-8");
            text = text.replaceAll(noBreakSpace," ");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }

        int index = text.indexOf(' ');
        List<Integer> indices = new ArrayList<>();
        while (index != -1) {
            indices.add(index);
            index = text.indexOf(' ', index + 1);
        }
        return indices.toArray(new Integer[0]);
    }

    public OcrSrtVH(LifecycleOwner lifecycleOwner, OcrTaskDubViewModel viewModel, SrtListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    private boolean isTouchInside(View view, MotionEvent event) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int x = viewLocation[0];
        int y = viewLocation[1];
        // Compares raw screen coordinates with the view's on-screen rectangle. The edges count as
        // inside.
        boolean inside = !(event.getRawX() < x) && !(event.getRawX() > x + view.getWidth());
        inside = inside && !(event.getRawY() < y) && !(event.getRawY() > y + view.getHeight());
        return inside;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        binding.imgPlayRecord.setOnClickListener(this);
        binding.imgPlayOrignal.setOnClickListener(this);
        binding.tvScore.setOnClickListener(this);
        binding.imgRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false on a row that is not current leaves the touch unconsumed, and a
                // toast is shown each time an event arrives.
                if (!isCurrentSrt()){
                    FZToast.show(mContext,"上划至第一句才可以录音哦");
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Returning true while blocked still consumes the gesture, so the later UP and
                    // MOVE events arrive but start nothing.
                    if (listener.isRecordBlocked()) return true;
                    if (!viewModel.checkBoolean(viewModel.isRecording)) {
                        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(50);
                        srt.selected = false;
                        viewModel.startRecord();
                        binding.imgRecord.setPressed(true);
                        binding.tvPrepare.setVisibility(View.VISIBLE);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // srt.selected ends up true only when the finger is lifted outside the button.
                    // It was reset to false on press.
                    srt.selected = !isTouchInside(binding.imgRecord, event);
                    //关闭录音
                    if (viewModel.checkBoolean(viewModel.isRecording)) {
                        viewModel.stopRecord();
                    }
                    binding.imgRecord.setPressed(false);
                    binding.tvCancelRecord.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (isTouchInside(binding.imgRecord, event)) {
                        binding.tvCancelRecord.setVisibility(View.GONE);
                    } else {
                        binding.tvCancelRecord.setVisibility(View.VISIBLE);
                    }
                }
                // Consuming every event keeps MOVE and UP coming to this listener for the whole
                // gesture.
                return true;
            }
        });
    }

    private void observeViewModel() {
        viewModel.isPlayingMyVoice.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean playing) {
                if (isCurrentSrt()){
                    updateRecordState();
                }
            }
        });
        viewModel.isRecordPrepared.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean prepared) {
                if (isCurrentSrt()){
                    binding.tvPrepare.setVisibility(prepared ? View.GONE : View.VISIBLE);
                    updateRecordState();
                }
            }
        });
        viewModel.waveValue.observe(lifecycleOwner, new Observer<Float>() {
            @Override
            public void onChanged(Float value) {
                if (isCurrentSrt()){
                    binding.waveView.setWaveValue(value);
                }
            }
        });
        viewModel.isRecording.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean recording) {
                if (isCurrentSrt()){
                    updateRecordState();
                }
            }
        });
        viewModel.isOriginPlaying.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean playing) {
                if (isCurrentSrt()){
                    // A drawable that is not an AnimationDrawable is left alone. updateView sets
                    // the animated one only on the current row.
                    if (playing) {
                        if (binding.imgPlayOrignal.getDrawable() instanceof AnimationDrawable) {
                            animation = (AnimationDrawable) binding.imgPlayOrignal.getDrawable();
                            animation.start();
                        }
                    } else {
                        if (animation != null) {
                            animation.selectDrawable(0);
                            animation.stop();
                        }
                    }
                }
            }
        });

    }

    private boolean isCurrentSrt() {
        // Compares by the item's index, not by reference, so a rebound holder becomes current as
        // soon as the view model's index matches.
        return srt != null && viewModel.getCurrentSrt() == srt.index;
    }

    private void updateRecordState() {
        if (viewModel.checkBoolean(viewModel.isPlayingMyVoice)) {
            binding.imgPlayRecord.setImageResource(R.drawable.child_class_dub_icon_myvoice_stop_small);
        } else {
            binding.imgPlayRecord.setImageResource(R.drawable.ic_dubbing_play_new_selector);
        }
        // While recording, playing your own voice is disabled. Otherwise it is enabled only when
        // the line has a local recording.
        if (viewModel.checkBoolean(viewModel.isRecording)) {
            binding.tvRecording.setText(R.string.swipe_up_to_cancel);
            binding.waveView.setVisibility(View.VISIBLE);
            binding.imgPlayRecord.setEnabled(false);
        } else {
            binding.tvRecording.setText(R.string.press_and_hold_record);
            binding.waveView.setVisibility(View.INVISIBLE);
            binding.imgPlayRecord.setEnabled(srt.hasLocalFile());
            binding.imgRecord.setPressed(false);
        }
        // The preparing hint is hidden on every refresh. The isRecordPrepared observer calls this
        // right after setting that hint, so the hint ends up hidden in both cases.
        binding.tvPrepare.setVisibility(View.GONE);
    }

    @Override
    public void findView(View convertView) {
        binding = ChildClassVhOcrDubItemBinding.bind(convertView);
        initListeners();
        observeViewModel();
    }

    @Override
    public void onClick(View v) {
        // Both play buttons act only on the current row. Score and tip clicks go out regardless of
        // row.
        if (v == binding.imgPlayRecord) {
            if (isCurrentSrt()){
                listener.onPlayMyVoice();
            }
        } else if (v == binding.imgPlayOrignal) {
            if (isCurrentSrt()){
                listener.onPlayOrigin();
            }
        } else if (v == binding.tvScore || v == binding.tvOpenVipTip) {
            listener.onScoreClick();
        }
    }

    // 更新打分
    private void updateScore() {
        // The branches run in order: ready hides the badge but keeps its space, a grade result
        // shows it, a local file without a result shows the hidden-score image, and anything else
        // removes the badge.
        GradeResult data = srt.gradeResult;
        if (srt.ready) {
            binding.tvScore.setVisibility(View.INVISIBLE);
        } else if (data != null) {
            binding.tvScore.setVisibility(View.VISIBLE);
            int totalScore = data.getTotalScore();
            // The score is clamped to 0–100, so 130 becomes 100 and −5 becomes 0.
            totalScore = totalScore > 100 ? 100 : totalScore;
            totalScore = totalScore < 0 ? 0 : totalScore;
            if (srt.uploaded) {
                binding.tvScore.setText(String.valueOf(totalScore));
                binding.tvScore.setOnClickListener(null);
                binding.tvOpenVipTip.setOnClickListener(null);
                binding.tvOpenVipTip.setVisibility(View.GONE);
                // 59 shows the "fighting" image with no number, 65 gets the good tier, 80 the
                // great tier and 85 or more the super tier.
                if (totalScore < 60) {
                    binding.tvScore.setText("");
                    binding.tvScore.setBackgroundResource(R.drawable.img_score_fighting);
                } else if (totalScore <= 70) {
                    binding.tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_good));
                    binding.tvScore.setBackgroundResource(R.drawable.img_score_en_great);
                } else if (totalScore <= 84) {
                    binding.tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_great));
                    binding.tvScore.setBackgroundResource(R.drawable.img_score_en_excellent);
                } else {
                    binding.tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_excellent));
                    binding.tvScore.setBackgroundResource(R.drawable.img_score_en_super);
                }
            } else {
                binding.tvOpenVipTip.setVisibility(View.VISIBLE);
                binding.tvScore.setText("");
                binding.tvScore.setBackgroundResource(R.drawable.img_score_hide);
                binding.tvScore.setOnClickListener(this);
                binding.tvOpenVipTip.setOnClickListener(this);
            }

            if (data.getWordResultList() != null) {
                Spannable text = (Spannable) binding.tvSrt.getText();
                int lastIndex = 0;
                for (GradeResult.WordResult wordResult : data.getWordResultList()) {
                    if (!TextUtils.isEmpty(wordResult.getWord())) {
                        // The case-insensitive search resumes after the previous match, so
                        // repeated words map in order. In "the cat and the dog" the second "the"
                        // is found at 12, not at 0. A word that is not found is skipped, and the
                        // position does not move.
                        final int index = binding.tvSrt.getText().toString().toLowerCase().indexOf(wordResult.getWord().toLowerCase(), lastIndex);
                        if (index < 0) {
                            continue;
                        }
                        lastIndex = index + wordResult.getWord().length();
                        int color;
                        // Below 60 uses one colour, 60–79 a second and 80 or more a third.
                        if (wordResult.getScore() < 60) {
                            color = Color.parseColor("#FF554C");
                        } else if (wordResult.getScore() < 80) {
                            color = Color.parseColor("#333333");
                        } else {
                            color = Color.parseColor("#2ACF6F");
                        }
                        if (index >= 0 && lastIndex <= text.length()) {
                            text.setSpan(new ForegroundColorSpan(color), index, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                // This runs after updateSrtText has set fresh text in updateView, so colours from
                // the previous item are not carried over.
                binding.tvSrt.setText(text);
            }
        } else if (srt.hasLocalFile()) {
            binding.tvScore.setVisibility(View.VISIBLE);
            binding.tvOpenVipTip.setVisibility(View.VISIBLE);
            binding.tvScore.setText("");
            binding.tvScore.setBackgroundResource(R.drawable.img_score_hide);
            binding.tvScore.setOnClickListener(this);
            binding.tvOpenVipTip.setOnClickListener(this);
        } else {
            binding.tvScore.setVisibility(View.GONE);
        }
    }

    // 更新字幕文本
    private void updateSrtText() {
        // The order matters: the text must be set as SPANNABLE before applyWordSpans casts it to
        // Spannable. The movement method makes the spans receive clicks.
        binding.tvSrt.setText(OcrSrt.stripMarkers(srt.text), TextView.BufferType.SPANNABLE);
        applyWordSpans(binding.tvSrt);
        binding.tvSrt.setMovementMethod(CustomMovementMethod.getInstance());
    }


    @Override
    public void updateView(Object data, int position) {
        srt = (OcrSrt) data;
        // All per-item state is reset here because holders are recycled. That covers the enabled
        // flags, the cancel hint, the tip listener and visibility, and the scroll height.
        binding.imgPlayRecord.setEnabled(srt.hasLocalFile());
        // Shows index+1 over srt.position, for example index 0 and position 12 give "1/12".
        binding.tvIndex.setText((srt.index + 1) + "/" + srt.position);
        binding.imgRecord.setEnabled(isCurrentSrt());
        // Only the current row gets the animatable drawable that the isOriginPlaying observer can
        // start.
        binding.imgPlayOrignal.setImageResource(isCurrentSrt() ? R.drawable.child_class_anim_play_style1 : R.drawable.child_class_ic_play_0_gray);
        updateSrtText();
        binding.tvCancelRecord.setVisibility(View.GONE);
        binding.tvOpenVipTip.setOnClickListener(null);
        binding.tvOpenVipTip.setVisibility(View.GONE);
        updateScore();
        ViewGroup.LayoutParams layoutParams = binding.nestedScrollSrt.getLayoutParams();
        // Texts longer than 200 characters get a 180dp scroll area, and shorter ones wrap their
        // content.
        if (srt.text != null && srt.text.length() > 200) {
            layoutParams.height = FZUtils.dp2px(mContext, 180);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        binding.nestedScrollSrt.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.child_class_vh_ocr_dub_item;
    }

    /**
     * Implemented by the host list. isRecordBlocked is asked on every press before recording
     * starts.
     */
    public interface SrtListener {
        void onPlayMyVoice();

        void onPlayOrigin();

        void onScoreClick();

        void onWordSelected(String word);

        boolean isRecordBlocked();
    }
}
