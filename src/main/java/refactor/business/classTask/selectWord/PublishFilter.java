package refactor.business.classTask.selectWord;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A textbook publisher to pick words from, with its volumes.
 */
public class PublishFilter implements FZBean {
    private String id;
    private String nature_title;
    private List<Integer> search_volume;

    public String getId() {
        return id;
    }

    public String getNatureTitle() {
        return nature_title;
    }

    public List<Integer> getSearchVolume() {
        return search_volume;
    }
}
