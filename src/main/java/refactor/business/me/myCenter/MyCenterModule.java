/*
 * Holds a titled list of MyCenterModuleItem entries. fromWrapper takes the title from an
 * FZMycenterWrapper and pairs it with items built elsewhere, such as by
 * MyCenterModuleItem.fromBean.
 */
package refactor.business.me.myCenter;

import java.util.List;

import refactor.business.me.model.bean.FZMycenterWrapper;

public class MyCenterModule {
    private String title;
    private List<MyCenterModuleItem> items;

    public MyCenterModule(String title, String module, List<MyCenterModuleItem> items) {
        this.title = title;
        this.items = items;
    }

    public static MyCenterModule fromWrapper(FZMycenterWrapper wrapper, List<MyCenterModuleItem> items) {
        return new MyCenterModule(wrapper.title, wrapper.module, items);
    }

    public List<MyCenterModuleItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
