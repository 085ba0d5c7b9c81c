/*
 * Lists the four roles the guide offers, each with a title string resource and an icon resource.
 */
package refactor.business.homeGuide;

import com.fz.peiyin.R;

public enum GuideRole {
    STUDENT(R.string.text_select_student, R.mipmap.ic_role_student),
    PARENT(R.string.text_select_parent, R.mipmap.ic_role_parent),
    TEACHER(R.string.text_select_teacher, R.mipmap.ic_role_teacher),
    OFFICE_WORKER(R.string.text_select_offic_work, R.mipmap.ic_role_office_worker);

    /**
     * A string resource id, passed to `setText` as a resource and not as literal text.
     */
    public final int title;
    public final int resId;

    GuideRole(int textId, int resId) {
        this.title = textId;
        this.resId = resId;
    }
}
