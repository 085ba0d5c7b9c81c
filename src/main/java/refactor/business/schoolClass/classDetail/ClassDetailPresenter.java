/*
 * Drives the class detail screen for one class id. subscribe loads the class info and the member
 * list. Each update method sends one change through FZSchoolClassModel while the view shows
 * progress. Every request made through FZSchoolClassModel is added to the base presenter's
 * subscriptions. On success, the nickname and field updates write the new value into the cached
 * classBean, redraw it and set dataChanged, so they depend on subscribe's class info request
 * having succeeded first. unsubscribe then posts FZEventClassDetailModify if dataChanged is set.
 */
package refactor.business.schoolClass.classDetail;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import refactor.business.event.FZEventClassDetailModify;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.event.FZEventQuitClass;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.business.schoolClass.model.bean.FZUpdateClassAvatarSucBean;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class ClassDetailPresenter extends FZBasePresenter implements ClassDetailContract$Presenter {
    protected FZSchoolClassModel schoolClassModel;
    protected ClassDetailContract$View view;
    protected String classId;
    /**
     * Cached class info. It is null until subscribe's class info request succeeds, is then
     * replaced by the server copy, and is afterwards patched in place by the nickname and field
     * updates.
     */
    protected FZClassBean classBean;
    /**
     * Starts as an empty list and is replaced only by a non-empty member list from the server; the
     * same list object is handed to showMembers.
     */
    protected List<FZClassMemberBean> members = new ArrayList<>();
    /**
     * Set by the update callbacks and read once in unsubscribe. It is never cleared, so every
     * later unsubscribe posts the modify event again.
     */
    private boolean dataChanged;

    public ClassDetailPresenter(ClassDetailContract$View view,
                                FZSchoolClassModel schoolClassModel,
                                String classId) {
        this.view = view;
        this.schoolClassModel = schoolClassModel;
        this.classId = classId;
        // Hands this presenter to the view through setPresenter before any request is made.
        view.setPresenter(this);
    }

    /**
     * Sets whether members may be added to the class; on failure the switch is reset.
     * @param addLimit true: allow add to the class
     *                 false: not allow add to the class
     */
    @Override
    public void setAddLimit(boolean addLimit) {
        view.showProgress();
        // true is sent to setMemberAllowed as 1 and false as 0. Success only hides progress;
        // failure also passes !addLimit back to the view and sets dataChanged.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.setMemberAllowed(addLimit ? 1 : 0, classId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errMsg) {
                super.showErrorToast(errMsg);
                view.hideProgress();
                view.setAddLimitState(!addLimit);
                dataChanged = true;
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                view.hideProgress();
            }
        }));
    }

    /**
     * Sends the nickname through updateNickname for this class. On success only nick_name changes
     * in the cached bean, and the view is redrawn from the whole bean.
     */
    @Override
    public void updateTeacherNickname(String nickname) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.updateNickname(nickname, classId),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String errMsg) {
                        super.showErrorToast(errMsg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.hideProgress();
                        classBean.nick_name = nickname;
                        view.showClassInfo(classBean);
                        dataChanged = true;
                    }
                }));
    }

    @Override
    public void updateClassName(String className) {
        updateClassField(className, "group");
    }

    /**
     * Makes the same updateNickname request as updateTeacherNickname. The two differ only in the
     * bean field written on success, which here is user_nick_name.
     */
    @Override
    public void updateMyClassNickname(String nickname) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.updateNickname(nickname, classId),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String errMsg) {
                        super.showErrorToast(errMsg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.hideProgress();
                        classBean.user_nick_name = nickname;
                        view.showClassInfo(classBean);
                        dataChanged = true;
                    }
                }));
    }

    @Override
    public void updateClassGrade(int grade) {
        // The grade travels as text and comes back as an int. For example, grade 2 is sent as "2"
        // under the "grade" key, and on success Integer.valueOf("2") stores 2 in classBean.grade.
        updateClassField(grade+"", "grade");
    }

    @Override
    public void updateClassSchool(String school) {
        updateClassField(school, "school");
    }

    @Override
    public void updateClassCover(String coverPath) {
        // The logged-in user supplies both the upload token and the uid used in the file name.
        FZUser user = FZLoginManager.getInstance().getUser();
        // The upload is named after the uid and the current time in milliseconds; for example, uid
        // 7 at 1000 ms gives group_7_1000. The same name is then sent to updateAvatar.
        final String jobFile = "group_" + user.uid + "_" + System.currentTimeMillis();
        view.showProgress();
        // upload the picture first, then bind the uploaded file to the class
        FZNetManager.getInstance().uploadFile(coverPath, user.upload_pictoken, jobFile, new FZNetManager.UploadCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Runs only after the upload reports success. This avatar request is added to
                // subscriptions, but the upload itself is not.
                subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.updateAvatar(classId, jobFile),
                        new FZNetBaseSubscriber<FZResponse<FZUpdateClassAvatarSucBean>>() {
                            @Override
                            public void showErrorToast(String errMsg) {
                                super.showErrorToast(errMsg);
                                view.hideProgress();
                            }

                            @Override
                            public void onSuccess(FZResponse<FZUpdateClassAvatarSucBean> fzResponse) {
                                super.onSuccess(fzResponse);
                                // The cover shown is the image value returned by the avatar call,
                                // not the local file path.
                                view.showCover(fzResponse.data.image);
                                view.hideProgress();
                                dataChanged = true;
                            }
                        }));
            }

            @Override
            public void onProgress(double percent) {

            }

            @Override
            public void onError(String eMsg) {
                view.hideProgress();
            }
        });
    }

    /**
     * Updates one class field ("group", "school" or "grade") and mirrors it in the local bean.
     */
    private void updateClassField(String object, String params) {
        // object is the new value and params is the field key. On success the same key selects
        // which bean field changes; a key outside the three cases still redraws the view and sets
        // dataChanged.
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.updateGroupName(params, classId, object),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String errMsg) {
                        super.showErrorToast(errMsg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.hideProgress();
                        switch (params){
                            case "group" :
                                classBean.name = object;
                                break;
                            case "school" :
                                classBean.school = object;
                                break;
                            case "grade" :
                                classBean.grade = Integer.valueOf(object);
                                break;
                        }
                        view.showClassInfo(classBean);
                        dataChanged = true;
                    }
                }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showLoadingView();
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getClassInfo(classId),
                new FZNetBaseSubscriber<FZResponse<FZClassBean>>() {
                    @Override
                    public void showErrorToast(String errMsg) {
                        super.showErrorToast(errMsg);
                        view.showErrorView();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZClassBean> response) {
                        super.onSuccess(response);
                        view.showContent();
                        // Caches the response data as classBean in the same step that passes it to
                        // the view.
                        view.showClassInfo(classBean = response.data);
                    }
                }));

        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getClassMembers(classId), new FZNetBaseSubscriber<FZResponse<List<FZClassMemberBean>>>() {
            @Override
            public void showErrorToast(String errMsg) {
            }

            @Override
            public void onSuccess(FZResponse<List<FZClassMemberBean>> listFZResponse) {
                super.onSuccess(listFZResponse);
                // A null or empty list leaves both members and the member view unchanged.
                if (listFZResponse.data != null && listFZResponse.data.size() > 0) {
                    view.showMembers(members = listFZResponse.data);
                }

            }
        }));
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        if (dataChanged) {
            EventBus.getDefault().post(new FZEventClassDetailModify());
        }
    }

    @Override
    public void quitClass() {
        // Removes the logged-in user's uid from this class through removeMember. On success the
        // progress is hidden, the view is finished and FZEventQuitClass(true) is posted;
        // dataChanged is left as it was.
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(
                schoolClassModel.removeMember(2,classId,FZLoginManager.getInstance().getUser().getStringUid()),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String errMsg) {
                        super.showErrorToast(errMsg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.hideProgress();
                        view.finishView();
                        EventBus.getDefault().post(new FZEventQuitClass(true));
                    }
                }));
    }
}
