package refactor.business.event;

/**
 * A course was paid for. Its type alone is the signal.
 */
public class FZEventCoursePaySuccess {
}
