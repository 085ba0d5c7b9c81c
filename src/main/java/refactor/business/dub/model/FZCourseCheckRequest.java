/*
 * Runs one course-availability check at a time through a lazily created shared instance. It
 * reports the outcome to a listener as true on a successful response and false on an error. reset
 * cancels a pending check and clears the busy flag, so a later call can start again.
 */
package refactor.business.dub.model;

import java.util.HashMap;
import java.util.Map;

import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZCourseCheckRequest {

    private boolean requesting;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    static FZCourseCheckRequest instance;

    private FZCourseCheckRequest() {
    }

    public static FZCourseCheckRequest getInstance() {
        if (instance == null) {
            instance = new FZCourseCheckRequest();
        }
        return instance;
    }

    public interface CourseCheckListener {
        void onCheckResult(boolean isNormal);
    }


    public void checkCourse(String courseId, String orgId, CourseCheckListener listener) {

        if (requesting) return;
        // Unsubscribing a CompositeSubscription also unsubscribes anything added to it afterwards,
        // so reset swaps in a fresh one instead of reusing it.
        reset();

        requesting = true;

        Map<String, String> request = new HashMap<>();
        request.put("course_id", courseId);
        request.put("org_id", orgId);
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().checkOrganizeCourse(request), new FZNetBaseSubscriber() {
            @Override
            public void showErrorToast(String msg) {
                // A null listener is allowed, and the busy flag is still cleared.
                if (listener != null)
                    listener.onCheckResult(false);

                requesting = false;
            }

            @Override
            public void onSuccess(FZResponse result) {
                if (listener != null)
                    listener.onCheckResult(true);

                requesting = false;
            }
        }));
    }

    public void reset() {
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
        requesting = false;
    }
}
