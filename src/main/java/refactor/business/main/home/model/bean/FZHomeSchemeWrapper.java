/*
 * Wraps one Scheme item with its module and type strings through FZHomeDataWrapper.
 */
package refactor.business.main.home.model.bean;

public class FZHomeSchemeWrapper extends FZHomeDataWrapper<FZHomeShowModuleWrapper.Scheme> {
    public FZHomeSchemeWrapper(String module, String type, FZHomeShowModuleWrapper.Scheme data) {
        super(module, type, data);
    }
}
