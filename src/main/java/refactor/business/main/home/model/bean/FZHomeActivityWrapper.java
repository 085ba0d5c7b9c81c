/*
 * Wraps one Activity item by passing it to FZHomeDataWrapper together with its module and type
 * strings.
 */
package refactor.business.main.home.model.bean;

public class FZHomeActivityWrapper extends FZHomeDataWrapper<FZHomeShowModuleWrapper.Activity> {

    public FZHomeActivityWrapper(String module, String type, FZHomeShowModuleWrapper.Activity data) {
        super(module, type, data);
    }
}
