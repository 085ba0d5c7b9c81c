package refactor.business.data.eventbus;

/**
 * Asks the result screen to show its evaluation tab. Its type alone is the signal.
 */
public class SwitchToEvaluateFragmentEvent {
}
