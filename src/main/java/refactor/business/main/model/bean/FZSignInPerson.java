package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * Who signed in today: how many, and the first of them.
 */
public class FZSignInPerson implements FZBean {

    public int total;

    public List<FZPerson> lists;
}
