package refactor.business.plan.data;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

/**
 * The plan tab's row for a user with no plan for today: an encouraging line above the add-plan
 * button.
 */
public class TabPlanEmpty extends OnItemExposeListener.BaseExposeItem {
    public String chickenSoup;
}
