/*
 * Declares the data sources the presenter combines as Rx Observables: locally stored IM
 * conversations, a user's follow list by uid, and a single conversation by id.
 */
package refactor.business.message.unfollow;

import com.prilavex.peiyin.im.ImConversation;

import java.util.List;

import refactor.business.me.model.bean.FZFansFollowWrapper;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * Desc: 关注以外的人的到私信 Contract
 */
public interface FZUnFollowConversationContract$Model {

    Observable<List<ImConversation>> getConversations();

    Observable<FZResponse<FZFansFollowWrapper>> getFansFollow(String uid);

    Observable<ImConversation> getConversation(String id);
}
