package refactor.thirdParty.sensors;

import java.util.HashMap;
import java.util.Map;

import refactor.business.learn.collation.collationDetail.FZCollationDetail;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.main.model.bean.FZICourseVideo;

/**
 * What the analytics events of later screens need from earlier ones: the recommendation that led
 * to a show, the textbook and sign-in figures, the item being bought.
 */
public class FZSensorsConstant {
    /** The recommended item each show was opened from, by show id. */
    public static Map<String, FZICourseVideo> recommendInfos = new HashMap<>();
    public static Map<String, Object> showMap = new HashMap<>();
    public static Map<String, Object> courseVideoMap = new HashMap<>();

    public static FZFmCourseDetail courseDetail;
    public static FZCollationDetail collationDetail;

    public static String grade;
    public static String publishName;
    public static String textbookGrade;
    public static String textbookPress;

    public static String accumulativeDays = "";
    public static String lastingDays = "";
    public static String signDayCount;
    public static String signTotalDay;
    public static String signInTotalDay;
    public static String signInTotalDaySnapshot;

    /** The guess_type of an event: the recommendation source (dateFrom) the item came from. */
    public static String getGuessType(int dateFrom) {
        return String.valueOf(dateFrom);
    }
}
