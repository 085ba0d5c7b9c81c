/*
 * Holds the list state and network calls for the plan bottom sheet. setPlanIndexEntity builds
 * seven rows: a placeholder at each end around five amounts, which are 1–5 or, for audio plans,
 * 10–50 minutes. It also records the row matching the stored amount as both current and
 * originCurrent. Scroll selection moves current. needSubmit then compares it with originCurrent,
 * and submit sends the chosen value. deletePlan reports its outcome through planDelLiveData.
 */
package refactor.business.plan;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.logger.FZLogger;
import com.fz.module.common.CommonData;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.data.FZResponseFactory;
import refactor.business.plan.data.PlanIndexEntity;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class CommonPlanBottomSheetViewModel extends FZBaseMvvmViewModel {

    /**
     * One row of the amount picker. The value is what gets submitted, and the unit is shown after
     * it.
     */
    public static class PlanItem {
        public int value;
        public String unit;
        public boolean selected;

        /**
         * Takes its unit from the unit_ge string resource through CommonData.
         */
        public PlanItem(int value, boolean selected) {
            this.value = value;
            this.unit = CommonData.getString(R.string.unit_ge);
        }

        /**
         * Uses -1 as the value for the padding rows at both ends of the list.
         */
        public static PlanItem createPlaceholder() {
            return new PlanItem(-1, false);
        }

        public PlanItem(int value, String unit, boolean selected) {
            this.value = value;
            this.unit = unit;
        }
    }


    /**
     * After setPlanIndexEntity, the list is laid out as [placeholder, five amounts, placeholder].
     */
    protected List<PlanItem> listData = new ArrayList<>();
    /**
     * Holds an index into listData, not an amount. For example, amount 3 is stored as index 3.
     */
    public int current;
    /**
     * The index that matched planIndexEntity.num when the list was built. It serves as the
     * baseline for needSubmit.
     */
    private int originCurrent;
    private PlanIndexEntity planIndexEntity;
    /**
     * Observed by the fragment, which receives either the server response or a failure response
     * built from the error message.
     */
    protected MutableLiveData<FZResponse> planDelLiveData = new MutableLiveData<>();

    /**
     * The request is added to mSubscriptions so it is managed with the ViewModel's other
     * subscriptions.
     */
    public void deletePlan() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().deleteLearnPlan(planIndexEntity.id), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {

                // Turns the error message into a response, so the single observer handles both the
                // success and the failure path.
                planDelLiveData.postValue(FZResponseFactory.createFailResponse(msg));
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                planDelLiveData.postValue(response);
            }
        }));
    }

    /**
     * Returns the row at the current index, which can be a placeholder if no row matched the plan
     * amount.
     */
    public PlanItem getCurrentPlanItem() {
        return listData.get(current);
    }

    /**
     * Example: starting at index 3 and settling on 4 returns true, while going 3→4→3 returns
     * false.
     */
    public boolean needSubmit() {
        return originCurrent != current;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Sets exactly one row as selected, namely the row at position, and clears the flag on every
     * other row.
     */
    public void setCurrentByPosition(int position) {
        current = position;
        for (int i = 0; i < listData.size(); i++) {
            if (i != position) {
                listData.get(i).selected = false;
            } else {
                listData.get(i).selected = true;
            }
        }
    }


    public void setPlanIndexEntity(PlanIndexEntity planIndexEntity) {
        this.planIndexEntity = planIndexEntity;
        listData.clear();
        // placeholders at both ends let the first and last real items reach the center
        listData.add(PlanItem.createPlaceholder());
        // Adds rows 1 to 5. An audio plan gets 10, 20, 30, 40 and 50 minutes, and any other type
        // gets 1 to 5.
        for (int i = 1; i < 6; i++) {
            if ("audio".equals(this.planIndexEntity.type))
                listData.add(new PlanItem(i * 10, "分钟", false));
            else
                listData.add(new PlanItem(i, false));

        }
        listData.add(PlanItem.createPlaceholder());

        // Takes the first row whose value equals num. If no row matches, current and originCurrent
        // keep their earlier values, which start at 0.
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).value == planIndexEntity.num) {
                current = i;
                originCurrent = i;
                break;
            }
        }
    }

    /**
     * Sends the amount of the current row, not its index. On success it posts the same refresh
     * event that deletion uses.
     */
    public void submit() {
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().updatePlanNum(planIndexEntity.id, listData.get(current).value), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                // The message only appears on screen as a toast. The fragment receives no failure
                // signal from this call.
                ToastUtils.show("计划修改失败:" + msg);
                FZLogger.log(FZLogger.formatTag(TAG), String.format("计划修改失败: type == %s， title == %s  , id == %s",
                        planIndexEntity.type,
                        planIndexEntity.getNormalTitle(),
                        planIndexEntity.id));
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                // Tells the plan tab to reload so that it shows the new amount.
                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());

                ToastUtils.show("计划修改成功");
                FZLogger.log(FZLogger.formatTag(TAG), String.format("计划修改成功: type == %s， title == %s  , id == %s",
                        planIndexEntity.type,
                        planIndexEntity.getNormalTitle(),
                        planIndexEntity.id));

            }
        });
    }
}
