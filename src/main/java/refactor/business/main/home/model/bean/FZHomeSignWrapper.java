/*
 * Wraps one Sign record with its module and type strings through FZHomeDataWrapper.
 */
package refactor.business.main.home.model.bean;

public class FZHomeSignWrapper extends FZHomeDataWrapper<FZHomeShowModuleWrapper.Sign> {

    public FZHomeSignWrapper(String module, String type, FZHomeShowModuleWrapper.Sign data) {
        super(module, type, data);
    }

}
