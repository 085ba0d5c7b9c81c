package refactor.business.event;

/**
 * Asks to show the message guide. Its type alone is the signal.
 */
public class FZEventShowMsgGuide {
}
