/*
 * Exposes the phonetic-explanations request of the API shared through FZBaseModel as an Observable
 * of the wrapped response.
 */
package refactor.business.main.soundRectifying.model;

import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * FZSoundRectifyingModel
 */


public class FZSoundRectifyingModel extends FZBaseModel {

    public Observable<FZResponse<FZPhoneticExplains>> getPhoneticExplains() {
        return FZBaseModel.api.getPhoneticExplains();
    }
}
