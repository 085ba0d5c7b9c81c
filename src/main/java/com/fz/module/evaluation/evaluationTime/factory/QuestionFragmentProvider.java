/*
 * Maps a question object to the fragment that displays it. The provider holds the Factory given at
 * construction and forwards each createFragment call to it, so callers never depend on which
 * mapping is in use. CommonFactory tests the question's runtime type in a fixed order and falls
 * back to TestQuestionFragment for any other type, including null, because instanceof is false for
 * null.
 */
package com.fz.module.evaluation.evaluationTime.factory;

import com.fz.module.evaluation.question.BaseQuestion;
import com.fz.module.evaluation.question.QuestionFragment;
import com.fz.module.evaluation.question.TestQuestionFragment;
import com.fz.module.evaluation.question.fillBlank.FillBlankQuestion;
import com.fz.module.evaluation.question.fillBlank.FillBlankQuestionFragment;
import com.fz.module.evaluation.question.followUp.FollowUpQuestion;
import com.fz.module.evaluation.question.followUp.FollowUpQuestionFragment;
import com.fz.module.evaluation.question.pickOption.PicOptionFragment;
import com.fz.module.evaluation.question.pickOption.PickOptionQuestion;

public class QuestionFragmentProvider {
    private Factory factory;

    public QuestionFragmentProvider(Factory factory) {
        this.factory = factory;
    }

    public QuestionFragment<?> createFragment(BaseQuestion question) {
        return factory.createFragment(question);
    }

    public interface Factory {
        QuestionFragment<?> createFragment(BaseQuestion question);
    }

    public static class CommonFactory implements Factory {
        @Override
        public QuestionFragment<?> createFragment(BaseQuestion question) {
            // The first matching branch wins, so the order matters only if one of these question
            // types extends another.
            if (question instanceof PickOptionQuestion) {//选择题
                return new PicOptionFragment();
            } else if (question instanceof FollowUpQuestion) {//跟读题
                return new FollowUpQuestionFragment();
            } else if (question instanceof FillBlankQuestion) {//填空题
                return new FillBlankQuestionFragment();
            } else {
                return new TestQuestionFragment();
            }
        }
    }
}
