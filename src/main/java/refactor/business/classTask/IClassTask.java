package refactor.business.classTask;

/**
 * A course a teacher adds to a class task (ClassTaskModel keeps them by id).
 */
public interface IClassTask {

    String getId();

    String getTitle();

    String getCover();

    boolean isVipCourse();

    boolean isNeedBuy();
}
