package refactor.business.event;

/**
 * Posted just before a course's strategy web page opens. Its type alone is the signal.
 */
public class FZEventGoStrategyWeb {
}
