/*
 * Wraps a list of FZHomeWrapper.Press items with module and type through FZHomeDataWrapper.
 */
package refactor.business.main.home.model.bean;

import java.util.List;

import refactor.business.main.model.bean.FZHomeWrapper;

public class FZHomePressWrapper extends FZHomeDataWrapper<FZHomeWrapper.Press> {

    public FZHomePressWrapper(String module, String type, List<FZHomeWrapper.Press> data) {
        super(module, type, data);
    }
}
