package refactor.business.learn.contract;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.common.base.FZListDataContract$View;

/**
 * Empty content has its own callback, showContentEmpty, separate from showContentList.
 */
public interface FZFmCourseContentContract$View extends FZListDataContract$View<FZFmCourseContentContract$Presenter> {
    void showAudioCount(int audioCount);

    void showContentList(List<FZFmCourseContent> list);

    void showContentEmpty();
}
