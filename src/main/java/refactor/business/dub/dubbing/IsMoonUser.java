/*
 * Bean whose getIsMonthly is true only when isMonthly equals 1.
 */
package refactor.business.dub.dubbing;

import refactor.common.base.FZBean;

public class IsMoonUser implements FZBean {
    public int isMonthly;//1是，0否

    public boolean getIsMonthly() {
        return isMonthly == 1;
    }
}
