/*
 * A title with its list of HomeGuideNature.NatureBean entries; both fields are public and stay
 * null until assigned.
 */
package refactor.business.data.javabean;

import com.fz.module.common.data.IKeep;

import java.util.List;

import refactor.business.homeGuide.HomeGuideNature;

public class IdentityGrade implements IKeep {
    public String title;
    public List<HomeGuideNature.NatureBean> list;
}
