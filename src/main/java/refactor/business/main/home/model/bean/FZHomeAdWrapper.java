/*
 * Wraps one Slider ad, passing parent, module and the ad to FZHomeDataWrapper in that order.
 */
package refactor.business.main.home.model.bean;

public class FZHomeAdWrapper extends FZHomeDataWrapper<FZHomeShowModuleWrapper.Slider> {

    public FZHomeAdWrapper(String parent, String module, FZHomeShowModuleWrapper.Slider data) {
        super(parent, module, data);
    }
}
