package com.fz.module.lightlesson.lessonExercise.showOral;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.lib.dub.DubService;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ShowOralEntity;

/**
 * View side of the oral show screen.
 */
public interface ShowOralContract$View extends IBaseView<ShowOralContract$Presenter> {
    /**
     * Its dub service converts the PCM recordings to AAC.
     */
    DubService getDubService();

    void showOralData(ShowOralEntity item);

    void onReportSuccess();

    /**
     * Receives the error's toString text.
     */
    void showError(String toString);

    /**
     * The number of record taps, passed as the last argument of the basic report.
     */
    int getRecordCount();
}
