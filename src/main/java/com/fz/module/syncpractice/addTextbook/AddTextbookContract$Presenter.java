/*
 * List-data presenter over AddTextbook rows, plus a request to add one textbook's album.
 */
package com.fz.module.syncpractice.addTextbook;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface AddTextbookContract$Presenter extends ListDataContract$Presenter<AddTextbookVH.AddTextbook> {

    void addTextbook(AddTextbookVH.AddTextbook textbook);
}
