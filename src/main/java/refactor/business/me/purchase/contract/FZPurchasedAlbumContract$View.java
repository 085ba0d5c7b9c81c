/*
 * Generic list view for purchased albums plus showAlbums, which the presenter calls with fallback
 * albums when the first page is empty.
 */
package refactor.business.me.purchase.contract;

import java.util.List;

import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.common.base.FZListDataContract$View;

public interface FZPurchasedAlbumContract$View extends FZListDataContract$View<FZPurchasedAlbumContract$Presenter> {
    void showAlbums(List<FZPurchasedAlbum> list);
}
