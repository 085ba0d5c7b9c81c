/*
 * Drives the create-group category picker. On subscribe it fetches the top-level group types
 * (parent id 0) into a list that the view reads by reference through getTypes. The view sets the
 * isSelect flags on the tags. clearTagSelection resets every flag, and getSelectedType reports
 * which category owns the first selected tag, so selection state lives entirely in the fetched
 * beans.
 */
package refactor.business.group.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.group.contract.FZCreateGroupContract$Presenter;
import refactor.business.group.contract.FZCreateGroupContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.model.bean.FZGroupTag;
import refactor.business.group.model.bean.FZGroupType;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZCreateGroupPresenter extends FZBasePresenter implements FZCreateGroupContract$Presenter {

    private FZGroupModel model;
    private FZCreateGroupContract$View view;
    private List<FZGroupType> groupTypes;

    public FZCreateGroupPresenter(FZCreateGroupContract$View view) {
        groupTypes = new ArrayList<>();
        this.view = FZUtils.requireNonNull(view);
        model = new FZGroupModel();
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadGroupTypes();
    }

    private void loadGroupTypes() {
        // The list is cleared before the request so that a repeated subscribe does not duplicate
        // categories; it stays empty until the response arrives.
        groupTypes.clear();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.fetchGroupTypes(0), new FZNetBaseSubscriber<FZResponse<List<FZGroupType>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<FZGroupType>> response) {
                super.onSuccess(response);
                // Items are appended into the same list instance the view already holds, so the
                // view sees them without receiving a new reference.
                if (!response.data.isEmpty()) {
                    groupTypes.addAll(response.data);
                }

                // All categories arrive in one response, so load-more is switched off after
                // success.
                view.setLoadMoreEnabled(false);
            }

        }));
    }

    @Override
    public List<FZGroupType> getTypes() {
        return groupTypes;
    }

    /**
     * 清除所有分类下标签的选中状态
     */
    @Override
    public void clearTagSelection() {
        if (!groupTypes.isEmpty()) {
            for (FZGroupType groupType : groupTypes) {
                if (groupType.tag == null) continue;
                for (FZGroupTag groupTag : groupType.tag) {
                    groupTag.isSelect = false;
                }
            }
        }
    }

    @Override
    public FZGroupType getSelectedType() {
        if (!groupTypes.isEmpty()) {
            for (FZGroupType groupType : groupTypes) {
                if (groupType.tag == null) continue;
                for (FZGroupTag groupTag : groupType.tag) {
                    if (groupTag.isSelect) {
                        return groupType;
                    }
                }
            }
        }

        return null;
    }


}
