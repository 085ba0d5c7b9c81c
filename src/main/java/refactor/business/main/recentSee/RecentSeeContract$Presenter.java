/*
 * Presenter for a list of recently seen albums that can remove one album and also names the page.
 */
package refactor.business.main.recentSee;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface RecentSeeContract$Presenter extends ListDataContract$Presenter<RecentSeeAlbum> {

    void removeAlbum(RecentSeeAlbum album);

    String getPageTitle();
}
