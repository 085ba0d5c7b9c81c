/*
 * View side of that album list, which also shows the album count.
 */
package refactor.business.main.recentSee;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface RecentSeeContract$View extends ListDataContract$View<RecentSeeContract$Presenter> {

    void showAlbumCount(int albumCount);
}
