package refactor.business.data.javaimpl;

/**
 * A course entry of the study index: its cover, title, description and the scheme it opens.
 */
public interface StudyIndexCommonCourseItem {

    String cover();

    String title();

    String description();

    String scheme();
}
