/*
 * Loads plan level classes from the network and tracks which class item is the current level.
 * fetchLevel marks the current item from the saved user setting and posts the list.
 * setSelectedClassItem moves the mark and posts the same list again so that observers redraw. The
 * activity reads curLevelEntity to label the filter and to supply the level value.
 */
package refactor.business.plan;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.business.data.javabean.PlanRecommendClass;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class AddPlanViewModel extends FZBaseMvvmViewModel {

    protected MutableLiveData<List<PlanRecommendClass>> levelBaseLiveData = new MutableLiveData<>();

    /**
     * Null until a fetch finds a match or an item to fall back on, or until an item is chosen.
     */
    private PlanRecommendClass.ClassItem curLevelEntity;

    /**
     * Marks items whose value equals the saved setting; if several match, the last one becomes
     * current. The fallback selects the first item of the first class that has items.
     */
    protected void fetchLevel() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                .getPlanRecommendClassifications(), new FZNetBaseSubscriber<FZResponse<List<PlanRecommendClass>>>() {
            @Override
            public void onSuccess(FZResponse<List<PlanRecommendClass>> entity) {
                super.onSuccess(entity);
                int setting = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
                for (int i = 0; i < entity.data.size(); i++) {
                    PlanRecommendClass planRecommendClass = entity.data.get(i);
                    for (int j = 0; j < planRecommendClass.list.size(); j++) {
                        PlanRecommendClass.ClassItem classItem = planRecommendClass.list.get(j);
                        // Every item's flag is rewritten on each pass, so flags left over from an
                        // earlier response do not survive.
                        classItem.isSelected = classItem.value == setting;
                        if (classItem.isSelected) {
                            curLevelEntity = classItem;
                        }
                    }
                }
                // Classes with empty lists are skipped; if every list is empty, no item is chosen
                // and curLevelEntity stays null.
                if (curLevelEntity == null) {
                    for (PlanRecommendClass planRecommendClass : entity.data) {
                        if (!FZUtils.isListEmpty(planRecommendClass.list)) {
                            planRecommendClass.list.get(0).isSelected = true;
                            curLevelEntity = planRecommendClass.list.get(0);
                            break;
                        }
                    }
                }
                // postValue hands the list to observers on the main thread, and the network
                // callback may run on another thread.
                levelBaseLiveData.postValue(entity.data);
            }
        }));
    }

    protected PlanRecommendClass.ClassItem getCurLevelEntity() {
        return curLevelEntity;
    }

    /**
     * The current level is set even when no list has been posted yet; in that case no flags change
     * and nothing is posted.
     */
    protected void setSelectedClassItem(PlanRecommendClass.ClassItem classItem) {
        curLevelEntity = classItem;
        List<PlanRecommendClass> levelEntities = levelBaseLiveData.getValue();
        if (FZUtils.isListEmpty(levelEntities)) return;
        for (PlanRecommendClass levelBase : levelEntities) {
            for (PlanRecommendClass.ClassItem item : levelBase.list) {
                // Items are matched by identity, so classItem must come from the posted list and
                // not be an equal copy.
                item.isSelected = item == classItem;
            }
        }

        // The same list instance is posted again so that observers run and redraw with the moved
        // selection.
        levelBaseLiveData.postValue(levelEntities);
    }
}
