/*
 * Checks whether a logged-in user has finished the station guide and signals the main activity
 * when they have not. checkUserIsCompleteStationInfo picks a request by the user's station. If no
 * item in the response is checked, it posts JUMP_TO_FIRSTHOMEGUIDESELECTACTIVITY_AND_SHOWGUIDE to
 * jumpLiveData, which FZMainActivity observes to open guide selection.
 */
package refactor.business.main.activity;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import refactor.business.data.javabean.IdentityGrade;
import refactor.business.homeGuide.HomeGuideNature;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FZMainViewModel extends FZBaseMvvmViewModel {

    /**
     * The only value posted to jumpLiveData; FZMainActivity compares against it.
     */
    protected static final int JUMP_TO_FIRSTHOMEGUIDESELECTACTIVITY_AND_SHOWGUIDE = 1;
    /**
     * postValue can be called from any thread; observers receive the value on the main thread, and
     * several posts made before delivery collapse to the latest.
     */
    protected MutableLiveData<Integer> jumpLiveData = new MutableLiveData<>();

    public FZMainViewModel() {
    }

    /**
     * Station 0 returns at once; 1, 2 and 3 fetch identity grades for that station; 4 fetches the
     * cached new guide with argument 1; any other value sends no request. Example: station 3 with
     * no grade item whose checked is 1 ends in one jump post.
     */
    public void checkUserIsCompleteStationInfo() {
        int station = FZLoginManager.getInstance().getUser().station;
        if (station == 0) {
            return;
        }

        if (station == 1 || station == 2 || station == 3) {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().getRequestApi().getIdentityGrades(station),
                new FZNetBaseSubscriber<FZResponse<List<IdentityGrade>>>() {

                    @Override
                    public void onSuccess(FZResponse<List<IdentityGrade>> response) {
                        super.onSuccess(response);
                        //检测是否选择过本升段年级学段性质
                        for (IdentityGrade identityGrade: response.data) {
                            for (HomeGuideNature.NatureBean natureBean:identityGrade.list) {
                                //存在选中状态的，直接返回
                                if (natureBean.checked == 1) {
                                    return;
                                }
                            }
                        }
                        jumpLiveData.postValue(JUMP_TO_FIRSTHOMEGUIDESELECTACTIVITY_AND_SHOWGUIDE);
                    }

                    @Override
                    public void showErrorToast(String msg) {

                    }
                }));
        } else if (station == 4) {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().getRequestApi().getNewGuideCached(1),
                new FZNetBaseSubscriber<FZResponse<HomeGuideNature>>() {

                    @Override
                    public void onSuccess(FZResponse<HomeGuideNature> response) {
                        super.onSuccess(response);
                        // learn is scanned before nature; a checked item in either list suppresses
                        // the jump.
                        for (HomeGuideNature.NatureBean natureBean:response.data.learn) {
                            //存在选中状态，直接返回
                            if (natureBean.checked == 1) {
                                return;
                            }
                        }
                        for (HomeGuideNature.NatureBean natureBean:response.data.nature) {
                            //存在选中状态，直接返回
                            if (natureBean.checked == 1) {
                                return;
                            }
                        }
                        //两个列表中都不存在选中状态，跳转选择性质弹窗
                        jumpLiveData.postValue(JUMP_TO_FIRSTHOMEGUIDESELECTACTIVITY_AND_SHOWGUIDE);
                    }

                    @Override
                    public void showErrorToast(String msg) {

                    }
                }));
        }

    }

}
