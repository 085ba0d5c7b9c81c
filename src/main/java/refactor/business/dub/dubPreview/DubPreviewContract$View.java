/*
 * View side of the full dub preview, bound to DubPreviewContract$Presenter. Beyond the shared
 * callbacks, it shows volume controls, shifted audio, the published state, a level-reduction
 * dialog and word exercises.
 */
package refactor.business.dub.dubPreview;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZIBaseView;

public interface DubPreviewContract$View extends FZIBaseView<DubPreviewContract$Presenter>, DubPreviewContract$BaseDubView {
    void disableAudioShift();

    void reloadShiftedAudio();

    void showVolumeControls(float bgDb, float voiceDb);

    void showPublished(DubPreview dubPreview, boolean isSycPractice);

    void prepareAdjustedAudio(String bgPath, String voicePath);

    void showReduceLevelDialog(String levelNow, String levelAfter);

    void showWordExercises(List<FZWordExercise> exercises);
}
