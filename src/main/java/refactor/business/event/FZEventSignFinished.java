package refactor.business.event;

/**
 * The daily sign-in is done. Its type alone is the signal.
 */
public class FZEventSignFinished {
}
