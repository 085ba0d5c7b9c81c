/*
 * Read-only view of one strategy entry. The private JSON-named fields are exposed through getters
 * with other names, such as strate_view as getLearnCount and album_id as getId. create_time has no
 * getter.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

public class FZStrategyList implements FZBean{

    private String strate_desc;
    private int strate_view;
    private String strate_pic;

    private long create_time;
    private String album_id;

    private String strate_title;

    public String getIntroduce() {
        return strate_desc;
    }

    public int getLearnCount() {
        return strate_view;
    }

    public String getCover() {
        return strate_pic;
    }

    public String getId() {
        return album_id;
    }

    public String getName() {
        return strate_title;
    }

}
