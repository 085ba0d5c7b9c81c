package refactor.business.main.home.homepage.event;

/**
 * Asks the home tab to bring its floating advert back into view.
 */
public class FZShowTabHomeResourceEvent {
}
