/*
 * Hosts the word-exercise fragment for one video and one exercise passed in through the launch
 * intent. start packs both objects as serializable extras. onCreate reads them back under the same
 * keys before the base class setup, and createFragment hands them to the fragment. A back press
 * opens an exit dialog instead of leaving. The activity finishes only when that dialog reports an
 * exit without saving.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.schoolClass.model.bean.FZWordExercieVideo;
import refactor.business.schoolClass.model.bean.FZWrapperWordExercise;
import refactor.business.schoolClass.view.fragment.FZWordExerciseFragment;
import refactor.business.schoolClass.view.widget.FZExerciseExitDialog;
import refactor.common.base.FZBaseFragmentActivity;

public class FZWordExerciseActicity extends FZBaseFragmentActivity<FZWordExerciseFragment> {

    private FZWordExercieVideo video;
    private FZWrapperWordExercise exercise;
    private FZExerciseExitDialog exitDialog;

    public static void start(Context context, FZWordExercieVideo video, FZWrapperWordExercise exercise) {
        Intent intent = new Intent(context, FZWordExerciseActicity.class);
        intent.putExtra("key_word_exercise_video", video);
        intent.putExtra("key_words_exercise", exercise);
        context.startActivity(intent);
    }

    @Override
    protected FZWordExerciseFragment createFragment() {
        // video and exercise are null here if the intent was missing or carried neither extra, and
        // that null goes straight to the fragment.
        return new FZWordExerciseFragment(video, exercise);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key can only open the dialog.
        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            this.video = (FZWordExercieVideo) getIntent().getSerializableExtra("key_word_exercise_video");
            this.exercise = (FZWrapperWordExercise) getIntent().getSerializableExtra("key_words_exercise");
        }
        super.onCreate(savedInstanceState);
        hideToolbar();
        exitDialog = new FZExerciseExitDialog(activity);
        exitDialog.setExitListener(new FZExerciseExitDialog.OnExitListener() {
            @Override
            public void onExit(boolean isExitWithoutSaving) {
                // An exit reported with saving leaves this activity open.
                if (isExitWithoutSaving) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is intentionally not saved.
    }
}
