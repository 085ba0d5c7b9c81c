package refactor.business.plan.data;

import com.fz.module.common.data.IKeep;

/**
 * A title row of the plan lists: its text, spacing, icon, and the "more" link beside it.
 */
public class TitleData implements IKeep {
    public static final String MORE_TEXT = "More";
    /** What a title row hands its click listener to open the add-plan page. */
    public static final String TITLE_ADD_PLAN = "add_plan";
    public static final int TITLE_STYLE_ADD_PLAN = 1;
    public static final int MORE_STYLE_ADD_PLAN = 1;

    public String title;
    public int titleStyle;
    public boolean showMore;
    public String moreText;
    public int moreStyle;
    public String moreId;
    public int iconResId;
    public boolean iconBesideTitle;
    public String clickData;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public TitleData(String title) {
        this.title = title;
    }
}
