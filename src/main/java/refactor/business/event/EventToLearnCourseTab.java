package refactor.business.event;

/**
 * Asks the main screen to show the learn tab's course page. Its type alone is the signal.
 */
public class EventToLearnCourseTab {
}
