/*
 * Callbacks the home tab presenter drives: the loading state, a load error, the filtered tab list,
 * the default search words, and the dubbing level label.
 */
package refactor.business.main.home;

import java.util.List;

import refactor.business.main.home.model.HomeTabEntity;
import refactor.common.base.FZIBaseView;

public interface FZTabHomeContract$IView extends FZIBaseView<FZTabHomeContract$IPresenter> {


    void showSearchWords(List<String> defaultWords);

    void showLoadError();

    void showTabs(List<HomeTabEntity> tabList);

    void showLoading();

    void showDubLevel(String dubLevel);
}
