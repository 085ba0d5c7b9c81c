package refactor.business.event;

/**
 * The user's school changed. Its type alone is the signal.
 */
public class FZEventUpdateSchool {
}
