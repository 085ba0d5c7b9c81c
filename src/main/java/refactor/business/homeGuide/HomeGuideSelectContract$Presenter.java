/*
 * Lists what the guide-selection screen asks of its presenter. This covers loading data, saving
 * the birthday and level text, and submitting the final settings. It also exposes the selected-id
 * sets and level lists that the fragment reads and edits.
 */
package refactor.business.homeGuide;

import java.util.List;
import java.util.Set;

import refactor.business.dub.model.bean.EvaluateUserInfoEntity;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.common.base.FZIBasePresenter;

interface HomeGuideSelectContract$Presenter extends FZIBasePresenter {
    void saveLevelText(String toString);

    void submitSettings(boolean isFinish, int year, int month, int day);

    void loadData();

    /**
     * The fragment adds and removes ids on the returned set directly. It must therefore be the
     * presenter's own mutable set, not a copy.
     */
    Set<String> getLearnSelectedIds();

    Set<String> getNatureSelectedIds();

    List<EvaluationLevelEntity> getLevelList();

    EvaluateUserInfoEntity getUserInfo();

    List<EvaluationLevelEntity> getLevelEntities();

    List<List<EvaluationLevelEntity>> getLevelOptions();

    void saveBirthday(int year, int month, int day);
}
