/*
 * Wraps a single FZSpecialCol with module and type, whereas the module wrapper keeps these columns
 * in a list.
 */
package refactor.business.main.home.model.bean;

import refactor.business.specialColumn.model.bean.FZSpecialCol;

public class FZHomeSpecialColWrapper extends FZHomeDataWrapper<FZSpecialCol>{
    public FZHomeSpecialColWrapper(String module, String type, FZSpecialCol data) {
        super(module, type, data);
    }
}
