/*
 * Base screen for one question in an evaluation. onCreateView inflates a shared layout, reads the
 * current question from the activity's view model and builds an ExoPlayer. It then places a
 * subject view, chosen by the subject's type, in the top area and the subclass's question view
 * below it. Last, it shows a toast if the music stream is muted or the microphone permission is
 * missing. The player lives from onCreateView to onDestroyView and is paused in onPause.
 * Subclasses reach viewModel, question, binding and player through protected fields and only
 * supply createQuestionView.
 */
package com.fz.module.evaluation.question;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentQuestionBinding;
import com.fz.module.evaluation.evaluationTime.EvaluationActivity;
import com.fz.module.evaluation.evaluationTime.EvaluationViewModel;
import com.fz.module.evaluation.question.subject.BaseSubject;
import com.fz.module.evaluation.question.subject.CommonSubject;
import com.fz.module.evaluation.question.subject.WordSubject;
import com.fz.module.evaluation.question.subject.view.BaseSubjectView;
import com.fz.module.evaluation.question.subject.view.CommonSubjectView;
import com.fz.module.evaluation.question.subject.view.WordSubjectView;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.hjq.toast.ToastUtils;

public abstract class QuestionFragment<Q extends BaseQuestion> extends BaseFragment {
    protected EvaluationViewModel viewModel;
    protected Q question;
    protected ModuleEvaluationFragmentQuestionBinding binding;
    protected SimpleExoPlayer player;
    protected TrackService trackService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by route path and cast, so a route that yields another type fails here with
        // ClassCastException.
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleEvaluationFragmentQuestionBinding.inflate(inflater, container, false);
        // The view model has to be set before getCurrentQuestion, which reads from it, and
        // createSubjectView and createQuestionView rely on question and player already being set,
        // so this order must stay.
        viewModel = EvaluationActivity.obtainViewModel(getActivity());
        question = getCurrentQuestion();
        binding.setAnalysis(question.getAnalysis());
        player = new SimpleExoPlayer.Builder(activity).build();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the four constraints set
        // to 0 (the parent) centre the subject view inside layoutSubject.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
        params.topToTop = 0;
        params.bottomToBottom = 0;
        params.leftToLeft = 0;
        params.rightToRight = 0;
        binding.layoutSubject.addView(createSubjectView(), params);
        binding.layoutQuestion.addView(createQuestionView());
        checkDevices();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new player is built on each onCreateView, so each one is released here when its view
        // goes away.
        player.release();
    }

    private void checkDevices() {
        checkVolume();
        checkMicPermission();
    }

    private void checkMicPermission() {
        // Runtime permission checks exist only from API 23; on earlier versions the permission is
        // granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请去系统设置授权麦克风");
            }
        }
    }

    private void checkVolume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            int vol = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Only a volume of exactly 0 triggers the warning, and the toast only advises: it does
            // not block the question.
            if (vol == 0) {
                ToastUtils.show("请打开音量，后面有听力题！");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback without releasing the player, so audio stops while the screen is in the
        // background.
        player.setPlayWhenReady(false);
    }

    protected Q getCurrentQuestion() {
        // Unchecked cast: if the current question is not a Q, the ClassCastException shows up
        // later, where the result is used as Q.
        return (Q) viewModel.getCurrentQuestion();
    }

    protected View createSubjectView() {
        BaseSubjectView view;
        BaseSubject subject = question.getSubject();
        // Common subjects get this fragment's player, so its pause in onPause and release in
        // onDestroyView also stop their audio.
        if (subject instanceof CommonSubject) {//普通题要配音频播放器
            view = new CommonSubjectView(viewModel, player);
        } else if (subject instanceof WordSubject) {//单词题
            view = new WordSubjectView(viewModel);
        } else {
            // Any other subject type, including a null subject, stops view creation.
            throw new IllegalArgumentException("无效的题干类型");
        }
        view.bindView(activity, binding.layoutSubject);
        view.bindData(subject);
        // Registered as a lifecycle observer so the subject view receives this fragment's
        // lifecycle events.
        getLifecycle().addObserver(view);
        return view.getView();
    }

    protected abstract View createQuestionView();
}
