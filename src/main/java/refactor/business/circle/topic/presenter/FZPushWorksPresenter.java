/*
 * Validates and publishes a post that attaches one dubbing work to a topic, and records votes on
 * either side of a debate. publishWorks runs its checks in a fixed order, and the first failing
 * check shows a toast and returns. It then sends the unmodified content, the topic id and the
 * work's id through the model. Success or error goes to the view, and analytics are sent either
 * way. supportDebate stores the vote locally, posts the debate-support event before the server
 * replies, then sends the request and shows the server's message on success.
 */
package refactor.business.circle.topic.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import org.greenrobot.eventbus.EventBus;

import refactor.FZApplicationCompat;
import refactor.business.FZEventBusAction;
import refactor.business.circle.topic.bean.FZDebateEventBusAction;
import refactor.business.circle.topic.contract.FZPushWorksContract$View;
import refactor.business.circle.topic.model.FZPushWorksModel;
import refactor.business.circle.topic.model.FZTopicDetailModel;
import refactor.common.base.FZIBasePresenter;
import refactor.common.baseUi.FZToast;
import refactor.service.db.dao.FZCommentLikeRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

public class FZPushWorksPresenter implements FZIBasePresenter, FZITopicSupportPresenter {

    private Context context;
    private FZPushWorksContract$View view;
    private FZPushWorksModel model;

    public FZPushWorksPresenter(Context context, FZPushWorksContract$View view) {
        this.context = context;
        this.view = view;
        model = new FZPushWorksModel();
    }

    /**
     * No subscriptions are held, so both lifecycle callbacks do nothing.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }


    /**
     * Checks run in this order: blank text, fewer than five non-space characters, no work chosen,
     * missing viewpoint. Example: "a b c d" strips to "abcd", which is 4 characters and is
     * rejected even though the original has 7. A null content throws at replaceAll.
     */
    public void publishWorks(String content, String topicId, DubbingArt dubbingArt, boolean needViewpoint, boolean viewpointSelected) {
        // spaces are ignored only for the length checks; the original text is sent
        String stripped = content.replaceAll(" +", "");
        if (TextUtils.isEmpty(stripped)) {
            FZToast.showEmptyHint(context, "动态");
            return;
        }
        if (stripped.length() < 5) {
            ToastUtils.showRes(context,R.string.least_input_five_words);
            return;
        }
        if (dubbingArt == null) {
            ToastUtils.showText(context, "请选择作品");
            return;
        }
        if (needViewpoint && !viewpointSelected) {
            FZToast.showText(context, "必须选择观点才能发表哦");
            return;
        }
        // Only dubbingArt.id is sent. The callbacks also read the work's id and uid for analytics.
        FZNetBaseSubscription.subscribe(model.publishWorks(content, topicId, dubbingArt.id), new FZNetBaseSubscriber<FZResponse>() {

            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
                try {
                    // Analytics failures are swallowed so they cannot skip view.showError.
                    FZSensorsTrack.trackEventVarargs("Send_Production","Production_ID",dubbingArt.id
                            ,"Producer_ID",dubbingArt.uid,"Is_Send",false);
                } catch (Exception e) {
                    // ignore
                }
                view.showError(message);
            }

            @Override
            public void onSuccess(FZResponse o) {
                super.onSuccess(o);
                try {
                    // Same event as the error path with Is_Send true, and analytics failures
                    // cannot skip the success callback.
                    FZSensorsTrack.trackEventVarargs("Send_Production","Production_ID",dubbingArt.id
                            ,"Producer_ID",dubbingArt.uid,"Is_Send",true);
                } catch (Exception e) {
                    // ignore
                }
                view.showPublishSuccess();
            }
        });
    }

    @Override
    public void supportDebate(String discussId, boolean isPositive) {

        // The local like record is written before the request and is kept even if the request
        // fails.
        FZCommentLikeRecordDao.getInstance().addLike(discussId,isPositive?"topic_debate_positive":"topic_debate_negative");
        Observable<FZResponse> supportTask ;
        // Both branches call supportTopic(discussId, isPositive).
        if (isPositive) {
            supportTask = new FZTopicDetailModel().supportTopic(discussId, true);
        } else {
            supportTask = new FZTopicDetailModel().supportTopic(discussId, false);
        }
        try {
            FZSensorsTrack.trackEventVarargs("Send_State","Join_Contact",isPositive?"支持正方":"支持反方");
        } catch (Exception e) {
            // ignore
        }
        FZDebateEventBusAction data = new FZDebateEventBusAction(discussId, isPositive);
        // FZTopicDetailPresenter.onEventReceivered2 receives this event and updates its header's
        // flags and counts before the server confirms.
        EventBus.getDefault().post(new FZEventBusAction<>("com.fz.peiyin.ACTION_TOPIC_DEBATE_SUPPORT_SUC", data));

        FZNetBaseSubscription.subscribe(supportTask, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String error) {
                super.showErrorToast(error);
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                // Shows the server's message through the application context.
                FZToast.showText(FZApplicationCompat.getContext(),response.msg);
            }
        });
    }
}
