/*
 * Wraps a list of adverts so it can sit as one item in the plan tab list.
 */
package refactor.business.plan.data;

import com.fz.module.dub.data.IKeep;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;

/**
 * 学习计划广告包装类
 */
public class TabPlanADWrapper implements IKeep {
    public List<FZAdvertBean> adList;

    /**
     * Keeps the given list reference itself.
     */
    public TabPlanADWrapper(List<FZAdvertBean> adBeans) {
        this.adList = adBeans;
    }
}
