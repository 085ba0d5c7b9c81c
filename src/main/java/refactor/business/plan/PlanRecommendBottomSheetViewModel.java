/*
 * Backs the recommendation sheet: it holds the item list the sheet's adapter shows and sends
 * add-to-plan requests. Each add method calls addLearnPlanByType with a type string and the item
 * id, and keeps the subscription in mSubscriptions. On success it sets the matching item's flag to
 * "1", posts a TabPlanFragmentRefreshEvent on the default EventBus, and posts ListLiveData.of(2),
 * which PlanRecommendBottomSheetFragment answers by redrawing its list.
 */
package refactor.business.plan;

import androidx.lifecycle.MutableLiveData;

import com.fz.module.common.data.ListLiveData;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.plan.data.PlanPurchasedMainCourse;
import refactor.business.plan.data.PlanRecommendEntity;
import refactor.business.plan.data.PlanWordData;
import refactor.business.plan.data.TitleData;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class PlanRecommendBottomSheetViewModel extends FZBaseMvvmViewModel {

    /**
     * Shared with the sheet's adapter and read directly by same-package classes. The add callbacks
     * find items by identity (==), not equals.
     */
    protected List<Object> mDataList;
    /**
     * Carries a change code, not the list itself; the fragment redraws on 2 or 3.
     */
    protected MutableLiveData<ListLiveData<Object>> listLiveData = new MutableLiveData<>();

    /**
     * Counts every entry except TitleData headers, and a null or empty list gives 0. For example,
     * [title, album, FM] gives 2.
     */
    public int getPlanCount(){
        if (FZUtils.isListEmpty(mDataList)){
            return 0;
        }
        int count = 0;
        for (Object entity : mDataList) {
            if (entity instanceof TitleData) {
                continue;
            }
            count++;
        }
        return count;
    }

    public void addPlanWithAlbum(FZPurchasedAlbum data) {
       // Request type "album". The toast is shown before the lookup.
       mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
               .addLearnPlanByType("album", data.id), new FZNetBaseSubscriber<FZResponse>() {
           @Override public void showErrorToast(String msg) {
               super.showErrorToast(msg);
           }

           @Override public void onSuccess(FZResponse response) {
               super.onSuccess(response);
               ToastUtils.show("专辑添加成功");
               // If data is no longer in mDataList, the toast still shows but no flag is set and
               // neither the refresh event nor the LiveData value is posted. The main-course and
               // FM methods behave the same way.
               for (Object entity : mDataList) {
                   if (entity == data) {
                       data.is_planed = "1";
                       EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                       // postValue can be called from any thread and delivers the value on the
                       // main thread.
                       listLiveData.postValue(ListLiveData.of(2));
                       break;
                   }
               }
           }
       }));
    }

    public void removePlanWithAlbum(FZPurchasedAlbum data) {
    }

    public void addPlanWithMainCourse(PlanPurchasedMainCourse data) {
        // Request type "main_course"; it sets is_planed on success.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                .addLearnPlanByType("main_course", data.getId()), new FZNetBaseSubscriber<FZResponse>() {
            @Override public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                ToastUtils.show("课程添加成功");
                for (Object entity : mDataList) {
                    if (entity == data) {
                        data.is_planed = "1";
                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                        listLiveData.postValue(ListLiveData.of(2));
                        break;
                    }
                }
            }
        }));
    }

    public void removePlanWithMainCourse(PlanPurchasedMainCourse data) {
    }

    public void addPlanWithFM(FZFmCourse data) {
        // Request type "audio"; it sets is_planed on success.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                .addLearnPlanByType("audio", data.id), new FZNetBaseSubscriber<FZResponse>() {
            @Override public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                ToastUtils.show("听力添加成功");
                for (Object entity : mDataList) {
                    if (entity == data) {
                        data.is_planed = "1";
                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                        listLiveData.postValue(ListLiveData.of(2));
                        break;
                    }
                }
            }
        }));
    }

    public void removePlanWithFM(FZFmCourse data) {
    }

    public void addPlanWithWordbook(PlanWordData data) {
        // Request type "words"; it sets is_add rather than is_planed and shows no toast.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                .addLearnPlanByType("words", data.id), new FZNetBaseSubscriber<FZResponse>() {
            @Override public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                // Unlike the album, course and FM methods, this one posts the refresh event and
                // the LiveData value even when data is not found in the list.
                for (Object entity : mDataList) {
                    if (entity == data) {
                        data.is_add = "1";
                        break;
                    }
                }
                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                listLiveData.postValue(ListLiveData.of(2));
            }
        }));
    }

    public void removePlanWithWordbook(PlanWordData data) {
    }

    public void addPlanWithEasy(PlanRecommendEntity.EasyBean data) {
        // Request type "easy"; on success it behaves like the words method.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                .addLearnPlanByType("easy", data.id), new FZNetBaseSubscriber<FZResponse>() {
            @Override public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                for (Object entity : mDataList) {
                    if (entity == data) {
                        data.is_add = "1";
                        break;
                    }
                }
                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                listLiveData.postValue(ListLiveData.of(2));
            }
        }));
    }

    public void removePlanWithEasy(PlanRecommendEntity.EasyBean data) {
    }

    public String getDifString() {
        // Turns the stored evaluation selection into text by concatenating it with "".
        return FZPreferenceHelper.getInstance().getUserSelectEvaluation() + "";
    }
}
