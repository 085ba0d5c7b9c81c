/*
 * Holds search results split into courses and albums, each with highlight ranges, and turns those
 * ranges into the matching pieces of a title.
 */
package refactor.business.main.model.bean;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.IKeep;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

public class FZVideoSearch implements FZBean {
    public List<Course> course_list;
    public List<Album> album_list;

    public class Course extends FZHomeWrapper.Course {
        public List<HighlightInfoBean> highlightInfo;
    }

    public class Album extends FZCourseAlbum {
        public List<HighlightInfoBean> highlightInfo;
    }

    public static class HighlightInfoBean implements IKeep{
        public int startIndex;
        public int length;
    }

    /**
     * Cuts title.substring(startIndex, startIndex + length) per range. For example, "Hello world"
     * with 6 and 5 gives "world". An empty list, or any exception such as an out-of-range index,
     * yields null.
     */
    public static List<String> getHighTexts(String title, List<HighlightInfoBean> infos) {
        try {
            if (FZUtils.isListNotEmpty(infos)) {
                List<String> results = new ArrayList<>();
                for (HighlightInfoBean info : infos) {
                    results.add(title.substring(info.startIndex, info.startIndex + info.length));
                }
                return results;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
