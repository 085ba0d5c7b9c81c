/*
 * Binds one answer option row: it shows the option's text and marks the check image selected when
 * the option is selected. Question holds the key, the answer text and the selection flag.
 */
package com.fz.module.lightlesson.introduce;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.IKeep;
import com.pelbelor.commonadapter.BaseViewHolder;

public class QuestionVH extends BaseViewHolder<QuestionVH.Question> {
    private ImageView checkView;
    private TextView answerView;

    @Override
    public void updateView(Question data, int position) {
        answerView.setText(data.getAnswer());
        // Set on every bind so a recycled row never keeps another option's check state.
        checkView.setSelected(data.isSelected());
    }

    @Override
    public void findView(View convertView) {
        checkView = (ImageView) convertView.findViewById(R.id.img_check);
        answerView = (TextView) convertView.findViewById(R.id.tv_answer);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_buy_question;
    }

    /**
     * Selection starts false and changes only through setSelected. The key is fixed at
     * construction, while the answer text can be replaced.
     */
    public static class Question implements IKeep {
        private String key;
        private String answer;
        private boolean isSelected;

        public Question(String key, String answer) {
            this.answer = answer;
            this.key = key;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getKey() {
            return key;
        }
    }
}
