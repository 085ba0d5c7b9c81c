/*
 * Describes one home-screen tab, either received as data or built in code: its title, id, type,
 * optional url and sub-category list. The TAB_ constants list values for type, and trackTitle is
 * derived from title with a "_tab" suffix.
 */
package refactor.business.main.home.model;

import com.fz.module.common.data.IKeep;

import java.util.List;

import refactor.common.base.FZBean;

public class HomeTabEntity implements IKeep {
    public static final String TAB_HOME = "home";
    public static final String TAB_HOT = "hot";
    public static final String TAB_NEW_HOT = "new_hot";
    public static final String TAB_GUESS = "guess";
    public static final String TAB_CUSTOM = "custom_cate";
    public static final String TAB_CATE = "cate";
    public static final String TAB_VIP_PLUS = "vip_plus";
    public static final String TAB_MINI_COURSE = "mini_course";
    public static final String TAB_SERIES = "series";
    public static final String TAB_URL = "url";
    public static final String TAB_FM = "fm";
    public String title;
    public String tyid;
    public String image;
    public int choose;

    public List<NatureEntity> show_subcate_list;
    public String type;
    private String trackTitle;
    public String adv_type;
    public String url;
    /**
     * A value of 1 turns on the sub-category list; any other value, including the default 0, turns
     * it off.
     */
    private int show_subcate;

    public static class NatureEntity implements FZBean {
        public String nature_id;
        public String nature_title;
    }

    public HomeTabEntity(String title, String tyid, int choose, String type,String url) {
        this.title = title;
        this.tyid = tyid;
        this.choose = choose;
        this.type = type;
        this.trackTitle = title + "_tab";
        this.url = url;
    }

    public String getTrackTitle() {
        // Instances filled without this constructor have trackTitle null, so the getter derives it
        // on first use; title "Hot" gives "Hot_tab".
        if (trackTitle == null) {
            trackTitle = title + "_tab";
        }
        return trackTitle;
    }

    public boolean isShowCategory() {
        return show_subcate == 1;
    }
}
