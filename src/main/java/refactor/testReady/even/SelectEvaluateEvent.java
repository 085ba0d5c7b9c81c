package refactor.testReady.even;

/**
 * Posted when the user has chosen a class or level for the placement test, so the guide screens behind can close.
 */
public class SelectEvaluateEvent {
}
