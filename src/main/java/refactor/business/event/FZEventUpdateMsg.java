package refactor.business.event;

/**
 * The messages changed. Its type alone is the signal.
 */
public class FZEventUpdateMsg {
}
