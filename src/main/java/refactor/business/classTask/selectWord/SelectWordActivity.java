package refactor.business.classTask.selectWord;

import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.school.model.FZSchoolModel;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 选词: picks a word for a class task from the class's error words and a textbook's words. The
 * "id" extra goes to the presenter, which loads the error words with it.
 */
public class SelectWordActivity extends FZBaseFragmentActivity<SelectWordFragment> {

    @Override
    protected SelectWordFragment createFragment() {
        return new SelectWordFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.select_word_title);
        new SelectWordPresenter(fragment, new FZSchoolModel(), getIntent().getStringExtra("id"));
    }
}
