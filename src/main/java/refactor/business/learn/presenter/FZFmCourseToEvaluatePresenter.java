/*
 * Backs the screen for writing a course evaluation. subscribe loads the evaluate tags and shows
 * them, selectTag keeps the chosen tags in a list while flipping each tag's isSeleted, and
 * submitEvaluate sends the course id, score, the selected tag ids joined by commas and the text.
 * Progress is shown during the submit and hidden on success or error, and success also closes the
 * view.
 */
package refactor.business.learn.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learn.contract.FZFmCourseToEvaluateContract$Presenter;
import refactor.business.learn.contract.FZFmCourseToEvaluateContract$View;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZEvaluateTag;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZFmCourseToEvaluatePresenter extends FZBasePresenter implements FZFmCourseToEvaluateContract$Presenter {

    private FZFmCourseToEvaluateContract$View view;
    private FZLearnModel model;
    /**
     * Holds tags in selection order; membership checks rely on FZEvaluateTag's equals.
     */
    private List<FZEvaluateTag> selectedTags = new ArrayList<>();
    private String courseId;

    /**
     * view and model must be non-null; the presenter registers itself with the view here.
     */
    public FZFmCourseToEvaluatePresenter(FZFmCourseToEvaluateContract$View view, FZLearnModel model, String courseId) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        this.courseId = courseId;
    }

    @Override
    public void submitEvaluate(String content, int score) {
        view.showProgress();
        StringBuilder builder = new StringBuilder();
        // Example: ids 3 then 7 build "3,7" after the trailing comma is cut; with no tags the
        // string is empty, and the deleteCharAt never runs on an empty builder.
        if (!selectedTags.isEmpty()) {
            for (FZEvaluateTag selectedTag : selectedTags) {
                builder.append(selectedTag.id);
                builder.append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitAudioEvaluate(courseId, score, builder.toString(), content),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        view.hideProgress();
                        view.finishView();
                    }
                }));
    }

    @Override
    public void selectTag(FZEvaluateTag fzEvaluateTag) {
        // Selecting the same tag again deselects it, so each call toggles both the list entry and
        // the flag.
        if (selectedTags.contains(fzEvaluateTag)) {
            fzEvaluateTag.isSeleted = false;
            selectedTags.remove(fzEvaluateTag);
        } else {
            fzEvaluateTag.isSeleted = true;
            selectedTags.add(fzEvaluateTag);
        }
    }

    @Override
    public void subscribe() {
        super.subscribe();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getEvaluateTags(5),
                new FZNetBaseSubscriber<FZResponse<List<FZEvaluateTag>>>() {
                    // The empty override drops the base error toast, so a failed tag load shows no
                    // message and no tags.
                    @Override
                    public void showErrorToast(String msg) {

                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZEvaluateTag>> fzResponse) {
                        super.onSuccess(fzResponse);
                        view.showTags(fzResponse.data);
                    }
                }));
    }
}
