package refactor.business.classTask.addTask;

/**
 * The "add a task" tile that ends the list of tasks to assign.
 */
public class TaskAdd {
}
