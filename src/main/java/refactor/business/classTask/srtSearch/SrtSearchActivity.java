/*
 * Hosts the class-task search screen and creates its SrtSearchFragment. onCreate hides the toolbar
 * and builds a SrtSearchPresenter from that fragment, a new FZSchoolModel and matchWord.
 * AptIntent.bind in initViews fills matchWord from the launch intent.
 */
package refactor.business.classTask.srtSearch;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import refactor.business.school.model.FZSchoolModel;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 课堂任务里点一下搜索
 */
public class SrtSearchActivity extends FZBaseFragmentActivity<SrtSearchFragment>{

    /** 输入搜索框的内容 */
    String matchWord;

    @Override
    protected void initViews() {
        super.initViews();
        AptIntent.bind(this);
    }

    @Override
    protected SrtSearchFragment createFragment() {
        return new SrtSearchFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // matchWord is read here, so it carries the intent extra only if initViews has already run
        // inside super.onCreate; otherwise it is still null.
        new SrtSearchPresenter(fragment, new FZSchoolModel(), matchWord);
    }
}
