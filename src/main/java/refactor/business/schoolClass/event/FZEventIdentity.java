package refactor.business.schoolClass.event;

/**
 * Posted when the user's identity in classes (teacher or student) changed.
 */
public class FZEventIdentity {
    public boolean changed;

    public FZEventIdentity(boolean changed) {
        this.changed = changed;
    }
}
