package refactor.business.event;

/**
 * Posted when the app comes to the foreground (IShowDubbingApplication's lifecycle callbacks); its type
 * alone is the signal.
 */
public class FZEventAppForegrounded {
}
