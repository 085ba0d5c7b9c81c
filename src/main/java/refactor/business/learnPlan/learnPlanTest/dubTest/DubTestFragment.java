/*
 * Base fragment for the record-and-grade part of the dub test. showSubtitles fills the English and
 * Chinese subtitles, shows the clip length, and builds a linear progress animator that lasts as
 * long as the clip. Tapping start record hides the button, starts that animator and asks the
 * presenter to record. If the animator reaches its end without being cancelled, recording stops
 * and the grading text appears. showGradeResult then picks a verdict and image from the
 * presenter's three thresholds and colours each graded word in the English subtitle. resetRecordUi
 * and unSubscribe cancel the animator.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZUtils;

public abstract class DubTestFragment extends FZBaseFragment<DubTestContract$Presenter> implements DubTestContract$View {
    @BindView(R.id.tv_down_count)
    protected TextView mTvDownCount;
    @BindView(R.id.layout_result)
    protected View mLayoutResult;
    @BindView(R.id.pb_progress)
    protected ProgressBar mPbProgress;
    @BindView(R.id.tv_result)
    protected TextView mTvResult;
    @BindView(R.id.tv_srt_en)
    protected TextView mTvSrtEn;
    @BindView(R.id.tv_srt_zh)
    protected TextView mTvSrtZh;
    @BindView(R.id.tv_start_record)
    protected TextView mTvStartRecord;
    @BindView(R.id.tv_duration)
    protected TextView mTvDuration;
    @BindArray(R.array.dub_test_score)
    protected String[] mScoreResult;
    @BindArray(R.array.dub_test_score_low)
    protected String[] mScoreLowResult;
    @BindView(R.id.et_score_test)
    EditText mEtScoreTest;
    @BindView(R.id.et_accuracy_test)
    EditText mEtAccuracyTest;
    @BindView(R.id.et_fluency_test)
    EditText mEtFluencyTest;
    @BindView(R.id.et_integrity_test)
    EditText mEtIntegrityTest;
    @BindView(R.id.layout_root)
    protected LinearLayout mLayoutRoot;
    @BindView(R.id.layout_dub_progress)
    protected LinearLayout mLayoutDubProgress;
    @BindView(R.id.layout_score_test_1)
    View mLayoutScoreTest1;
    @BindView(R.id.layout_score_test_2)
    View mLayoutScoreTest2;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Null until the first showSubtitles call, which creates a new animator each time it runs.
     */
    private ValueAnimator progressAnimator;

    /**
     * Runs when the progress animation ends. Recording is stopped before the result panel switches
     * to the grading text.
     */
    protected void showGradingState() {
        mPresenter.stopRecord();
        mLayoutResult.setVisibility(View.VISIBLE);
        mTvDownCount.setVisibility(View.GONE);
        mLayoutDubProgress.setVisibility(View.GONE);
        mTvResult.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mTvResult.setText(R.string.grading);
    }

    @Override
    public void showGradeResult(final GradeResult gradeResult, final int type) {
        // The work is posted to the text view's queue so it runs on the UI thread. The null check
        // inside covers views that unbind cleared before the runnable ran.
        mTvResult.post(new Runnable() {
            @Override
            public void run() {
                if (mTvResult == null || gradeResult == null) {
                    return;
                }
                int score = gradeResult.getTotalScore();
                String result;
                int imgId = R.drawable.test_img_level03;
                // The branches assume the thresholds rise with the index. With thresholds 60, 75
                // and 90: a score of 59 gets the subclass's low-score text and image, 70 gets
                // mScoreResult[0] with the level-03 image, 80 gets mScoreResult[1] with level-02,
                // and 90 or more gets mScoreResult[2] with level-01.
                if (score < mPresenter.getScoreThreshold(0)) {
                    result = getLowScoreText(type);
                    imgId = getLowScoreImage();
                } else if (score < mPresenter.getScoreThreshold(1)) {
                    result = mScoreResult[0];
                } else if (score < mPresenter.getScoreThreshold(2)) {
                    result = mScoreResult[1];
                    imgId = R.drawable.test_img_level02;
                } else {
                    result = mScoreResult[2];
                    imgId = R.drawable.test_img_level01;
                }
                mTvResult.setCompoundDrawablesWithIntrinsicBounds(0, imgId, 0, 0);
                mTvResult.setText(result);
                if (FZUtils.isListNotEmpty(gradeResult.getWordResultList())) {
                    // The cast holds because showSubtitles sets this text with
                    // BufferType.SPANNABLE. Spans set on it colour the visible subtitle in place.
                    Spannable textSpannable = (Spannable) mTvSrtEn.getText();
                    int nextIndex = 0;
                    for (GradeResult.WordResult wordResult : gradeResult.getWordResultList()) {
                        if (!TextUtils.isEmpty(wordResult.getWord())) {
                            // The search ignores case and starts after the previous match, so
                            // repeated words are matched in order. For "the cat saw the dog"
                            // graded as the, cat, saw, the, the second "the" is found at 12, not
                            // 0.
                            int index = textSpannable.toString().toLowerCase().indexOf(wordResult.getWord().toLowerCase(), nextIndex);
                            // A missing word gives index -1 and is skipped, so nextIndex keeps
                            // its position for the next search.
                            if (index < 0) {
                                continue;
                            }
                            nextIndex = index + wordResult.getWord().length();
                            int colorRes;
                            // Below 60 gets c10, 80 and above gets c1, and anything from 60 up to
                            // below 80 stays white. So 59 gives c10, 60 gives white and 80 gives
                            // c1.
                            if (wordResult.getScore() < 60) {
                                colorRes = R.color.c10;
                            } else if (wordResult.getScore() >= 80) {
                                colorRes = R.color.c1;
                            } else {
                                colorRes = R.color.white;
                            }
                            if (index >= 0 && nextIndex <= textSpannable.length()) {
                                ForegroundColorSpan colorSpan =
                                        new ForegroundColorSpan(ContextCompat.getColor
                                                (IShowDubbingApplication.appContext, colorRes));
                                // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text
                                // inserted at either edge of the word.
                                textSpannable.setSpan(colorSpan, index, nextIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Subclasses supply the low-score image and text. The type passed to getLowScoreText is the
     * second showGradeResult argument, unchanged.
     */
    protected abstract int getLowScoreImage();

    protected abstract String getLowScoreText(int type);

    @Override
    public void showError(String s) {
        // After the toast the record controls are reset, so the start-record button is visible
        // again.
        ToastUtils.show(s);
        resetRecordUi();
    }

    @Override
    public void showCountDown(long l) {
        mTvDownCount.setVisibility(View.VISIBLE);
        mTvDownCount.setText(getString(R.string.down_count, l));
    }

    @Override
    public String getAccuracy() {
        // This and the other test-field getters return the typed text as is, which is an empty
        // string when the field is empty; nothing is parsed here.
        return mEtAccuracyTest.getText().toString();
    }

    @Override
    public void showDataError() {
        ToastUtils.show(R.string.data_error);
        finish();
    }

    @Override
    public String getFluency() {
        return mEtFluencyTest.getText().toString();
    }

    @Override
    public String getIntegrity() {
        return mEtIntegrityTest.getText().toString();
    }

    @Override
    public void showSubtitles(String srtEn, String srtZh, int duration) {
        mTvSrtEn.setText(srtEn, TextView.BufferType.SPANNABLE);
        mTvSrtZh.setText(srtZh);
        // duration is in milliseconds, the unit the animator uses, and is shown rounded to
        // hundredths of a second. For example, 2345 becomes 234.5, rounds to 235, and displays as
        // 2.35.
        double second = Math.round(duration / 10f) / 100.0;
        mTvDuration.setText(getString(R.string.time_second, second));

        // The animator is only built here. It runs from 0 to the bar's max over the clip's
        // duration, and startRecordUi starts it.
        progressAnimator = ValueAnimator.ofInt(0, mPbProgress.getMax())
                .setDuration(duration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                mPbProgress.setProgress(value);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel as well. Without this flag, a
            // reset or unsubscribe would also stop recording and show the grading text.
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Cleared on each start so that a run following a cancelled one can still end in
                // grading.
                mCanceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!mCanceled) {
                    showGradingState();
                }
            }
        });

    }

    @Override
    public void resetRecordUi() {
        if (progressAnimator != null) {
            // The cancel passes through the listener's flag, so showGradingState is not reached.
            progressAnimator.cancel();
        }
        mLayoutResult.setVisibility(View.GONE);
        mLayoutDubProgress.setVisibility(View.GONE);
        mTvStartRecord.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_dub_test, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the posted grade runnable checks
        // mTvResult.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_start_record})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_start_record) {
            // The UI switches and the animator starts before the presenter is asked to record.
            startRecordUi();
            mPresenter.startRecord();
        }
    }

    @Override
    public String getScore() {
        return mEtScoreTest.getText().toString();
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
        // DubTestActivity calls this while releasing resources. Cancelling keeps a still-running
        // animator from later calling stopRecord through showGradingState.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    /**
     * showSubtitles must have run first, because that is where progressAnimator is created.
     */
    protected void startRecordUi() {
        mTvStartRecord.setVisibility(View.GONE);
        mLayoutDubProgress.setVisibility(View.VISIBLE);
        progressAnimator.start();
    }
}
