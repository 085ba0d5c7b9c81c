/*
 * Presenter contract for a list of audio beans, adding a loadCategory operation that takes a
 * category string.
 */
package refactor.business.newFm.contract;

import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZNewFmMoreContract$Presenter  extends FZListDataContract$Presenter<FZNewFmAudio.AudioBean>{
    void loadCategory(String category);
}
