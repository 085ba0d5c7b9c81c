/*
 * Holds the role the user chose and the network work that saves it. editMember maps a station code
 * to a GuideRole and posts it on editLiveData once the choice is stored. Guests store it in local
 * preferences. A signed-in user whose station already matches gets it at once, without a request.
 * Otherwise the server is updated first and the cached user after. The two static methods map
 * codes 1–4 and roles in both directions, and pending requests are cancelled in onCleared.
 */
package refactor.business.homeGuide;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.module.common.utils.prefer.PreferProcessFactory;

import java.util.HashMap;
import java.util.Map;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FirstHomeGuideRoleViewModel extends ViewModel {

    public MutableLiveData<GuideRole> editLiveData = new MutableLiveData<>();

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Any code outside 1–4, including 0, returns null, and editMember then posts that null.
     */
    public static GuideRole getGuideRoleByStation(int station) {
        GuideRole guideRole = null;
        switch (station) {
            case 1:
                guideRole = GuideRole.STUDENT;
                break;
            case 2:
                guideRole = GuideRole.PARENT;
                break;
            case 3:
                guideRole = GuideRole.TEACHER;
                break;
            case 4:
                guideRole = GuideRole.OFFICE_WORKER;
                break;
            default:
        }
        return guideRole;
    }

    /**
     * Returns 0 for any role outside the four cases; a null argument throws NullPointerException
     * at the switch.
     */
    public static int getStationByGuideRole(GuideRole guideRole) {
        int station = 0;
        switch (guideRole) {
            case STUDENT:
                station = 1;
                break;
            case PARENT:
                station = 2;
                break;
            case TEACHER:
                station = 3;
                break;
            case OFFICE_WORKER:
                station = 4;
                break;
            default:
        }
        return station;
    }

    public void editMember(final int station) {
        if (FZLoginManager.getInstance().isGuest()) {
            // postValue may be called from any thread and delivers on the main thread. If several
            // values are posted before delivery, observers see only the last one.
            editLiveData.postValue(getGuideRoleByStation(station));
            PreferProcessFactory.getProcess("common").putInt("guser_station", station);
        } else {
            // When the station already matches, no request is sent and the role is posted at once.
            if (FZLoginManager.getInstance().getUser().station == station) {
                editLiveData.postValue(getGuideRoleByStation(station));
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("station", String.valueOf(station));
                mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().editMember(map), new FZNetBaseSubscriber() {
                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        FZUser user = FZLoginManager.getInstance().getUser();
                        // The cached user changes only after the server accepts the edit. A failed
                        // request leaves the local station unchanged and posts nothing.
                        user.station = station;
                        FZLoginManager.getInstance().updateUser(user);
                        editLiveData.postValue(getGuideRoleByStation(station));
                    }

                    @Override
                    public void showErrorToast(String s) {

                    }
                }));
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any request still in flight, so its onSuccess does not update the user or post
        // after the view model is gone.
        mSubscriptions.unsubscribe();
    }
}
