/*
 * Word-book entry for plan selection; the boolean constructor can create a placeholder entry with
 * no book data.
 */
package refactor.business.plan.data;

import com.fz.module.common.data.IKeep;

public class PlanWordData implements IKeep {
    public String id;
    public String title;
    public String words_num;
    public String image;
    public String type;
    public String is_add;
    public String publish_id;
    public String level;
    public int add_num;
    public String join_num;
    /**
     * True only for entries made with the boolean constructor and true.
     */
    public boolean isPlanceHolderMoer;

    public PlanWordData() {
    }

    public PlanWordData(boolean isMore) {
        this.isPlanceHolderMoer = isMore;
    }

    /**
     * Only the string "1" counts as added.
     */
    public boolean isAdd() {
        return "1".equals(is_add);
    }
}
