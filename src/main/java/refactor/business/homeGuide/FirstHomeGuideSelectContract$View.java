/*
 * Calls the presenter makes to refresh the grade or nature lists.
 */
package refactor.business.homeGuide;

import refactor.common.base.FZIBaseView;

interface FirstHomeGuideSelectContract$View extends FZIBaseView<FirstHomeGuideSelectContract$Presenter> {
    void showGradeList();
    void showNatures();
}
