package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * Hot search words and the words the search box suggests by default.
 */
public class FZHotSearch implements FZBean {

    public List<String> list;

    public List<String> default_search;
}
