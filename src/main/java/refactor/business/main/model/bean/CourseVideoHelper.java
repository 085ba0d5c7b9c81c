/*
 * Each helper ignores its item and returns a fixed answer: null for the highlight list and the
 * sentence count, false for the dub-face, svip and album-bought checks, and an empty string for
 * the knowledge point description.
 */
package refactor.business.main.model.bean;

import java.util.List;

public final class CourseVideoHelper {
    public static List getHighLightKeyWordInTitle(FZICourseVideo item) {
        return null;
    }

    public static boolean isDubFace(FZICourseVideo item) {
        return false;
    }

    public static String getKnowledgePointDesc(FZICourseVideo item) {
        return "";
    }

    public static boolean isSvip(FZICourseVideo item) {
        return false;
    }

    public static boolean albumIsBuy(FZICourseVideo item) {
        return false;
    }

    public static String getSentenceCount(FZICourseVideo item) {
        return null;
    }
}
