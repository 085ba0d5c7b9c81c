package refactor.business.group.model.bean;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * The groups a user joined.
 */
public class FZPersonGroup implements FZBean {
    public int group_num;
    public List<FZPersonGroupItem> lists;

    public static class FZPersonGroupItem implements FZBean, Serializable {
        public String id;
        /** 1: a group of the new kind (simple detail page), others the old kind. */
        public int gtype;
        public String name;
        public String image;
        public String info;
        public int cur_num;
        public int limit_num;
        public int weekliveness;
        public String category_id;
        public String tag_id;
        public String area_id;
    }
}
