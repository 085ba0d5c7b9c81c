/*
 * A course entry inside an album that answers the purchase and knowledge-point queries from its
 * own fields.
 */
package refactor.business.main.model.bean;

public class FZCourse extends FZHomeWrapper.Course {
    public int level;
    public String album_id;
    public int album_sort;
    public int album_isbuy;
    public boolean isCurrPlaying;
    public boolean isLastView;
    public String knowledge_points_desc;

    @Override
    public boolean albumIsBuy() {
        // Only album_isbuy 1 counts as bought.
        return 1 == album_isbuy;
    }

    @Override
    public String getKnowledgePointDesc() {
        return knowledge_points_desc;
    }
}
