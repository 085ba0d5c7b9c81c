/*
 * Holds course purchase flags as strings; hasBuy is true only when album_isbuy is exactly "1".
 */
package refactor.business.dub.presenter;

import com.fz.module.dub.data.IKeep;

public class CourseDetailNew implements IKeep {
    public String album_isbuy;
    public String is_needbuy;
    public String is_jk;

    public boolean hasBuy(){
        return "1".equals(album_isbuy);
    }
}
