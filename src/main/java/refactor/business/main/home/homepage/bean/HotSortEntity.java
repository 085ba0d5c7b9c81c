package refactor.business.main.home.homepage.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.common.base.FZBean;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;

/**
 * The sort and filter row at the head of a filter page: the server's filter tags and the value
 * chosen for each.
 */
public class HotSortEntity implements FZBean {

    public List<FZIFilterTag> tags;

    public Map<FZIFilterTag, FZIFilterTag.IValue> selectedTags = new HashMap<>();

    public HotSortEntity(List<FZIFilterTag> tags) {
        this.tags = tags;
    }
}
