/*
 * Hosts ClassDetailTeacherFragment and wires it to a ClassDetailPresenter, using the fragment as
 * the view, a new FZSchoolClassModel and the class id from the launching intent. AptIntent.bind in
 * initViews fills classId through the generated binder.
 */
package refactor.business.schoolClass.classDetail.teacher;

import aptintent.lib.AptIntent;

import refactor.business.schoolClass.classDetail.ClassDetailActivity;
import refactor.business.schoolClass.classDetail.ClassDetailContract$Presenter;
import refactor.business.schoolClass.classDetail.ClassDetailPresenter;
import refactor.business.schoolClass.model.FZSchoolClassModel;

public class ClassDetailTeacherActivity extends ClassDetailActivity<ClassDetailTeacherFragment> {
    /**
     * Package-private so that ClassDetailTeacherActivity_Binder can assign it; it stays null when
     * no "id" extra is given.
     */
    String classId;

    @Override
    protected void initViews() {
        super.initViews();
        AptIntent.bind(this);
    }

    @Override
    protected ClassDetailTeacherFragment createFragment() {
        return new ClassDetailTeacherFragment();
    }

    @Override
    protected ClassDetailContract$Presenter createPresenter() {
        return new ClassDetailPresenter(fragment, new FZSchoolClassModel(), classId);
    }
}
