/*
 * Runs the shared new-word question screen for dubbing knowledge points, reached through its
 * route. The launch extras land in the underscored fields, onCreate copies them into the
 * base-class fields, and the overrides set the title text and swap in the question fragment.
 */
package refactor.business.dub.complete;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.question.BaseQuestion;
import com.fz.module.wordbook.learn.NewWord;
import com.fz.module.wordbook.learn.NewWordQuestionActivity;
import com.fz.module.wordbook.utils.TrackHelper;
import com.fz.peiyin.R;

import java.util.List;

@Route(path = "/AppRouter/dubNewKnowledgePoinitsQuestion")
public class DubNewKnowledgePoinitsQuestionActivity extends NewWordQuestionActivity{

    @Autowired
    List<NewWord> wordList_;
    @Autowired
    String bookId_;
    @Autowired
    int learnCount_;
    @Autowired
    int learnTotal_;

    @Override
    public void updateProgress(int progress) {
        // The progress argument is ignored and the count comes from questionViewModel.progress, so
        // 3 with learnTotal 10 shows the prefix followed by 3/10.
        binding.titleView.setText("知识点练习" + String.valueOf(questionViewModel.progress.getValue())  + "/" + learnTotal);
    }



    @Override
    public void showQuestion(BaseQuestion baseQuestion) {

         // A new fragment replaces layoutQuestion for every question, with the same slide pair
         // given for entering and for popping.
         getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.module_wordbook_slide_in_right, R.anim.module_wordbook_slide_out_left, R.anim.module_wordbook_slide_in_right, R.anim.module_wordbook_slide_out_left)
                .replace(R.id.layoutQuestion,new DubNewKnowledgePoinitsQuestionFragment())
                .commit();


        // Tracking errors, including one from a null baseQuestion, are swallowed, and the fragment
        // transaction is already committed by then.
        try {

            TrackHelper.getInstance().trackPageBrowse("配音-知识点练习",null,null, baseQuestion.getExerciseType());


        } catch (Exception e) {
            // do nothing
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base fields are set before super.onCreate, so they already hold the launch values
        // while the base onCreate runs.
        Router.getInstance().inject(this);
        this.wordList=wordList_;
        this.bookId=bookId_;
        this.learnCount=learnCount_;
        this.learnTotal=learnTotal_;
        super.onCreate(savedInstanceState);
    }
}
