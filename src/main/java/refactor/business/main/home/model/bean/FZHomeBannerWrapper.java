/*
 * Wraps a list of Slider banners with module and type. The ad wrapper, by contrast, takes a single
 * Slider.
 */
package refactor.business.main.home.model.bean;

import java.util.List;

public class FZHomeBannerWrapper extends FZHomeDataWrapper<FZHomeShowModuleWrapper.Slider> {

    public FZHomeBannerWrapper(String module, String type, List<FZHomeShowModuleWrapper.Slider> data) {
        super(module, type, data);
    }
}
