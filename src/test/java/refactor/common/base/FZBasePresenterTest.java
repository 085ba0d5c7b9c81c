package refactor.common.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * A screen's presenter is unsubscribed when its view goes away and subscribed again when the view
 * comes back (FZBaseFragment.onDestroyView / onViewCreated): work started after that must live.
 */
public class FZBasePresenterTest {

    @Test
    public void unsubscribeEndsCurrentWorkButNotWorkStartedAfterwards() {
        FZBasePresenter presenter = new FZBasePresenter();
        Subscription before = Subscriptions.empty();
        presenter.subscriptions.add(before);

        presenter.unsubscribe();
        assertTrue(before.isUnsubscribed());

        presenter.subscribe();
        Subscription after = Subscriptions.empty();
        presenter.subscriptions.add(after);
        assertFalse(after.isUnsubscribed());
    }
}
