/*
 * Loads pages of course albums for one difficulty by calling getJkAlbums with the current offset
 * and page size as strings. The resulting list or error message is handed back to the base list
 * presenter. offset and pageSize come from FZListDataPresenter, which also owns the paging state.
 */
package refactor.business.main.album;

import java.util.List;

import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public class JKAlbumItemPresenter extends FZListDataPresenter<JKAlbumItemContract$View, FZRequestApi, FZCourseAlbum> implements JKAlbumItemContract$Presenter {
   private final String difficulty;

   public JKAlbumItemPresenter(JKAlbumItemContract$View view, FZRequestApi fzRequestApi, String difficulty) {
      super(view, fzRequestApi);
      this.difficulty = difficulty;
   }

   @Override
   protected void loadData() {
      FZNetBaseSubscription.subscribe(
         this.model.getJkAlbums(difficulty, offset+"", pageSize+""),
         new FZNetBaseSubscriber<FZResponse<List<FZCourseAlbum>>>(){
            @Override
            public void showErrorToast(String msg) {
               super.showErrorToast(msg);
               // Failures arrive through the error-toast hook, which also reports the load as
               // failed so the list can show its error state.
               JKAlbumItemPresenter.this.onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZCourseAlbum>> response) {
               super.onSuccess(response);
               // Only response.data is forwarded; the base presenter decides how to append or
               // replace the page.
               JKAlbumItemPresenter.this.onLoadSuccess(response.data);
            }
         }
      );
   }
}
