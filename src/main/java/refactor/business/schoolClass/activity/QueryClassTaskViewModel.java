/*
 * Loads one student task detail for the current user and publishes it through taskDetailLiveData.
 * fetchData subscribes to the model request and registers the subscription in mSubscriptions.
 * Success posts the response data and an error posts null, so observers treat null as a failed
 * load.
 */
package refactor.business.schoolClass.activity;

import androidx.lifecycle.MutableLiveData;

import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class QueryClassTaskViewModel extends FZBaseMvvmViewModel {
    protected MutableLiveData<FZStudentTaskDetail> taskDetailLiveData;
    private FZSchoolClassModel model = new FZSchoolClassModel();

    public QueryClassTaskViewModel() {
        taskDetailLiveData = new MutableLiveData<>();
    }


    public void fetchData(String taskId) {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(
                model.getStudentTaskDetail(taskId, FZLoginManager.getInstance().getUser().getStringUid()),
                new FZNetBaseSubscriber<FZResponse<FZStudentTaskDetail>>() {
                    @Override
                    public void onSuccess(FZResponse<FZStudentTaskDetail> study_responseResponse) {
                        super.onSuccess(study_responseResponse);
                        // postValue lets this callback deliver from any thread. If the response
                        // carries no data, observers also receive null.
                        taskDetailLiveData.postValue(study_responseResponse.data);
                    }

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // Runs after the base class handles the message; the null value is the
                        // failure signal the activity reacts to.
                        taskDetailLiveData.postValue(null);
                    }
                }
        ));
    }
}
