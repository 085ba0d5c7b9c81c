package refactor.business.learn.model;

/**
 * Posted when a click-read textbook has been bought; the textbook detail reloads on it.
 */
public class FZEventCollationBuy {
}
