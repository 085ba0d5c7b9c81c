/*
 * Hosts the purchased-course list in a fragment activity with its toolbar hidden. It pairs the
 * fragment with a presenter built from a new me-model and the value 2.
 */
package refactor.business.me.purchasedMineCourse;

import android.os.Bundle;

import refactor.business.me.model.FZMeModel;
import refactor.business.me.purchasedCourse.PurchasedCourseFragment;
import refactor.business.me.purchasedCourse.PurchasedCoursePresenter;
import refactor.common.base.FZBaseFragmentActivity;

public class PurchasedCourseMineActivity extends FZBaseFragmentActivity<PurchasedCourseFragment> {

    @Override
    protected PurchasedCourseFragment createFragment() {
        return new PurchasedCourseMineFragment();
    }

    /**
     * Because super is not called, the framework's default saving of view and fragment state is
     * skipped.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        new PurchasedCoursePresenter(fragment, new FZMeModel(), 2);
    }
}
