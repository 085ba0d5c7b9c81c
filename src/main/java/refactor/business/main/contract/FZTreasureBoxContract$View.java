package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZMedal;
import refactor.common.base.FZIBaseView;

/**
 * Earned medal count and medal list are pushed to the view in separate calls.
 */
public interface FZTreasureBoxContract$View extends FZIBaseView<FZTreasureBoxContract$Presenter> {
    void showMedalCount(int count);

    void showMedals(List<FZMedal> list);
}
