package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * A textbook publisher: its name, the initial it is listed under, its cover and volumes, and
 * whether it is the one chosen.
 */
public class FZChoosePublisher implements FZBean {

    public String id;

    public String name;

    public String initial;

    public String pic;

    public String volume;

    public boolean isChose;
}
