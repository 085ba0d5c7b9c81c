package refactor.business.learningCourses.main;

/**
 * One entry of a course gallery on the learn tab (an album, FM, main or light course), as its
 * cards show it.
 */
public interface Gallery {
    String getCover();

    String getTitle();

    String getDescription();

    String getPrice();

    String getOriginPrice();

    String getType();

    String getId();
}
