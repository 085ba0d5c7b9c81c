/*
 * Holds the page parameters and runs the two network calls for the school and grade page.
 * fetchTextbook loads albums for a school and grade, while modifyUser saves school and grade to
 * the member profile and updates the logged-in user. Results go out through three LiveData fields
 * that the fragment observes. Every request is added to one CompositeSubscription, and onCleared
 * unsubscribes them all.
 */
package refactor.business.school.choose;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.ui.refreshview.LoadingState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.login.model.FZUser;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class ChooseSchoolGradeViewModel extends ViewModel {
    /**
     * Only MODAL_LOADING and MODAL_DISMISS are posted here, and each shown state is paired with a
     * dismiss on both the success and the error path.
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<FZHomeWrapper.Album>> albumList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isModifySuccess = new MutableLiveData<>();
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private final FZRequestApi mApi = FZNetManager.getInstance().getRequestApi();
    private boolean mIsChooseSchool;
    private String mGrade;
    private String mSchoolName;
    private String mSchoolId;

    /**
     * Shows the modal loader, then on success posts the album list as returned, which may be null.
     * On error the base subscriber shows its toast and the loader is dismissed, and albumList is
     * not updated.
     */
    public void fetchTextbook(String schoolId, String grade) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getSchoolAlbums(schoolId, grade), new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Album>>>(){
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
                loadingState.setValue(LoadingState.MODAL_DISMISS);
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeWrapper.Album>> data) {
                super.onSuccess(data);
                loadingState.setValue(LoadingState.MODAL_DISMISS);
                albumList.setValue(data.data);
            }
        }));
    }

    public String getGrade() {
        return mGrade;
    }

    public void setGrade(String grade) {
        mGrade = grade;
    }

    public String getSchoolId() {
        return mSchoolId;
    }

    public void setSchoolId(String schoolId) {
        mSchoolId = schoolId;
    }

    public boolean isChooseSchool() {
        return mIsChooseSchool;
    }

    public void setChooseSchool(boolean chooseSchool) {
        mIsChooseSchool = chooseSchool;
    }

    public String getSchoolName() {
        return mSchoolName;
    }

    public void setSchoolName(String schoolName) {
        mSchoolName = schoolName;
    }

    /**
     * The server fields are school (the id), school_str (the name) and study_stage_grade (the
     * grade value). The loader and isModifySuccess are used only in choose-school mode, so in
     * recommendation mode this save runs without blocking the page.
     */
    public void modifyUser(String schoolId, String schoolName,String grade) {
        if (mIsChooseSchool) {
            loadingState.setValue(LoadingState.MODAL_LOADING);
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("school", schoolId);
        paramMap.put("school_str", schoolName);
        paramMap.put("study_stage_grade", grade);

        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.editMember(paramMap),new FZNetBaseSubscriber<FZResponse<FZUser>>(){
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
                if (mIsChooseSchool) {
                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                }
            }

            @Override
            public void onSuccess(FZResponse<FZUser> data) {
                super.onSuccess(data);
                FZUser user = data.data;
                // The returned user replaces the cached login user in both modes, before the mode
                // check runs.
                FZLoginManager.getInstance().updateUser(user);
                if (mIsChooseSchool) {
                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                    isModifySuccess.setValue(true);
                }
            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unsubscribes every pending request, so no callback writes to LiveData after the
        // ViewModel is cleared.
        mSubscriptions.unsubscribe();
    }
}
