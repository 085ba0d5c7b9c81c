/*
 * Serializable group category with its id, parent id, image path, name and a list of tags whose
 * isSelect flags the UI toggles; getSelectTag finds the current choice.
 */
package refactor.business.group.model.bean;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

public class FZGroupType implements Serializable, FZBean {

    private static final long serialVersionUID = 1L;
    public int id;
    public int parent_id;
    public String path_img;
    public String name;
    public int checked;
    public List<FZGroupTag> tag;

    /**
     * Scans tags in list order and returns the first selected one; it returns null when the tag
     * list is null or nothing is selected.
     */
    public FZGroupTag getSelectTag() {
        if (tag != null) {
            for (FZGroupTag item : tag) {
                if (item.isSelect) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "FZGroupType{" +
                "id=" + id +
                ", parent_id=" + parent_id +
                ", path_img='" + path_img + '\'' +
                ", name='" + name + '\'' +
                ", checked=" + checked +
                ", tag=" + tag +
                '}';
    }

}
