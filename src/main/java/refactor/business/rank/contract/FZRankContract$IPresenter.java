/*
 * Presenter side of the level selector: picks a level by its value and exposes the chosen level
 * and an index.
 */
package refactor.business.rank.contract;

import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.common.base.FZIBasePresenter;

public interface FZRankContract$IPresenter extends FZIBasePresenter {
    void selectLevel(int level);

    EvaluationLevelEntity getSelectedLevel();

    int getIndex();
}
