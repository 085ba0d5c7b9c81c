package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The home page answer (home/index/v5): the modules in display order and the level they were
 * picked for.
 */
public class FZHomeData implements FZBean {

    public List<FZHomeWrapper> list;

    public int current_level;
}
