/*
 * A topic version of the shared comment list: it marks its comments as CommentType.TOPIC, sets up
 * the bottom bar once the view exists, and posts new comment totals over EventBus for any
 * subscribers.
 */
package refactor.business.circle.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZEventBusAction;
import refactor.business.circle.topic.bean.FZTopicCommentCountChangedInfo;
import refactor.business.circle.topic.contract.FZTopicCommentContract$View;
import refactor.business.commentDetail.CommentType;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IPresenter;
import refactor.common.baseUi.comment.view.FZBaseCommentFragment;

public class FZTopicCommentFragment extends FZBaseCommentFragment<FZBaseCommentContract$IPresenter> implements FZTopicCommentContract$View {
    @Override
    protected CommentType getCommentType() {
        // Tells the shared base which kind of comment this list shows.
        return CommentType.TOPIC;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bottom bar is set up only after super.onViewCreated has run, and is then reset.
        super.onViewCreated(view, savedInstanceState);
        initBottomBar(false, false, false);
        resetBottomBar();
    }

    @Override
    public void showCommentCount(String topicDiscussId, String commentId, int totalCount) {
        // Posts a comment-count-changed event carrying the discussion id and the new total.
        // Subscribers must listen for this exact action string.
        FZTopicCommentCountChangedInfo info = new FZTopicCommentCountChangedInfo(topicDiscussId, totalCount);
        FZEventBusAction<FZTopicCommentCountChangedInfo> eventBusAction = new FZEventBusAction<>("com.fz.peiyin.ACTION_TOPIC_COMMENT_COUNT_CHANGED", info);
        EventBus.getDefault().post(eventBusAction);
    }
}
