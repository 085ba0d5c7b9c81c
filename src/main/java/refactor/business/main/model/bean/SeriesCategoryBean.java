package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * A category of a series (or of an album list, with the series it belongs to).
 */
public class SeriesCategoryBean implements FZBean {

    public String id;

    public String title;

    public String series_id;
}
