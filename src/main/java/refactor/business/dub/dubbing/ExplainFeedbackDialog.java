/*
 * Collects feedback on an explanation as typed text plus an optional voice clip, then hands both
 * to a FeedbackListener. onCreate wires the views and gives the FeedbackRecordView the shared
 * DubService and CompositeDisposable. The record view's callbacks keep recording and recordPath
 * current and drive the countdown tip. onClick reads that state: a submit tap is ignored while
 * recording, and both the close path and the submit path release the recorder, log a click event
 * and dismiss.
 */
package refactor.business.dub.dubbing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.dub.DubService;
import com.fz.peiyin.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import refactor.common.baseUi.widget.FeedbackRecordView;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class ExplainFeedbackDialog extends Dialog implements View.OnClickListener {
    private FeedbackListener listener;
    private String explainId;

    private ImageView closeView;
    private EditText feedbackInput;
    private TextView numTextView;
    private TextView cancelView;
    private TextView submitView;
    private TextView recordTipView;
    private FeedbackRecordView recordView;
    private CompositeDisposable disposables;
    /**
     * Only passed on to the record view in onCreate, together with disposables.
     */
    private DubService dubService;
    /**
     * Null until a clip is saved and set back to null when the recorder resets, so submit passes
     * null when there is no clip.
     */
    private String recordPath;
    /**
     * True from onRecordStart until onRecordSaved; while it is true a submit tap is ignored.
     */
    private boolean recording;
    private String clickLocation;

    public ExplainFeedbackDialog(Context context, FeedbackListener listener, String explainId, CompositeDisposable disposables, DubService dubService, String clickLocation) {
        super(context, R.style.FeedbackDialog);
        this.listener = listener;
        this.explainId = explainId;
        this.disposables = disposables;
        this.dubService = dubService;
        this.clickLocation = clickLocation;
    }

    @Override
    public void onClick(View v) {
        // Each path releases the recorder itself because dismiss() does not go through the
        // cancel() override below.
        if (cancelView == v || closeView == v) {
            recordView.release();
            Map<String, Object> map = new HashMap<>();
            map.put("click_location", clickLocation);
            map.put("is_feedback", false);
            FZSensorsTrack.trackEvent("explain_feedback_click", map);
            dismiss();
        } else if (submitView == v && !recording) {
            recordView.release();
            // Nothing here checks the text, so the content may be empty when only a clip was
            // recorded.
            listener.submit(explainId, feedbackInput.getText().toString(), recordPath);
            Map<String, Object> map = new HashMap<>();
            map.put("click_location", clickLocation);
            map.put("is_feedback", true);
            FZSensorsTrack.trackEvent("explain_feedback_click", map);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_explain_feedback);
        if (getWindow() != null) {
            FZScreenUtils.setupWindow(getContext(), getWindow());
        }
        closeView = findViewById(R.id.img_close);
        feedbackInput = findViewById(R.id.et_feedback);
        cancelView = findViewById(R.id.tv_cancel);
        submitView = findViewById(R.id.tv_submit);
        recordTipView = findViewById(R.id.tv_record_tip);
        recordView = findViewById(R.id.feedback_record_view);
        numTextView = findViewById(R.id.tv_num_text);

        closeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, deletions included, enables submit and switches it to the filled
                // background.
                submitView.setEnabled(true);
                submitView.setBackgroundResource(R.drawable.oval_c1);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After every edit, the current character count is shown through the limit_200
                // format string.
                numTextView.setText(getContext().getString(R.string.limit_200, feedbackInput.getText().length()));
            }
        });
        recordView.setDependencies(new FeedbackRecordView.FeedbackRecordListener() {
            @Override
            public void onRecordSaved(String path) {
                // Hides the tip and stores the path that the next submit will send.
                recording = false;
                recordTipView.setVisibility(View.GONE);
                recordPath = path;
            }

            @Override
            public void onRecordReset() {
                recordPath = null;
            }

            @Override
            public void onRecordStart() {
                recording = true;
                recordTipView.setVisibility(View.VISIBLE);
                recordTipView.setText(R.string.up_cancel_send);
            }

            @Override
            public void onWaveChanged(boolean isCancel, int wave, int ms) {
                // Whole seconds left in a 60-second window, truncated: ms = 49500 gives 10500 /
                // 1000 = 10, so the numeric countdown shows; ms = 45000 gives 15, so the cancel or
                // release hint shows instead.
                int countDown = (60000 - ms) / 1000;
                if (countDown <= 10) {
                    recordTipView.setText(getContext().getString(R.string.d_second, countDown));
                } else {
                    recordTipView.setText(isCancel ? R.string.release_cancel_send : R.string.up_cancel_send);
                }

                // Index 1 of getCompoundDrawables is the top drawable, so tv_record_tip needs a
                // top drawable for this to work.
                Drawable micDrawable = recordTipView.getCompoundDrawables()[1];
                if (isCancel) {
                    // Cancel mode pins the level at 9; otherwise the level follows the reported
                    // wave value.
                    micDrawable.setLevel(1 + 8);
                } else {
                    micDrawable.setLevel(wave);
                }
            }
        }, dubService, disposables);
    }

    @Override
    public void cancel() {
        // Back key and outside touch end up here; release the recorder before the dialog goes.
        if (recordView != null) {
            // recordView is only assigned in onCreate, so the null check covers a cancel before
            // the dialog was created.
            recordView.release();
        }
        super.cancel();
    }

    public interface FeedbackListener {
        /**
         * Receives the id given to the constructor, the typed text and either the saved clip path
         * or null.
         */
        void submit(String explainId, String content, String filePath);
    }
}
