/*
 * Loads the tags of one group type for a tag-picking screen, marking the tag whose id was given at
 * construction as selected. subscribe calls loadTags. loadTags clears tags, fetches the group
 * types for typeId, keeps the first returned type in groupType and copies its tags into tags. Load
 * more is turned off after each successful load, since every tag arrives in one response.
 */
package refactor.business.group.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.group.contract.FZGroupTagEditContract$Presenter;
import refactor.business.group.contract.FZGroupTagEditContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.model.bean.FZGroupTag;
import refactor.business.group.model.bean.FZGroupType;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZGroupTagEditPresenter extends FZBasePresenter implements FZGroupTagEditContract$Presenter{

    private List<FZGroupTag> tags;
    private FZGroupType groupType;
    private int typeId;
    /**
     * -1 means no tag is preselected, and markSelectedTag then returns at once.
     */
    private int selectedTagId = -1;
    private FZGroupTagEditContract$View view;
    private FZGroupModel model;

    public FZGroupTagEditPresenter(FZGroupTagEditContract$View view, int typeId, int selectedTagId) {
        this.tags = new ArrayList<>();
        this.view = FZUtils.requireNonNull(view);
        this.model = new FZGroupModel();
        this.typeId = typeId;
        this.selectedTagId = selectedTagId;
        this.view.setPresenter(this);
    }

    private void markSelectedTag(List<FZGroupTag> tags) {
        if (selectedTagId == -1) {
            return;
        }
        // Stops at the first tag with a matching id, so at most one tag is marked.
        for (FZGroupTag tag : groupType.tag) {
            if (tag.id == selectedTagId) {
                tag.isSelect = true;
                break;
            }
        }
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadTags();
    }

    public void loadTags() {
        tags.clear();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.fetchGroupTypes(typeId), new FZNetBaseSubscriber<FZResponse<List<FZGroupType>>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<FZGroupType>> response) {
                super.onSuccess(response);
                // Only the first type in the response is used. An empty list leaves tags empty and
                // groupType as it was.
                if (!response.data.isEmpty()) {
                    groupType = response.data.get(0);
                    markSelectedTag(groupType.tag);
                    tags.addAll(groupType.tag);
                }
                view.setLoadMoreEnabled(false);
            }
        }));
    }

    @Override
    public List<FZGroupTag> getTags() {
        return tags;
    }

    @Override
    public FZGroupType getGroupType() {
        return groupType;
    }
}
