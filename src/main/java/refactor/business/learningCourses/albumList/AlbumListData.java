/*
 * Per-category list state kept by AlbumListModel: the shown entries, their loading state and a
 * paging offset.
 */
package refactor.business.learningCourses.albumList;

import androidx.lifecycle.MutableLiveData;

import com.fz.module.dub.common.bean.LoadingState;

import java.util.List;

public class AlbumListData {
    private final MutableLiveData<List<AlbumListEntity>> listLiveData = new MutableLiveData<>();
    private final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    /**
     * Refresh resets this to 0 and each load-more adds 20. Only offset 0 counts as the first page,
     * and a first-page load replaces the list instead of appending to it.
     */
    private int offset = 0;

    public MutableLiveData<LoadingState> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<List<AlbumListEntity>> getListLiveData() {
        return listLiveData;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isFirstPage() {
        return offset == 0;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
