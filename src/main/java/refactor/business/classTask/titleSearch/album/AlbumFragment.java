/*
 * Album list screen that reuses the inherited title-search filter display, then hides the duration
 * sort control because course albums are not sorted by duration.
 */
package refactor.business.classTask.titleSearch.album;

import android.view.View;

import java.util.List;

import refactor.business.classTask.titleSearch.FilterData;
import refactor.business.classTask.titleSearch.TitleSearchFragment;

/**
 * 专辑列表（专辑不需要按照时长分类）
 *
 */

public class AlbumFragment extends TitleSearchFragment {
    @Override
    public void showFilter(List<FilterData> filterData) {
        super.showFilter(filterData);
        mTvDuration.setVisibility(View.GONE); //课程专辑没有 时长 排序
    }
}
