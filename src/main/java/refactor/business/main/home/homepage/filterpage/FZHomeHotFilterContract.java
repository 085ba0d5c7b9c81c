package refactor.business.main.home.homepage.filterpage;

import java.util.HashMap;
import java.util.List;

import refactor.business.main.home.HomeCategoryVH.HomeCategory;
import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * A home sub-tab of filtered courses (hot, category, custom category): categories or a sort and
 * filter row on top, courses below.
 */
public interface FZHomeHotFilterContract {

    interface IView extends FZIBaseView<IPresenter>, FZIListDataView {

        void showCategories(List<HomeCategory> categories);
    }

    interface IPresenter extends FZIBasePresenter {

        void loadFilterTags();

        void refresh(boolean byFilter);

        void loadMore(boolean byUser);

        List<Object> getItems();

        void addRequestParams(HashMap<String, String> params);

        boolean hasCategories();

        void setNatureId(String natureId);
    }
}
