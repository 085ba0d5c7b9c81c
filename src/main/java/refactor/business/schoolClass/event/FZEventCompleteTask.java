package refactor.business.schoolClass.event;

/**
 * Posted when a class task was done (a dubbing of it published).
 */
public class FZEventCompleteTask {
    public boolean completed;

    public FZEventCompleteTask(boolean completed) {
        this.completed = completed;
    }
}
