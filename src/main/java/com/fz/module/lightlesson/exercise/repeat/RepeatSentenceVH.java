/*
 * Binds one sentence row. The data binding receives the sentence, the score text appears only when
 * voice marking is on and the sentence has been scored, and the star image is chosen from the
 * sentence score.
 */
package com.fz.module.lightlesson.exercise.repeat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemRepeatSentenceBinding;
import com.fz.module.lightlesson.lessonHome.LessonHomePresenter;
import com.pelbelor.commonadapter.BaseViewHolder;

public class RepeatSentenceVH extends BaseViewHolder<RepeatSentence> {

    private ModuleLightlessonItemRepeatSentenceBinding binding;

    private ImageView starView;

    private TextView scoreView;

    public RepeatSentenceVH() {
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleLightlessonItemRepeatSentenceBinding.bind(convertView);
        starView = convertView.findViewById(R.id.iv_star);
        scoreView = convertView.findViewById(R.id.tv_score);
    }

    @Override
    public void updateView(RepeatSentence sentence, int position) {
        binding.setSentence(sentence);
        // voiceMarkOpen is a static flag read at each bind. When it is off, the score text stays
        // hidden even after grading.
        if(LessonHomePresenter.voiceMarkOpen){
            if (sentence.isScored()) {
                scoreView.setVisibility(View.VISIBLE);
            } else {
                scoreView.setVisibility(View.INVISIBLE);
            }
        }else{
            scoreView.setVisibility(View.INVISIBLE);
        }
            // Both bounds are strict. A score of 76 or more shows the third star, 46 to 75 the
            // second, and 45 or less the first, including an ungraded 0. A score of exactly 75
            // therefore shows two stars.
            if (sentence.getScore() > 75) {
                starView.setBackgroundResource(R.drawable.module_lightleeson_star_exercise_03);
            } else if (sentence.getScore() > 45) {
                starView.setBackgroundResource(R.drawable.module_lightleeson_star_exercise_02);
            } else {
                starView.setBackgroundResource(R.drawable.module_lightleeson_star_exercise_01);
            }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_repeat_sentence;
    }
}
