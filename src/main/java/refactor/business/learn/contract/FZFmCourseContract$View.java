/*
 * List view for that presenter that also supplies a title text.
 */
package refactor.business.learn.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZFmCourseContract$View extends FZListDataContract$View<FZFmCourseContract$Presenter> {
    String getTitleText();
}
