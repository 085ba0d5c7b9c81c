package refactor.business.event;

/**
 * The light-lesson dubbing test is over; its screens close. Its type alone is the signal.
 */
public class FZEventFinishLightLessonDubTest {
}
