/*
 * Presenter contract for a searchable collection list: it takes check changes by position, reports
 * the checked count, deletes the selected items, and adds an album video or an audio course to the
 * plan.
 */
package refactor.business.me.collection.contract;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZCollectionContract$IPrepsenter<D> extends FZListDataContract$Presenter<D> {
    int getCheckedCount();

    void deleteSelected();

    void search(String keyword);

    void onCheckChanged(boolean isChecked, int position);

    void addAlbumToPlan(FZBaseCourseVideo video);

    void addAudioToPlan(FZFmCourse fmCourse);
}
