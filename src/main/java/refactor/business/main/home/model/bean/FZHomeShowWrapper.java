/*
 * Wraps one Show with module and type. mWorksType is a public field left null until a caller
 * assigns it.
 */
package refactor.business.main.home.model.bean;

public class FZHomeShowWrapper extends FZHomeDataWrapper<FZHomeShowModuleWrapper.Show> {

    public String mWorksType;

    public FZHomeShowWrapper(String module, String type, FZHomeShowModuleWrapper.Show data) {
        super(module, type, data);
    }
}
