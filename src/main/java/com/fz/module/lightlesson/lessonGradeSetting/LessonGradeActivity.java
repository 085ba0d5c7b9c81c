package com.fz.module.lightlesson.lessonGradeSetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.lessonGradeSetting.data.GradeConfigEntity;
import com.fz.module.lightlesson.lessonHome.LessonHomePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A course's settings ("课程设置" on the study-progress page): whether the exercises show the voice
 * scores. The switch shows the server's setting (light/getConfig); a change is saved with
 * light/config and applies to the lessons opened afterwards.
 */
public class LessonGradeActivity extends BaseActivity {
    private static final String KEY_VOICE_MARK_OPEN = "voice_mark_open";

    private String courseId;
    private Switch voiceMarkSwitch;
    private final LightLessonRepository repository = DataInjection.provideRepository();
    private final BaseSchedulerProvider schedulerProvider = DataInjection.provideSchedulerProvider();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent newIntent(Context context, String courseId) {
        Intent intent = new Intent(context, LessonGradeActivity.class);
        intent.putExtra("courseId", courseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("课程设置");
        courseId = getIntent().getStringExtra("courseId");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        voiceMarkSwitch = new Switch(this);
        voiceMarkSwitch.setText("语音评分");
        voiceMarkSwitch.setGravity(Gravity.CENTER_VERTICAL);
        voiceMarkSwitch.setChecked(LessonHomePresenter.voiceMarkOpen);
        content.addView(voiceMarkSwitch);
        setContentView(content);
        loadConfig();
    }

    private void loadConfig() {
        repository.getGradeConfig(courseId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<GradeConfigEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<GradeConfigEntity> response) {
                        if (response.data != null) {
                            LessonHomePresenter.voiceMarkOpen = response.data.getVoiceMarkOpen();
                            voiceMarkSwitch.setChecked(LessonHomePresenter.voiceMarkOpen);
                        }
                        voiceMarkSwitch.setOnCheckedChangeListener(LessonGradeActivity.this::onVoiceMarkChanged);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        voiceMarkSwitch.setOnCheckedChangeListener(LessonGradeActivity.this::onVoiceMarkChanged);
                    }
                });
    }

    private void onVoiceMarkChanged(CompoundButton button, boolean checked) {
        repository.saveConfig(courseId, KEY_VOICE_MARK_OPEN, checked ? "1" : "0")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response response) {
                        LessonHomePresenter.voiceMarkOpen = checked;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        button.setOnCheckedChangeListener(null);
                        button.setChecked(!checked);
                        button.setOnCheckedChangeListener(LessonGradeActivity.this::onVoiceMarkChanged);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
