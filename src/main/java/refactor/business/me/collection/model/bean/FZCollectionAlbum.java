/*
 * A collected album: the home-page album fields plus a collect_id, both served through
 * FZICollection, with create_time returned as it is stored.
 */
package refactor.business.me.collection.model.bean;

import refactor.business.main.model.bean.FZHomeWrapper;

public class FZCollectionAlbum extends FZHomeWrapper.Album implements FZICollection {

    public int collect_id;

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    @Override
    public long getCreate_time() {
        return create_time;
    }
}
