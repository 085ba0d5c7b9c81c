/*
 * Holds a nature tag group and its child tags; each ChildBean carries a type flag that is
 * NATURE_NORMAL_TYPE by default and NATURE_CHOSEN_TYPE when chosen.
 */
package refactor.business.dub.model.bean;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

public class FZNature implements FZBean, Serializable {

    public static final int NATURE_NORMAL_TYPE = 0;//正常状态
    public static final int NATURE_CHOSEN_TYPE = 1;//tag选择状态
    public String id;
    public String nature_title;
    private String pid;
    public List<ChildBean> child;

    public static class ChildBean implements Serializable {

        public String pid;
        public String nature_title;
        public String id;
        public int type = NATURE_NORMAL_TYPE;//是否被点击了

        public ChildBean(String tagName, String tagId, int type) {
            this.nature_title = tagName;
            this.id = tagId;
            this.type = type;
        }

        public String getKey() {
            // Returns the same key for every child, whatever its id.
            return "nature_id";
        }

    }
}
