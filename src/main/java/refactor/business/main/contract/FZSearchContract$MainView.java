/*
 * Hooks for the outer search screen: suggestion and history display, keyword changes, an advert,
 * course filter tags and collapsing the filter.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;

public interface FZSearchContract$MainView {
    void hideSuggestion();

    void onKeywordChanged(String keyword);

    void showAdvert(FZAdvertBean advert);

    void showFilterTags(List<FZCourseFilterTag> list);

    void showHistory();

    void collapseFilter();
}
