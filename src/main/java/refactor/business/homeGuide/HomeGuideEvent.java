/*
 * Carries no data; the selection fragment posts it each time it finishes.
 */
package refactor.business.homeGuide;

public class HomeGuideEvent {
}
