package refactor.business.event;

/**
 * A learning plan was completed. Its type alone is the signal.
 */
public class FZEventCompletePlan {
}
