/*
 * Wraps a list of FZHomeVip items with two visibility flags and hands the items out as IVipADItem.
 */
package refactor.business.main.home.model.bean;

import com.fz.module.viparea.data.javaimpl.IVipADItem;

import java.util.ArrayList;
import java.util.List;

public class FZHomeVipWrapper extends FZHomeDataWrapper<FZHomeVip> {
    public boolean isVisible;
    public boolean isUpdateVisible;

    public FZHomeVipWrapper(String module, String type, List<FZHomeVip> data) {
        super(module, type, data);
    }

    public List<? extends IVipADItem> getVipADItemList() {
        // Copies datas into a new ArrayList, so adding to or removing from the result leaves the
        // wrapper's own list unchanged.
        return new ArrayList<>(datas);
    }
}
