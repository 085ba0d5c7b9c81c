package refactor.business.main.model.bean;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * A section of the home-module editor: type 0 the level, 1 the modules shown, 2 the modules that
 * can be added.
 */
public class FZFiltrateItem implements FZBean {

    public int type;

    public int level;

    public List<FZFiltrateModule.Module> modules = new ArrayList<>();
}
