/*
 * Turns a question into the fragment that shows it, through a swappable Factory; the stock
 * CommonFactory chooses by the question's runtime class. Fragments are built without arguments,
 * because each one reads its question from the shared view model when its view is created.
 */
package com.fz.module.customlearn.practice.question;

import com.fz.module.customlearn.practice.question.fillBlank.FillBlankQuestion;
import com.fz.module.customlearn.practice.question.fillBlank.FillBlankQuestionFragment;
import com.fz.module.customlearn.practice.question.followUp.FollowUpQuestion;
import com.fz.module.customlearn.practice.question.followUp.FollowUpQuestionFragment;
import com.fz.module.customlearn.practice.question.pickOption.PickOptionQuestion;
import com.fz.module.customlearn.practice.question.pickOption.PickOptionQuestionFragment;
import com.fz.module.customlearn.practice.question.spell.SpellQuestion;
import com.fz.module.customlearn.practice.question.spell.SpellQuestionFragment;

public class QuestionFragmentProvider {

    private Factory factory;

    /**
     * The provider only delegates, so the factory passed here decides the whole mapping.
     */
    public QuestionFragmentProvider(Factory factory) {
        this.factory = factory;
    }

    public BaseQuestionFragment<?> createFragment(BaseQuestion question) {
        return factory.createFragment(question);
    }

    public interface Factory {
        BaseQuestionFragment<?> createFragment(BaseQuestion question);
    }

    public static class CommonFactory implements Factory {

        /**
         * The first matching check wins if a question is an instance of more than one listed
         * class.
         */
        @Override
        public BaseQuestionFragment<?> createFragment(BaseQuestion question) {
            if (question instanceof PickOptionQuestion) {
                return new PickOptionQuestionFragment();
            } else if (question instanceof FollowUpQuestion) {
                return new FollowUpQuestionFragment();
            } else if (question instanceof FillBlankQuestion) {
                return new FillBlankQuestionFragment();
            } else if (question instanceof SpellQuestion) {
                return new SpellQuestionFragment();
            } else {
                // Any other question, null included, falls back to TestQuestionFragment.
                return new TestQuestionFragment();
            }
        }
    }
}
