/*
 * Wraps the callback-based local IM store and the network API in Rx Observables for the presenter.
 * getConversations loads the stored conversation list but emits an empty list when the logged-in
 * user has no IM token. getConversation loads one conversation by id, and getFansFollow asks the
 * API for the user's follows. Each Observable.create wrapper starts a new IM load for every
 * subscriber.
 */
package refactor.business.message.unfollow;

import android.text.TextUtils;

import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.model.bean.FZFansFollowWrapper;
import refactor.common.base.FZBaseModel;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Desc: 关注列表以外的人的到私信
 */
public class FZUnFollowConversationModel extends FZBaseModel implements FZUnFollowConversationContract$Model {

    @Override
    public Observable<List<ImConversation>> getConversations() {

        return Observable.create(new Observable.OnSubscribe<List<ImConversation>>() {

            @Override
            public void call(final Subscriber<? super List<ImConversation>> subscriber) {

                ImManager.getImLocal().loadConversations(new ResultCallback<List<ImConversation>>() {

                    @Override
                    public void onError(int i) {
                        // A load error emits null instead of an error event, so the presenter's
                        // zip receives a missing list rather than a failed stream.
                        subscriber.onNext(null);
                    }

                    @Override
                    public void onSuccess(List<ImConversation> conversations) {

                        // With no token on the logged-in user, the stored conversations are
                        // discarded and an empty list is emitted and completed.
                        if (TextUtils.isEmpty(FZLoginManager.getInstance().getUser().rong_token)) {
                            subscriber.onNext(new ArrayList<ImConversation>());
                            subscriber.onCompleted();
                            return;
                        }

                        subscriber.onNext(conversations);
                        subscriber.onCompleted();
                    }
                }, 1);
            }
        });
    }

    @Override
    public Observable<FZResponse<FZFansFollowWrapper>> getFansFollow(String uid) {
        // Passes 0 and Integer.MAX_VALUE as the bounds instead of a page, so the presenter's
        // filter compares against the whole follow list.
        return api.getMemberFollows(String.valueOf(0), String.valueOf(Integer.MAX_VALUE), uid);
    }

    @Override
    public Observable<ImConversation> getConversation(final String id) {

        return Observable.create(new Observable.OnSubscribe<ImConversation>() {

            @Override
            public void call(final Subscriber<? super ImConversation> subscriber) {
                ImManager.getImLocal().loadConversation(id, new ResultCallback<ImConversation>() {
                    @Override
                    public void onError(int errorCode) {
                        // The numeric error code becomes the Throwable message;
                        // updateConversation's subscriber ignores errors.
                        subscriber.onError(new Throwable(String.valueOf(errorCode)));
                    }

                    @Override
                    public void onSuccess(ImConversation conversation) {
                        // Emits exactly one conversation and then completes.
                        subscriber.onNext(conversation);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }
}
