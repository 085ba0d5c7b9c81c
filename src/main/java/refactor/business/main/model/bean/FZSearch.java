/*
 * Groups the word lists and hot-search lists for the search page, with type telling which of the
 * TYPE_ kinds this entry is.
 */
package refactor.business.main.model.bean;

import java.util.ArrayList;
import java.util.List;

import refactor.business.data.javabean.MoreMainCourse;
import refactor.common.base.FZBean;

public class FZSearch implements FZBean {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_HOT = 1;
    public static final int TYPE_HISTORY = 2;
    public static final int TYPE_RECOMMEND = 3;

    public List<String> searchWords;
    public List<String> uniteWords;
    public List<String> defaultWords;
    public List<String> srtWords;
    public List<String> audioWords;
    public List<String> miniVideoWords;
    public List<MoreMainCourse> hotSearchCourses;
    public List<FZHotSearchUser> hotSearchUsers;
    public List<FZHotSearchGroup> hotSearchGroups;

    public int type;

    /**
     * Starts five word lists empty so callers can add to them at once; defaultWords and the three
     * hotSearch lists stay null until assigned.
     */
    public FZSearch(int type){
        this.type = type;
        searchWords = new ArrayList<>();
        srtWords = new ArrayList<>();
        audioWords = new ArrayList<>();
        miniVideoWords = new ArrayList<>();
        uniteWords = new ArrayList<>();
    }
}
