/*
 * Binds one answer row: loads the avatar, shows the answer text and, for answers marked correct,
 * shows a score coloured by band and a star badge chosen by its own bands.
 */
package com.fz.module.lightlesson.exercise.questionAnswer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.lessonHome.LessonHomePresenter;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * 答案viewholder
 */
public class AnswerVH<D extends QuestionAnswerExercise.Answer> extends BaseViewHolder<D> {
    private TextView answerView;
    private TextView scoreView;
    private ImageView starView;
    private ImageView avatarView;

    private LoaderOptions loaderOptions;

    @Override
    public void updateView(D answer, int position) {
        ImageLoader.getInstance().display(avatarView, loaderOptions.setUrl(answer.getImageUrl()));
        answerView.setText(answer.getText());
        if (answer.isCorrect()) {
            int score = answer.getScore();
            scoreView.setText(mContext.getString(R.string.module_lightlesson_d_score, score));
            if (score > 85) {
                scoreView.setTextColor(ContextCompat.getColor(mContext, R.color.module_lightlesson_score_great));
            } else if (score > 70) {
                scoreView.setTextColor(ContextCompat.getColor(mContext, R.color.module_lightlesson_score_good));
            } else {
                scoreView.setTextColor(ContextCompat.getColor(mContext, R.color.module_lightlesson_score_bad));
            }
            if (answer.getScore() > 75) {
                starView.setBackgroundResource(R.drawable.module_lightleeson_star_exercise_03);
            } else if (answer.getScore() > 45) {
                starView.setBackgroundResource(R.drawable.module_lightleeson_star_exercise_02);
            } else {
                starView.setBackgroundResource(R.drawable.module_lightleeson_star_exercise_01);
            }
            // The static flag is read at bind time. When it is off, the score keeps its space but
            // is invisible, unlike incorrect answers, whose score collapses.
            if (LessonHomePresenter.voiceMarkOpen){
                scoreView.setVisibility(View.VISIBLE);
            } else {
                scoreView.setVisibility(View.INVISIBLE);
            }
            starView.setVisibility(View.VISIBLE);
        } else {
            starView.setVisibility(View.GONE);
            scoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView(View parentView) {
        avatarView = (ImageView) parentView.findViewById(R.id.img_avatar);
        answerView = (TextView) parentView.findViewById(R.id.tv_answer);
        scoreView = (TextView) parentView.findViewById(R.id.tv_score);
        starView = (ImageView) parentView.findViewById(R.id.iv_star);
        loaderOptions = Injection.createCircleAvatarOptions();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_question_answer_right;
    }
}
