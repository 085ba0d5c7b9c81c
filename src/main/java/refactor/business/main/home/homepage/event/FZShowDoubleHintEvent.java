package refactor.business.main.home.homepage.event;

/**
 * Asks the home page to show its double-tap hint.
 */
public class FZShowDoubleHintEvent {
}
