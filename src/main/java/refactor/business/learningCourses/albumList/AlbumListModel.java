/*
 * Holds the album-list screen state shared by the activity and its fragments: the category list
 * with its loading state, plus one AlbumListData per category id in mRankDataMap.
 * fetchRankCategory builds the categories locally, creates the map entries and then publishes the
 * list. The fragments' refresh and load-more calls adjust an entry's offset and run
 * fetchRankShowList, which builds a fixed batch of three entries and merges it into that entry's
 * LiveData. All values are set with setValue, so calls must come from the main thread.
 */
package refactor.business.learningCourses.albumList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.bean.LoadingState;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.learningCourses.albumList.data.AlbumListNetEntity;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;

import rx.subscriptions.CompositeSubscription;

public class AlbumListModel extends ViewModel {

    private final MutableLiveData<String> mTime = new MutableLiveData<>();

    private final MutableLiveData<List<AlbumListCategoryEntity>> mRankCategoryList = new MutableLiveData<>();
    /**
     * Keyed by category id. Entries exist only for ids from the last fetchRankCategory, and the
     * fragments read them through getRankShowData.
     */
    private final Map<String, AlbumListData> mRankDataMap = new HashMap<>();

    private List<AlbumListCategoryNetEntity> mRankCategoryEntities;
    private final MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();

    private final CompositeSubscription mSubscriptions;
    private FZRequestApi mApi;
    private String mFrom;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    public AlbumListModel() {
        mSubscriptions = new CompositeSubscription();
        mApi = FZNetManager.getInstance().getRequestApi();
        Router.getInstance().inject(this);
    }

    /**
     * Callers must have checked that the map holds categoryId, since data is used without a null
     * check.
     */
    private void fetchRankShowList(String categoryId) {
        AlbumListData data = getRankShowData(categoryId);

        List<AlbumListNetEntity> albumListNetEntities = new ArrayList<>();
        AlbumListNetEntity entity = new AlbumListNetEntity();
        entity.cover = "https:\\/\\/img.example\\/cover_default_v7.png";
        entity.title = "上高手秀场超过10次";
        entity.teacher = "配音大神";
        entity.albumId = "2342";
        entity.count = "555";
        entity.encourage = "3333";
        AlbumListNetEntity entity1 = new AlbumListNetEntity();
        entity1.cover = "https:\\/\\/img.example\\/cover_default_v7.png";
        entity1.title = "上高手秀场超过10次";
        entity1.teacher = "配音大神";
        entity1.albumId = "2342";
        entity1.count = "555";
        entity1.encourage = "3333";
        AlbumListNetEntity entity2 = new AlbumListNetEntity();
        entity2.cover = "https:\\/\\/img.example\\/cover_default_v7.png";
        entity2.title = "上高手秀场超过10次";
        entity2.teacher = "配音大神";
        entity2.albumId = "2342";
        entity2.count = "555";
        entity2.encourage = "3333";
        albumListNetEntities.add(entity);
        albumListNetEntities.add(entity2);
        albumListNetEntities.add(entity1);
        List<AlbumListEntity> rankShowEntities = new ArrayList<>();
        for (AlbumListNetEntity albumListNetEntity : albumListNetEntities) {
            rankShowEntities.add(AlbumListEntity.fromNet(albumListNetEntity));
        }
        // The LiveData's own list is changed in place and then set again. Trace: after a refresh
        // (offset 0), a list of 3 is cleared and refilled to 3; a load-more (offset 20) then
        // appends to make 6.
        List<AlbumListEntity> value = data.getListLiveData().getValue();
        if (value == null) {
            value = new ArrayList<>();
        } else {
            if (data.isFirstPage()) {
                value.clear();
            }
        }
        value.addAll(rankShowEntities);
        data.getListLiveData().setValue(value);
        // EMPTY when nothing is shown at all, NO_MORE when the list has items but this batch added
        // none, otherwise HAVE_MORE.
        if (value.isEmpty()) {
            data.getLoadingState().setValue(LoadingState.EMPTY);
        } else if (rankShowEntities.isEmpty()) {
            data.getLoadingState().setValue(LoadingState.NO_MORE);
        } else {
            data.getLoadingState().setValue(LoadingState.HAVE_MORE);
        }
    }

    void fetchMoreRankShowList(String categoryId) {
        // An empty id, or an id not in the map, is ignored.
        if (FZUtils.isEmptyString(categoryId)) return;
        AlbumListData data = mRankDataMap.get(categoryId);
        if (data != null) {
            data.setOffset(data.getOffset() + 20);
            fetchRankShowList(categoryId);
        }
    }


    void fetchRankCategory() {
        // Screen-level state, separate from each AlbumListData's own loading state.
        mLoadingState.setValue(LoadingState.LOADING);
        mRankCategoryEntities = new ArrayList<>();
        AlbumListCategoryNetEntity entity = new AlbumListCategoryNetEntity();
        entity.name = "短语";
        entity.id = "1";
        AlbumListCategoryNetEntity entity1 = new AlbumListCategoryNetEntity();
        entity1.name = "启蒙";
        entity1.id = "2";
        mRankCategoryEntities.add(entity);
        mRankCategoryEntities.add(entity1);
        List<AlbumListCategoryEntity> categoryEntities = new ArrayList<>();
        for (AlbumListCategoryNetEntity categoryEntity : mRankCategoryEntities) {
            categoryEntities.add(AlbumListCategoryEntity.fromNet(categoryEntity));
            // Each call replaces the entry for every id with a new, empty AlbumListData, so a
            // repeat call drops the lists held for those ids.
            mRankDataMap.put(categoryEntity.id, new AlbumListData());
        }
        // The map is filled before the list is published because the observer creates fragments
        // that look up their entries.
        mRankCategoryList.setValue(categoryEntities);
        mLoadingState.setValue(LoadingState.SHOW_CONTENT);
    }

    public String getFrom() {
        return mFrom;
    }

    MutableLiveData<LoadingState> getLoadingState() {
        return mLoadingState;
    }

    MutableLiveData<List<AlbumListCategoryEntity>> getRankCategoryList() {
        return mRankCategoryList;
    }

    AlbumListData getRankShowData(String categoryId) {
        return mRankDataMap.get(categoryId);
    }

    public MutableLiveData<String> getTime() {
        return mTime;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases any subscriptions added to mSubscriptions when the model is cleared.
        mSubscriptions.unsubscribe();
    }

    void refreshRankShowList(String categoryId) {
        if (FZUtils.isEmptyString(categoryId)) return;
        AlbumListData data = mRankDataMap.get(categoryId);
        if (data != null) {
            // Offset 0 makes the next fetch replace the list rather than append to it.
            data.setOffset(0);
            fetchRankShowList(categoryId);
        }
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    /**
     * Sends one event built from the five values; mTrackService comes from the injection done in
     * the constructor.
     */
    public void trackClick(String interBehavior, String userId, String showId, String albumId, String albumTitle) {
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", interBehavior);
        params.put("qpy_user_id", userId);
        params.put("show_id", showId);
        params.put("course_id", albumId);
        params.put("course_title", albumTitle);
        mTrackService.trackEvent("home_page_show_ranklist_click", params);
    }
}
