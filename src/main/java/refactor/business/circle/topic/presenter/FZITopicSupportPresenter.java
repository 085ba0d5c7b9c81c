/*
 * Declares the one call presenters share for voting on a debate side.
 */
package refactor.business.circle.topic.presenter;

public interface FZITopicSupportPresenter {
    public void supportDebate(String discussId, boolean isSupport);

}
