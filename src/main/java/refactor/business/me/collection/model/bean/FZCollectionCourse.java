/*
 * A collected course: the course fields plus collect_id; getCreate_time parses the inherited
 * string create_time, throwing NumberFormatException when it is null or not a plain integer.
 */
package refactor.business.me.collection.model.bean;

import refactor.business.main.model.bean.FZHomeWrapper;

public class FZCollectionCourse extends FZHomeWrapper.Course implements FZICollection{
    public int collect_id;

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    @Override
    public long getCreate_time() {
        return Long.parseLong(create_time);
    }
}
