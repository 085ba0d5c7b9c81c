/*
 * A bare test screen for the dub grading presenter: each button handler forwards to one presenter
 * call, and each callback shows a toast named after it. It creates and subscribes the presenter in
 * onCreate and unsubscribes it in onDestroy. The key from onRecordSuccess is kept in recordPath
 * and passed to play, pause, stop-play and upload. Until a recording completes, that field is null
 * and those handlers pass null on.
 */
package refactor.business.dubGrade;

import android.os.Bundle;
import android.view.View;

import com.fz.lib.lib_grade.GradeEngine;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import refactor.business.FZPreferenceHelper;
import refactor.common.base.FZBaseActivity;
import refactor.common.utils.GradeEngineHelper;
import refactor.thirdParty.FZLog;

public class DubGradeTestActivity extends FZBaseActivity implements DubGradeContract$View {
    private String recordPath;
    private DubGradeContract$Presenter presenter;

    @Override
    public void setPresenter(DubGradeContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        showWaitDialog();
    }

    @Override
    public void hideProgress() {
        dismissWaitDialog();
    }

    /**
     * Posts to the UI thread, so presenter callbacks can call it from any thread.
     */
    @Override
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void showToast(final int msgId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msgId);
            }
        });
    }

    @Override
    public GradeEngine getGradeEngine() {
        // Creates a new engine each time it is called, of the type stored in preferences. The
        // presenter calls it once, in subscribe.
        return GradeEngineHelper.createGradeEngine(activity, FZPreferenceHelper.getInstance().getDubGradeType());
    }

    @Override
    public void onStartRecordSuccess() {
        showToast("showStartRecordSuccess");
    }

    @Override
    public void onStartRecordFail() {
        showToast("showStartRecordFail");
    }

    /**
     * Besides the toast, the raw result string is logged under the "DubGrade" tag.
     */
    @Override
    public void onGradeResult(String result) {
        showToast("onGradeResult");
        FZLog.logTaggedMessage("DubGrade", result);
    }

    @Override
    public void onRecordFail() {
        showToast("showRecordFail");
    }

    @Override
    public void onRecordSuccess(String key) {
        // Holds the recording key, not a file path. The presenter maps it back to the path.
        recordPath = key;
        showToast("showRecordSuccess");
    }

    @Override
    public void onStopPlayRecordSuccess(String key) {
        showToast("showStopPlayRecordSuccess");
    }

    @Override
    public void onPlayRecordSuccess(String key) {
        showToast("showPlayRecordSuccess");
    }

    @Override
    public void onPlayRecordFail(String key) {
        showToast("showPlayRecordFail");
    }

    @Override
    public void onPlayComplete(String key) {
        showToast("onPlayComplete");
    }

    @Override
    public void onPausePlayRecordSuccess(String key) {
        showToast("showPausePlayRecordSuccess");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_dub_grade_test);
        // The presenter's constructor already calls setPresenter with itself, so this assignment
        // stores the same object.
        presenter = new DubGradePresenter(this);
        // Must run before any button handler, since it creates the audio service, the engine and
        // the record directory those calls use.
        presenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    public void record(View view) {
        // A type of 1 makes the presenter grade the text as a sentence.
        presenter.startRecord("how are your.", 1);
    }

    public void stopRecord(View view) {
        presenter.stopRecord();
    }

    public void upload(View view) {
        presenter.uploadRecord(recordPath);
    }

    public void playRecord(View view) {
        presenter.playRecord(recordPath);
    }

    public void stopPlayRecord(View view) {
        presenter.stopPlayRecord(recordPath);
    }

    public void pausePlayRecord(View view) {
        presenter.pausePlayRecord(recordPath);
    }
}
