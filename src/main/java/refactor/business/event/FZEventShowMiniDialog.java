/*
 * Event bean carrying a single miniData string, set when it is constructed.
 */
package refactor.business.event;

import refactor.common.base.FZBean;

public class FZEventShowMiniDialog implements FZBean {
    public String miniData;

    public FZEventShowMiniDialog(String miniData) {
        this.miniData = miniData;
    }
}
