/*
 * Declares what the select screen's presenter gives its view: loading data, the chosen role, the
 * grade, nature and expected-nature lists behind the adapters, a click handler for each list, and
 * leaving the guide.
 */
package refactor.business.homeGuide;

import java.util.List;

import refactor.business.data.javabean.IdentityGrade;
import refactor.common.base.FZIBasePresenter;

interface FirstHomeGuideSelectContract$Presenter extends FZIBasePresenter {
    void loadData();
    GuideRole getGuideRole();
    List<IdentityGrade> getIdentityGrades();
    List<HomeGuideNature.NatureBean> getNatures();
    List<HomeGuideNature.NatureBean> getExpectNatures();
    void onGradeNatureClick(HomeGuideNature.NatureBean guideBean);
    void onNatureClick(HomeGuideNature.NatureBean guideBean);
    void onExpectNatureClick(HomeGuideNature.NatureBean guideBean);
    void onGuideExit(boolean isExit);
}
