package refactor.business.event;

/**
 * Asks the screen of the given class to finish.
 */
public class FZEventFinish {
    public Class<?> activityClass;

    public FZEventFinish(Class<?> activityClass) {
        this.activityClass = activityClass;
    }
}
