/*
 * List view contract: the base list view, plus showing a list of filter tag strings.
 */
package refactor.business.specialColumn.contract;

import java.util.ArrayList;

import refactor.common.base.FZListDataContract$View;

public interface FZSpecialColListContract$IView extends FZListDataContract$View<FZSpecialColListContract$IPresenter> {
    void showFilterTags(ArrayList<String> tags);
}
