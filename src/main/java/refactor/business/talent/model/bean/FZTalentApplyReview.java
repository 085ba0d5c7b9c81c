/*
 * Carries the review state of a talent application as the server returns it, with status constants
 * for check_status and a toString that prints every field.
 */
package refactor.business.talent.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZTalentApplyReview implements Serializable, FZBean {
    public static final int STATUS_CHECK_ING = 1;
    public static final int STATUS_PASS = 2;
    public static final int STATUS_REFUSE = 3;
    private static final long serialVersionUID = 1L;

    public int check_status;
    public String realname;
    public String mobile;
    public String photos;

    @Override
    public String toString() {
        // Strings are printed in quotes, so a null realname shows as realname='null' and an empty
        // one as realname=''.
        return "FZTalentApplyReview{" +
                "check_status=" + check_status +
                ", realname='" + realname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", photos='" + photos + '\'' +
                '}';
    }
}
