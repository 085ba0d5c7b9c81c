/*
 * Declares the single data call that sends a new topic, with optional debate details, and returns
 * the server response as an Observable.
 */
package refactor.business.circle.publish.contract;

import refactor.business.circle.topic.bean.FZDebateInfo;
import refactor.service.net.FZResponse;

import rx.Observable;

public interface FZCreateTopicContract$Model {
    Observable<FZResponse> createTopic(String topicName, String des, String coverUrl, boolean isDebate, FZDebateInfo debateInfo);
}
