/*
 * Wraps one GuessShow with module and type. mWorksType is a public field that stays null until a
 * caller assigns it.
 */
package refactor.business.main.home.model.bean;

public class FZHomeGuessShowWrapper extends FZHomeDataWrapper<FZHomeShowModuleWrapper.GuessShow> {
    public String mWorksType;

    public FZHomeGuessShowWrapper(String module, String type, FZHomeShowModuleWrapper.GuessShow data) {
        super(module, type, data);
    }
}
