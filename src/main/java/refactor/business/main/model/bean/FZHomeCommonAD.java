package refactor.business.main.model.bean;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.common.base.FZBean;

/**
 * A full-width advert row of the home page; the first advert is shown.
 */
public class FZHomeCommonAD implements FZBean {

    public String title;
    public List<FZAdvertBean> adList;

    public FZHomeCommonAD(String title, List<FZAdvertBean> adList) {
        this.title = title;
        this.adList = adList;
    }
}
