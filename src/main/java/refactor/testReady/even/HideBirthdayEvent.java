package refactor.testReady.even;

/**
 * Posted once the user's nature and birthday are saved, so the guide hides its birthday step.
 */
public class HideBirthdayEvent {
}
