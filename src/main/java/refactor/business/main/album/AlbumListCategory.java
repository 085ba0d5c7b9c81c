/*
 * Holds one album category tab: its id, its display name, and the series id that
 * AlbumListItemPresenter passes along with the id when it loads that tab's albums.
 */
package refactor.business.main.album;

import refactor.common.base.FZBean;

public class AlbumListCategory implements FZBean {
    private String id;
    private String name;
    private String seriesId;

    public AlbumListCategory(String id, String name, String seriesId) {
        this.id = id;
        this.name = name;
        this.seriesId = seriesId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeriesId() {
        return seriesId;
    }
}
