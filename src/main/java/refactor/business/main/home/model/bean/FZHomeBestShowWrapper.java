/*
 * Wraps a list of Show items together with module and type strings through FZHomeDataWrapper.
 */
package refactor.business.main.home.model.bean;

import java.util.List;

public class FZHomeBestShowWrapper extends FZHomeDataWrapper<FZHomeShowModuleWrapper.Show> {

    public FZHomeBestShowWrapper(String module, String type, List<FZHomeShowModuleWrapper.Show> data) {
        super(module, type, data);
    }
}
