/*
 * Reuses the shared payment fragment and only labels the purchase type as the main course.
 */
package refactor.business.commonPay.payMainCourse;

import refactor.business.commonPay.base.BasePayFragment;

public class PayMainCourseFragment extends BasePayFragment{
    @Override
    protected String getPurchaseType() {
        return "主线课";
    }
}
