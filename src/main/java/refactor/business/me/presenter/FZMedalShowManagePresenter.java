/*
 * Presenter for managing which medals are shown. On subscribe or refresh it loads the medal wall.
 * It keeps the user's medals and a flat list of category titles, each followed by that category's
 * medals, then hands user info and recent medals to the view. getUserMedals and getRecentMedals
 * return these same list instances, so after showUserMedals the view reads their new contents.
 * updateMedalShow and setMedalDisplayState send display changes to the server, and only
 * updateMedalShow reports success back to the view.
 */
package refactor.business.me.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.contract.FZMedalShowManageContract$Presenter;
import refactor.business.me.contract.FZMedalShowManageContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.model.bean.FZTextTitle;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZMedalShowManagePresenter extends FZBasePresenter implements FZMedalShowManageContract$Presenter {

    private FZMedalShowManageContract$View view;
    private FZMeModel model;
    private List<FZMedalWallBean.UserMedalsBean> userMedals = new ArrayList<>();
    /**
     * A mixed list: one FZTextTitle per category, followed by one FZAllMedalsItem per medal in
     * that category, every item tagged type_default. For example, two categories holding 3 and 2
     * medals give 2 + 3 + 2 = 7 entries.
     */
    private List<Object> allMedalItems = new ArrayList<>();

    public FZMedalShowManagePresenter(FZMedalShowManageContract$View view, FZMeModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    public void loadMedalWall() {
        // Both lists are emptied before the request is sent. Until the response arrives the
        // getters return empty lists, and they stay empty if the request fails.
        userMedals.clear();
        allMedalItems.clear();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getMedalWall(), new FZNetBaseSubscriber<FZResponse<FZMedalWallBean>>() {
            @Override
            public void onSuccess(FZResponse<FZMedalWallBean> fzListFZResponse) {
                super.onSuccess(fzListFZResponse);
                // user_medals is copied entry by entry without filtering, so it includes medals
                // that are not displayed.
                for (FZMedalWallBean.UserMedalsBean bean : fzListFZResponse.data.user_medals) {
                    userMedals.add(bean);
                }
                for (FZMedalWallBean.AllMedalsBean bean : fzListFZResponse.data.all_medals) {
                    allMedalItems.add(new FZTextTitle(bean.cate_name));
                    for (FZMedalWallBean.AllMedalsBean.MedalsBean medals : bean.medals) {
                        allMedalItems.add(new FZAllMedalsItem(medals, "type_default"));
                    }
                }
                // showUserMedals runs only after both lists are fully rebuilt, so the view can
                // read them from inside this call.
                view.showUserMedals(fzListFZResponse.data.user_info, fzListFZResponse.data.recent_medals);
            }
        }));
    }

    @Override
    public List<FZMedalWallBean.UserMedalsBean> getUserMedals() {
        return userMedals;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadMedalWall();
    }

    @Override
    public void updateMedalShow(int type, String userMedalId, String display) {
        // onUpdateMedalShowSuccess is called only when the update succeeds. A failure only shows
        // the base error toast.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.updateMedalDisplay(type, userMedalId, display),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String string) {
                        super.showErrorToast(string);
                    }

                    @Override
                    public void onSuccess(FZResponse fzListFZResponse) {
                        super.onSuccess(fzListFZResponse);
                        view.onUpdateMedalShowSuccess();
                    }
                }));
    }

    @Override
    public void setMedalDisplayState(int type, String display) {
        // The result goes only through the base subscriber, and the view is not told of success.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.setMedalDisplayState(type, display),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse fzListFZResponse) {
                        super.onSuccess(fzListFZResponse);
                    }
                }));
    }

    @Override
    public List<Object> getRecentMedals() {
        return allMedalItems;
    }

    @Override
    public void refresh() {
        // Clears and refetches exactly as the load on subscribe does.
        loadMedalWall();
    }
}
