/*
 * Data for one dub folder; hasAddPlan is true only when is_planed is exactly the string "1", so
 * null or any other value gives false.
 */
package refactor.business.me.collection.model.bean;

import refactor.common.base.FZBean;

public class FZDubCateBean implements FZBean {
    public String id;
    public String name;
    public String pic;
    public String is_planed;
    public String description;
    public int status;
    public int is_open;
    public int num;

    public boolean hasAddPlan() {
        return "1".equals(is_planed);
    }
}
