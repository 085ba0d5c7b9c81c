/*
 * View side of the level selector, which receives the level list to display once the presenter has
 * it.
 */
package refactor.business.rank.contract;

import java.util.List;

import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.common.base.FZIBaseView;

public interface FZRankContract$IView extends FZIBaseView<FZRankContract$IPresenter> {
    void showLevels(List<EvaluationLevelEntity> levels);
}
