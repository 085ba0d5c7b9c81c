/*
 * Hosts the purchased-course screen: the base activity gets its fragment from createFragment, and
 * onCreate hides the toolbar and attaches a presenter built with type 1.
 */
package refactor.business.me.purchasedCourse;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBaseFragmentActivity;

@Route(path = "/learnCompat/purchasedCourse", extras = 1)
public class PurchasedCourseActivity extends FZBaseFragmentActivity<PurchasedCourseFragment> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        // The presenter registers itself on the fragment, and type 1 makes the fragment show the
        // purchased-course title rather than the type 2 one.
        new PurchasedCoursePresenter(fragment, new FZMeModel(), 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Intentionally does not save any state.
    }

    @Override
    protected PurchasedCourseFragment createFragment() {
        return new PurchasedCourseFragment();
    }
}
