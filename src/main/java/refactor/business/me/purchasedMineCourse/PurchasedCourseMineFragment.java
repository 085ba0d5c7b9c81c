/*
 * Reuses the purchased-course fragment as is, changing only the page name it reports.
 */
package refactor.business.me.purchasedMineCourse;

import refactor.business.me.purchasedCourse.PurchasedCourseFragment;

public class PurchasedCourseMineFragment extends PurchasedCourseFragment {

    @Override
    protected String getPageName() {
        return "我的";
    }
}
