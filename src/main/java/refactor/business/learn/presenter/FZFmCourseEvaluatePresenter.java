/*
 * Loads paged evaluations for one course and decides whether the current user may evaluate it.
 * setCourseDetail has to be called before isEvaluated or before a load succeeds, since both read
 * courseDetail without a null check. A successful load shows the header with the total count and
 * hands the list to onLoadSuccess, unless comments are forbidden, in which case the view shows the
 * closed state and the list is left alone.
 */
package refactor.business.learn.presenter;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.learn.contract.FZFmCourseEvaluateContract$Presenter;
import refactor.business.learn.contract.FZFmCourseEvaluateContract$View;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.model.bean.FZFmCourseEvaluate;
import refactor.business.learn.model.bean.FZFmCourseEvaluateWrapper;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZListDataPresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZFmCourseEvaluatePresenter extends FZListDataPresenter<FZFmCourseEvaluateContract$View, FZLearnModel, FZFmCourseEvaluate> implements FZFmCourseEvaluateContract$Presenter {

    private String courseId;
    private FZFmCourseDetail courseDetail;

    public FZFmCourseEvaluatePresenter(FZFmCourseEvaluateContract$View view, FZLearnModel model, String courseId) {
        super(view, model);
        this.courseId = courseId;
    }

    /**
     * True when is_vip is 1 and the user is VIP, or is_vip is 2 and the user is SVIP, or is_buy is
     * 1; any other is_vip value counts as no VIP match. Example: is_vip 0 and is_buy 0 give false
     * unless listening history exists.
     */
    @Override
    public boolean isEvaluated() {
        FZUser user = FZLoginManager.getInstance().getUser();
        boolean r = false;
        switch (courseDetail.is_vip) {
            case 1:
                r = user.isVip();
                break;
            case 2:
                r = user.isSVip();
                break;
        }
        r = r || courseDetail.is_buy == 1;
        //判断有听课记录
        if (!r) r = FZAudioPlayManager.getInstance().queryHistory(courseId) != null;
        return r;
    }

    @Override
    public void setCourseDetail(FZFmCourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourseEvaluates(courseId, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<FZFmCourseEvaluateWrapper>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // After the base error toast the view is put back into its loading state.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZFmCourseEvaluateWrapper> fzResponse) {
                        super.onSuccess(fzResponse);
                        final FZFmCourseEvaluateWrapper data = fzResponse.data;
                        //判断是否禁言
                        if (courseDetail.isForbiddenComment()) {
                            view.showCommentsClosed();
                            return;
                        }
                        view.showEvaluateHeader(data.total_evaluate, false);
                        onLoadSuccess(data.list);
                    }
                }));
    }
}
