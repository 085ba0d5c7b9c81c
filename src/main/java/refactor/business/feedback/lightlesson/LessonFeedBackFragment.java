/*
 * Lesson feedback form with a text box and character count, three like options, four difficulty
 * options and a voice recorder. Any text change, option pick or saved recording enables the submit
 * button. On submit, a recorded PCM file is first encoded to AAC through DubService on an io
 * thread and then handed to the presenter; without a recording, the text goes straight to the
 * presenter. The presenter's success callback finishes the screen. onCreate creates dubService and
 * disposables before onCreateView passes them to FeedbackRecordView, and disposables is cleared
 * together with the view.
 */
package refactor.business.feedback.lightlesson;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.lib.dub.DubService;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.widget.FeedbackRecordView;

public class LessonFeedBackFragment extends FZBaseFragment<LessonFeedBackContract$Presenter>
        implements LessonFeedBackContract$View, View.OnClickListener {
    private TextView cancelButton;
    private TextView submitButton;
    private TextView recordTip;
    private TextView textCount;
    private TextView likeView1,likeView2,likeView3;
    private TextView difficultyView1,difficultyView2,difficultyView3,difficultyView4;
    private EditText feedbackInput;
    private FeedbackRecordView recordView;
    private DubService dubService;//配音服务
    private CompositeDisposable disposables;
    private String recordPath, courseId;
    /**
     * True from the start of recording until the recording is saved; submit clicks are ignored
     * during that time.
     */
    private boolean isRelease;
    /**
     * 0 means no option is picked. Clicks set 1 to 3 for like and 1 to 4 for difficulty, and the
     * value is sent unchanged to the presenter.
     */
    private int likeType = 0;
    private int difficultyType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_light_lesson_feed_back, container, false);
        feedbackInput = (EditText) rootView.findViewById(R.id.et_feedback);
        textCount = (TextView) rootView.findViewById(R.id.tv_num_text);

        // This listener reads submitButton, which is assigned below. Its callbacks run on text
        // changes, not at registration, so the assignment is already in place.
        feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.oval_c1);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length through the limit_200 format string.
                textCount.setText(mActivity.getString(R.string.limit_200,feedbackInput.getText().length()));
            }
        });
        cancelButton = (TextView) rootView.findViewById(R.id.tv_cancel);
        submitButton = (TextView) rootView.findViewById(R.id.tv_submit);
        recordTip = (TextView) rootView.findViewById(R.id.tv_record_tip);
        recordView = (FeedbackRecordView) rootView.findViewById(R.id.feedback_record_view);
        likeView1=(TextView) rootView.findViewById(R.id.tv_like_1);
        likeView2=(TextView) rootView.findViewById(R.id.tv_like_2);
        likeView3=(TextView) rootView.findViewById(R.id.tv_like_3);
        difficultyView1=(TextView) rootView.findViewById(R.id.tv_difficult_1);
        difficultyView2=(TextView) rootView.findViewById(R.id.tv_difficult_2);
        difficultyView3=(TextView) rootView.findViewById(R.id.tv_difficult_3);
        difficultyView4=(TextView) rootView.findViewById(R.id.tv_difficult_4);

        likeView1.setOnClickListener(this);
        likeView2.setOnClickListener(this);
        likeView3.setOnClickListener(this);

        difficultyView1.setOnClickListener(this);
        difficultyView2.setOnClickListener(this);
        difficultyView3.setOnClickListener(this);
        difficultyView4.setOnClickListener(this);

        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Submit starts grey and disabled until there is something to send.
        submitButton.setBackgroundResource(R.drawable.oval_ccccc);
        submitButton.setEnabled(false);
        // Needs dubService and disposables, which onCreate has already created because it runs
        // before onCreateView.
        recordView.setDependencies(new FeedbackRecordView.FeedbackRecordListener() {
            @Override
            public void onRecordReset() {
                recordPath = null;
            }

            @Override
            public void onRecordStart() {
                isRelease = true;
                recordTip.setVisibility(View.VISIBLE);
                recordTip.setText(R.string.up_cancel_send);
            }

            @Override
            public void onWaveChanged(boolean isCancelSend, int amplitude, int record_time) {
                // Seconds left out of 60, rounded down by integer division. At 52,500 ms, (60000 -
                // 52500) / 1000 = 7, so the countdown text shows; at 45,000 ms the result is 15,
                // so the cancel hint shows instead.
                int leftTime = (60*1000-record_time)/1000;

                if(leftTime <= 10){
                    recordTip.setText(getContext().getString(R.string.d_second, leftTime));
                } else {
                    recordTip.setText(isCancelSend ? R.string.release_cancel_send :R.string.up_cancel_send);
                }
                // Index 1 is the top compound drawable. Its level is fixed at 9 while cancelling
                // and otherwise follows the amplitude.
                Drawable drawable = recordTip.getCompoundDrawables()[1];
                if (isCancelSend) {
                    drawable.setLevel(9);
                } else {
                    drawable.setLevel(amplitude);
                }
            }

            @Override
            public void onRecordSaved(String recordPath) {
                isRelease = false;
                recordTip.setVisibility(View.GONE);
                // Qualified so that it writes the field rather than the parameter of the same
                // name.
                LessonFeedBackFragment.this.recordPath = recordPath;
               submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.oval_c1);
            }
        }, dubService, disposables);
        return rootView;
    }


    /**
     * Unselected look: normal background and green text.
     */
    private void setNormalStyle(TextView tv){
        tv.setBackgroundResource(R.drawable.feedback_normal);
        tv.setTextColor(Color.parseColor("#2DC22A"));
    }

    /**
     * Resets all seven options to the unselected look, then highlights at most one per group
     * according to likeType and difficultyType; a value of 0 leaves its group unhighlighted. It
     * also enables submit.
     */
    private void refreshOptionStyles(){
        submitButton.setEnabled(true);
        submitButton.setBackgroundResource(R.drawable.oval_c1);

        setNormalStyle(likeView1);
        setNormalStyle(likeView2);
        setNormalStyle(likeView3);

        setNormalStyle(difficultyView1);
        setNormalStyle(difficultyView2);
        setNormalStyle(difficultyView3);
        setNormalStyle(difficultyView4);


        if(likeType==1){
            likeView1.setTextColor(Color.parseColor("#FFFFFF"));
            likeView1.setBackgroundResource(R.drawable.feedback_choose);
        }else if(likeType==2){
            likeView2.setTextColor(Color.parseColor("#FFFFFF"));
            likeView2.setBackgroundResource(R.drawable.feedback_choose);
        }else if(likeType==3) {
            likeView3.setTextColor(Color.parseColor("#FFFFFF"));
            likeView3.setBackgroundResource(R.drawable.feedback_choose);
        }


        if(difficultyType==1){
            difficultyView1.setTextColor(Color.parseColor("#FFFFFF"));
            difficultyView1.setBackgroundResource(R.drawable.feedback_choose);
        }else if(difficultyType==2){
            difficultyView2.setTextColor(Color.parseColor("#FFFFFF"));
            difficultyView2.setBackgroundResource(R.drawable.feedback_choose);
        }else if(difficultyType==3){
            difficultyView3.setTextColor(Color.parseColor("#FFFFFF"));
            difficultyView3.setBackgroundResource(R.drawable.feedback_choose);
        }else if(difficultyType==4){
            difficultyView4.setTextColor(Color.parseColor("#FFFFFF"));
            difficultyView4.setBackgroundResource(R.drawable.feedback_choose);
        }
    }


    public void uploadAndSubmit(String courseId, String comment, String audioPath) {
        FZLogger.log(TAG, courseId + "\n" + comment + "\n" + audioPath);
        // When an audio path is present, the recording is encoded and sent; otherwise the feedback
        // is text only.
        if (!FZUtils.isEmptyString(audioPath)) {
            showProgress();
            //aac 输出路径
            final String aacPath = audioPath.replace("pcm", "aac");
            // Encoding runs on an io thread and delivers results on the main thread. Its
            // disposable joins disposables, so onDestroyView stops it.
            dubService.encodePcmToAac(audioPath, aacPath, 16000, 64000, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(String s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // Submission happens only when encoding completes, and it sends the
                            // AAC path in place of the original recording.
                            mPresenter.submitFeedback(comment, aacPath,likeType,difficultyType);
                        }
                    });
        }else {
            //发送文字
            mPresenter.submitFeedback(comment, audioPath,likeType,difficultyType);
        }
    }

    @Override
    public void onClick(View v) {
        if (cancelButton == v) {
            finish();
        } else if (submitButton == v) {
            //点击发送，发送文字，有录音则先转码再发送
            if(!isRelease) {
                // Reached only when no recording is in progress; the text may be empty and
                // recordPath may be null.
                uploadAndSubmit(courseId, feedbackInput.getText().toString(), recordPath);
            }
        }else if(likeView1==v){
            // Each option click records its value and redraws both groups.
            likeType=1;
            refreshOptionStyles();
        }else if(likeView2==v){
            likeType=2;
            refreshOptionStyles();
        }else if(likeView3==v){
            likeType=3;
            refreshOptionStyles();
        }else if(difficultyView1==v){
            difficultyType=1;
            refreshOptionStyles();
        }else  if(difficultyView2==v){
            difficultyType=2;
            refreshOptionStyles();
        }else if(difficultyView3==v){
            difficultyType=3;
            refreshOptionStyles();
        }else if(difficultyView4==v){
            difficultyType=4;
            refreshOptionStyles();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView because onCreateView hands both to the
        // recorder, and onCreate runs first.
        dubService = DubService.Factory.getInstance().createService();
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending work such as encoding but leaves the container usable if the view
        // is created again.
        disposables.clear();
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the screen once the presenter reports success.
        finish();
    }
}
