/*
 * Holds a birthday string and asks FZTimeUtils whether it marks a birthday.
 */
package refactor.common.baseBean;

import refactor.common.utils.FZTimeUtils;

public class FZBaseBirthday {
    public String birthday;

    public boolean isBirthday() {
        return FZTimeUtils.isBirthday(birthday);
    }
}
