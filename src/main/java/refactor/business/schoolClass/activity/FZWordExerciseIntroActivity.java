/*
 * Shows a static intro screen for word exercises. start launches it with no extras, and onCreate
 * inflates activity_word_exercise_intro and puts the word_exercise_intro string into the base
 * class title view.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.common.base.FZBaseActivity;

public class FZWordExerciseIntroActivity extends FZBaseActivity{
    public static void start(Context context){
        Intent intent=new Intent(context,FZWordExerciseIntroActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_exercise_intro);
        titleView.setText(activity.getResources().getString(R.string.word_exercise_intro));

    }
}
