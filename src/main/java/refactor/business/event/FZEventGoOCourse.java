package refactor.business.event;

/**
 * Asks to open the original course. Its type alone is the signal.
 */
public class FZEventGoOCourse {
}
