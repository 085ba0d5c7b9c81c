/*
 * Hosts a TextbookListFragment under the route path /AppRouter/textbookList. It fills the
 * schoolId, grade and title fields from the Intent through the router's inject call, tints the
 * status bar white with dark icons, and builds the presenter that drives the fragment's list.
 */
package refactor.business.main.home.textbook;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;

@Route(path = "/AppRouter/textbookList")
public class TextbookListActivity extends SingleFragmentActivity<TextbookListFragment> {

    @Autowired
    String schoolId;
    @Autowired
    String grade;
    @Autowired
    String title;

    @Override
    protected TextbookListFragment createFragment() {
        return new TextbookListFragment();
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Injection happens here, so the three fields stay null until the fragment preparation
        // step has run.
        Router.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Uses the fragment and the three fields as they stand after super.onCreate. Any extra
        // missing from the Intent arrives here as null. The presenter is not kept in a field of
        // this activity.
        new TextbookListPresenter(fragment, schoolId, grade, title);
    }
}
