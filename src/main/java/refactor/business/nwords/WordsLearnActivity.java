/*
 * Hosts WordsLearnFragment and wires it to an FZWordsLearnPresenter chosen by the intent extras.
 * One factory builds an intent for a page of new words with a starting index, offset and grasp
 * mode. The other builds one for intensify words with a type. onCreate picks the presenter
 * constructor according to whether "type" was supplied, and sets the toolbar title.
 */
package refactor.business.nwords;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.module.customlearn.intensifyreview.IntensifyWordItem;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.HashMap;

import refactor.business.main.model.FZMainModel;
import refactor.business.nwords.model.bean.FZNewWordsBean;
import refactor.business.nwords.presenter.FZWordsLearnPresenter;
import refactor.common.base.FZBaseFragmentActivity;

public class WordsLearnActivity extends FZBaseFragmentActivity<WordsLearnFragment> {

    /**
     * wordsIndex is the tapped position in wordsList. reqStart is the list offset the caller had
     * reached. is_grasp carries the caller's list mode.
     */
    public static Intent newIntentWithWords(Context context, ArrayList<FZNewWordsBean> wordsList, int wordsIndex,
                                            int reqStart, int is_grasp, String from) {
        Intent it = new Intent(context, WordsLearnActivity.class);
        it.putExtra("wordsList", wordsList);
        it.putExtra("wordsIndex", wordsIndex);
        it.putExtra("reqStart", reqStart);
        it.putExtra("is_grasp", is_grasp);
        it.putExtra("from", from);
        return it;
    }
    /**
     * Stores a type extra, which onCreate uses to tell this path from newIntentWithWords.
     */
    public static Intent newIntentWithIntensifyWords(Context context,String source,int type, ArrayList<IntensifyWordItem> wordsList) {
        Intent it = new Intent(context, WordsLearnActivity.class);
        it.putExtra("wordsList", wordsList);
        it.putExtra("type", type);
        it.putExtra("from", source);

        return it;
    }
    @Override
    protected WordsLearnFragment createFragment() {
        return new WordsLearnFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarDark(true);
        // This title is overwritten in both branches below.
        setToolbarTitle(getResources().getString(R.string.module_wordbook_vocabulary_learn));
        FZMainModel model = new FZMainModel();
        int reqStart = getIntent().getIntExtra("reqStart", 0);
        int is_grasp = getIntent().getIntExtra("is_grasp", 0);
        // Defaults to -1 when absent, so any intent from newIntentWithWords takes the else branch.
        int  type = getIntent().getIntExtra("type", -1);
        if(type>-1){ // type is only passed by newIntentWithIntensifyWords
            // Type 2 shows the review title and type 1 the learn title. Any other non-negative
            // type, such as 0 or 3, leaves the title empty.
            if (type == 2) {
                setToolbarTitle(getResources().getString(R.string.vocabulary_review));
            } else {
                setToolbarTitle(type==1? getResources().getString(R.string.module_wordbook_vocabulary_learn):"");
            }
            // The presenter is given the activity's fragment and an empty tracking map. reqStart
            // and is_grasp are not used on this path.
            new FZWordsLearnPresenter(fragment, model,type).setTrackParams(new HashMap());
        }else {
            setToolbarTitle(getResources().getString(R.string.module_wordbook_vocabulary_learn));
            new FZWordsLearnPresenter(fragment, model, reqStart,is_grasp).setTrackParams(new HashMap());
        }
    }


}
