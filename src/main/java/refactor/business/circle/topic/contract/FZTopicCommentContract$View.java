package refactor.business.circle.topic.contract;

import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IPresenter;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IView;

/**
 * The replies under one topic discussion.
 */
public interface FZTopicCommentContract$View extends FZBaseCommentContract$IView<FZBaseCommentContract$IPresenter> {
}
