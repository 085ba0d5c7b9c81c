package refactor.business.dub.model;

/**
 * Where the course being dubbed was opened from: the pages and modules on the way, sent with the
 * dubbing's track events. Each screen on the way sets its part before opening the next.
 */
public class CourseFrom {

    public static String from;
    public static String source;
    public static String page;
    public static String pageName;
    public static String pageFrom;
    public static String sourcePage;
    public static String moduleTitle;
    public static String moduleFrom;
    public static String textbookFrom;
    public static String textbookListFrom;
    public static String browseVideoSource;
    public static String homePageSource;
    public static String courseListSource;
    public static String albumPageSource;
}
