/*
 * Presenter for the medal wall. On subscribe it fetches the wall and splits the response into the
 * displayed user medals, all user medals, and a flat list of category titles with medal items.
 * Each item is tagged by whether the user owns and shows that medal. Level lists from the user
 * medals are copied onto the matching catalogue medals by user_medal_id. The view is told through
 * showUserMedals once everything is rebuilt, and it reads the lists through the getters.
 */
package refactor.business.me.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.me.contract.FZMedalWallContract$Presenter;
import refactor.business.me.contract.FZMedalWallContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.model.bean.FZTextTitle;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZMedalWallPresenter extends FZBasePresenter implements FZMedalWallContract$Presenter {

    private FZMedalWallContract$View view;
    private FZMeModel model;
    private List<FZMedalWallBean.UserMedalsBean> displayedUserMedals = new ArrayList<>();
    private List<FZMedalWallBean.UserMedalsBean> allUserMedals = new ArrayList<>();
    private List<Object> allMedalItems = new ArrayList<>();
    /**
     * Maps each user_medal_id to that medal's level list. If an id repeats, the later user medal's
     * list wins.
     */
    private Map<String, ArrayList<FZMedalWallBean.LevelMedalList>> levelMedalMap = new HashMap<>();


    public FZMedalWallPresenter(FZMedalWallContract$View view, FZMeModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    @Override
    public void loadMedalWall() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getMedalWall(), new FZNetBaseSubscriber<FZResponse<FZMedalWallBean>>() {
            @Override
            public void onSuccess(FZResponse<FZMedalWallBean> fzListFZResponse) {
                super.onSuccess(fzListFZResponse);
                // The lists are cleared only on success, so a failed reload leaves the previous
                // data in place.
                displayedUserMedals.clear();
                allMedalItems.clear();
                allUserMedals.clear();
                levelMedalMap.clear();
                // The user medals are read first, so levelMedalMap is complete before the
                // catalogue loop looks ids up in it.
                for (FZMedalWallBean.UserMedalsBean bean : fzListFZResponse.data.user_medals) {
                    allUserMedals.add(bean);
                    if (bean.isDisplay()) {
                        displayedUserMedals.add(bean);
                    }
                    levelMedalMap.put(bean.user_medal_id, bean.level_medal_list);
                }
                for (FZMedalWallBean.AllMedalsBean bean : fzListFZResponse.data.all_medals) {
                    allMedalItems.add(new FZTextTitle(bean.cate_name));
                    for (FZMedalWallBean.AllMedalsBean.MedalsBean medals : bean.medals) {
                        // A catalogue medal whose id matches a user medal takes that medal's level
                        // list. The raw cast lets the ArrayList value fit the field's List type.
                        if (levelMedalMap.containsKey(medals.user_medal_id))
                            medals.level_medal_list = (List) levelMedalMap.get(medals.user_medal_id);
                        // The tag is chosen like this: an owned, displayed medal gives
                        // type_own_cancel_show, an owned, hidden medal gives type_own_show, and a
                        // medal not owned gives type_not_own.
                        if (medals.isOwned()) {
                            if (medals.isDisplay()) {
                                allMedalItems.add(new FZAllMedalsItem(medals, "type_own_cancel_show"));
                            } else {
                                allMedalItems.add(new FZAllMedalsItem(medals, "type_own_show"));
                            }
                        } else {
                            allMedalItems.add(new FZAllMedalsItem(medals, "type_not_own"));
                        }
                    }
                }
                // This runs after all four collections are rebuilt, so the getters return the new
                // response's contents.
                view.showUserMedals(fzListFZResponse.data.user_info, fzListFZResponse.data.recent_medals);
            }
        }));
    }

    @Override
    public List<FZMedalWallBean.UserMedalsBean> getUserMedals() {
        return displayedUserMedals;
    }

    @Override
    public List<FZMedalWallBean.UserMedalsBean> getSharedMedals() {
        return allUserMedals;
    }

    @Override
    public List<Object> getRecentMedals() {
        return allMedalItems;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadMedalWall();
    }
}
