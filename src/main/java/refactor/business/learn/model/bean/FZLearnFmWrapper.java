package refactor.business.learn.model.bean;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBean;

/**
 * The learn page's audio (fm) module: its title and type, as tracked and handed to the click
 * listener, and the courses shown in its horizontal strip.
 */
public class FZLearnFmWrapper implements FZBean {
    public String title;
    public String type;
    public List<FZICourseVideo> courseVideos;
}
