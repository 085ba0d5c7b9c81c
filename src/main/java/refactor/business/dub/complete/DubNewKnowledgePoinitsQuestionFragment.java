/*
 * Pick-option question screen whose title is the question's questionTip; question must be a
 * PickOptionQuestion or the cast throws.
 */
package refactor.business.dub.complete;

import com.fz.module.wordbook.common.question.pickoption.PickOptionQuestion;
import com.fz.module.wordbook.common.question.pickoption.PickOptionQuestionFragment;

public class DubNewKnowledgePoinitsQuestionFragment extends PickOptionQuestionFragment {
    @Override
    protected String getTitleText() {



        return ((PickOptionQuestion)question).questionTip;

    }
}
