package refactor.business.event;

/**
 * Asks to show the teenager-mode dialog. Its type alone is the signal.
 */
public class FZEventTeenagerShow {
}
