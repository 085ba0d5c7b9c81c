/*
 * Holds the code field of an auth-code response, and its isBind returns true for every instance.
 */
package refactor.business.talent.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZAuthCodeInfo implements Serializable, FZBean {
    private static final long serialVersionUID = 1L;

    public String code;
    public boolean isBind() {
        return true;
    }
}
