/*
 * Holds a title and two HomeGuideNature.NatureBean lists, one of learning tags and one of nature
 * tags. Its plain getters and setters store and return the references without checks. It
 * implements the IKeep interface from the common data module.
 */
package refactor.business.homeGuide;

import com.fz.module.common.data.IKeep;

import java.util.List;

public class HomeNature implements IKeep {
    private List<HomeGuideNature.NatureBean> LearnList;
    private List<HomeGuideNature.NatureBean> NatureList;

    private String title;

    public List<HomeGuideNature.NatureBean> getLearnList() {
        return LearnList;
    }

    public List<HomeGuideNature.NatureBean> getNatureList() {
        return NatureList;
    }

    public String getTitle() {
        return title;
    }

    public void setLearnList(List<HomeGuideNature.NatureBean> learnList) {
        LearnList = learnList;
    }

    public void setNatureList(List<HomeGuideNature.NatureBean> natureList) {
        NatureList = natureList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
