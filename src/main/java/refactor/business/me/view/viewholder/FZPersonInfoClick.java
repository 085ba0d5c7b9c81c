/*
 * Callbacks for taps on the person page: see-more, a group item, a contest and a strategy, each
 * passing the tapped item or position.
 */
package refactor.business.me.view.viewholder;

import refactor.business.contest.model.bean.FZContest;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.me.model.bean.FZStrategyList;

public interface FZPersonInfoClick {
    void onSeeMoreClick(int pos);

    void onGroupItemClick(FZPersonGroup.FZPersonGroupItem item);

    void onContestClick(FZContest contest);

    void onStrategyClick(FZStrategyList strategy);
}
