/*
 * Drives the "my textbooks" page: it loads the grade's publisher list into the paged items, the
 * user's textbook albums into courseVideos, one advert and the first 50 sync-practice books, and
 * pushes each result to the view. courseVideos is the shared state behind the album list;
 * setCollapsed, remove, setLearning, isLearningSelected and setSelectable all read or rewrite it,
 * so loadAlbums must succeed before they run. learningIndex marks the learning album and is
 * updated when albums are removed or reordered. Changes to the learning album are posted on
 * EventBus and followed by a learn-data refresh.
 */
package refactor.business.main.publishingHome.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.service.ModuleLearnService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.event.FZEventLearning;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.publishingHome.contract.FZPressListContract$Presenter;
import refactor.business.main.publishingHome.manage.MySyncPracticeBookEntity;
import refactor.business.main.publishingHome.model.FZPressListModel;
import refactor.business.main.publishingHome.model.SyncPracticeData;
import refactor.business.main.publishingHome.view.FZPressListFragment;
import refactor.business.main.publishingHome.view.viewholder.SyncPracticeBookVH;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZStringUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Subscription;

/**
 * "我的教材"的Presenter
 */
public class FZPressListPresenter extends FZListDataPresenter<FZPressListFragment, FZMainModel, FZChoosePublisher>
        implements FZPressListContract$Presenter {
    /**
     * Grade whose publishers are shown; loadPublishers stores each grade it is given here, and
     * loadData reloads with it.
     */
    int grade;
    private String title;
    /**
     * Last value passed to setCollapsed; loadAlbums applies it again after every album load.
     */
    private boolean collapsed;
    /**
     * Albums currently shown in the list; null until the first successful loadAlbums, then
     * replaced by a new list on each load. Every element comes from an FZCourseAlbum list, which
     * is why other methods cast to FZCourseAlbum.
     */
    private ArrayList<FZICourseVideo> courseVideos;
    /**
     * Position in courseVideos of the album marked as learning. setLearning reads it before
     * reordering the list, then sets it to 0.
     */
    private int learningIndex;
    /**
     * Position of the album setLearning will move to the top; set before the request and read in
     * its success callback.
     */
    private int selectedIndex;
    /**
     * Set in remove when any selected album is the learning one; once true it stays true until a
     * successful remove hands the learning role to the first remaining album.
     */
    private boolean hasLearningAlbum;
    /**
     * Filled by FZPressListPresenter$$ARouter$$Autowired.inject; remove and setLearning call it
     * after success, so it must be injected before either request completes.
     */
    @Autowired(name = "/serviceLearn/learn") ModuleLearnService mModuleLearnService;

    @Override
    protected void loadData() {
        // Publishers and albums are requested independently, so either result may reach the view
        // first.
        loadPublishers(grade);
        loadAlbums();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void remove() {
        // Selected albums are kept as objects so removeAll can drop them once the server accepts,
        // and their ids are kept for the request.
        final List<FZICourseVideo> selectedVideos = new ArrayList<>();
        final List<String> selectedIds = new ArrayList<>();
        for (FZICourseVideo video : courseVideos) {
            if (video.isSelected()) {
                selectedVideos.add(video);
                selectedIds.add(video.getId());
            }
            // Only the selected videos are checked here.
            if (video.isSelected() && !hasLearningAlbum) {
                hasLearningAlbum = ((FZCourseAlbum) video).isLearning();
            }
        }
        //拼接取关ID
        String ids = FZStringUtils.join(selectedIds, ",");
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.unsubscribeAlbum(ids),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        // The selected albums leave the list only after the server accepts the
                        // request; on error the list is left as it was.
                        courseVideos.removeAll(selectedVideos);
                        // If the learning album was among those removed, the first remaining album
                        // takes the learning tag and flag, and the learn page is told through the
                        // event.
                        if (hasLearningAlbum && !courseVideos.isEmpty()) {
                            FZCourseAlbum album = (FZCourseAlbum) courseVideos.get(0);
                            album.setTag(view.getLearningLabel());
                            album.setIsLearning(true);
                            hasLearningAlbum = false;
                            EventBus.getDefault().post(new FZEventLearning(album));
                        }
                        // Rescans so learningIndex points at the learning album after removal
                        // shifted positions, e.g. learning at 5 with two earlier albums removed
                        // gives 3. If none is learning the old value stays.
                        for (int i = 0; i < courseVideos.size(); i++) {
                            if (((FZCourseAlbum) courseVideos.get(i)).isLearning()) {
                                learningIndex = i;
                                break;
                            }
                        }
                        view.exitEditMode();
                        view.hideProgress();
                        view.showToast(response.msg);
                        // With nothing left, the empty state is shown and a null learning event is
                        // posted; the empty list is still passed to showCourseVideos below.
                        if (courseVideos.isEmpty()) {
                            view.showEmpty();
                            EventBus.getDefault().post(new FZEventLearning(null));
                        }
                        view.showCourseVideos(courseVideos, false);
                        //刷新学习页面的数据
                        mModuleLearnService.refreshLearnData();
                    }
                }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadAdvert();
        loadSyncPracticeBooks();
    }

    private void loadAdvert() {
        Subscription subscription = FZNetBaseSubscription.subscribe(((FZMainModel) model).getSelectedAlbumAdverts(), new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
            @Override
            public void onSuccess(FZResponse<List<FZAdvertBean>> response) {
                super.onSuccess(response);
                List<FZAdvertBean> adverts = response.data;
                // Only the first advert is bound and its impression tracked; an empty list, null
                // data or a failed request binds null instead.
                if (!FZUtils.isListEmpty(adverts)) {
                    FZAdvertBean advert = adverts.get(0);
                    view.bindAd(advert);
                    AdTrack.trackAdImpression("精选教材资源位", advert.title, advert.id, -1);
                } else {
                    view.bindAd(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.bindAd(null);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Requests the first 50 books (offset 0) through a new FZPressListModel, because model is
     * typed as FZMainModel. Each book built sends one exposure event.
     */
    private void loadSyncPracticeBooks() {
        FZPressListModel model = new FZPressListModel();
        Subscription subscription = FZNetBaseSubscription.subscribe(
                model.getSyncPracticeBooks(0, 50),
                new FZNetBaseSubscriber<FZResponse<List<MySyncPracticeBookEntity>>>() {

                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<MySyncPracticeBookEntity>> response) {
                        super.onSuccess(response);
                        List<SyncPracticeBookVH.Book> books = new ArrayList<>();
                        List<MySyncPracticeBookEntity> data = response.data;
                        if (!FZUtils.isListEmpty(data)) {
                            for (MySyncPracticeBookEntity entity : data) {
                                books.add(new SyncPracticeBookVH.Book(
                                        entity.id, entity.pic, entity.title, entity.unit_title
                                ));
                                trackSelectedExercise(entity.title);
                            }
                        }
                        // The view is updated even when data is empty or null, then with an empty
                        // book list.
                        SyncPracticeData data1 = new SyncPracticeData(books);
                        view.showSyncPractice(data1);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Sends the selected_textbook_album exposure event; called once per album on every album load,
     * including the reloads from loadMoreAlbums.
     */
    private void trackSelectedAlbum(String albumId,String albumTitle){
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "曝光");
        map.put("album_id", albumId);
        map.put("album_title",albumTitle);
        FZSensorsTrack.trackEvent("selected_textbook_album", map);
    }
    /**
     * Same event shape for a publisher, called once per publisher in each loadPublishers result.
     */
    private void trackSelectedPress(String pressId,String pressName){
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "曝光");
        map.put("press_id", pressId);
        map.put("press_name",pressName);
        FZSensorsTrack.trackEvent("selected_textbook_press", map);
    }
    private void trackSelectedExercise(String exerciseName){
        Map<String, Object> map = new HashMap<>();
        map.put("exercise_title", exerciseName);
        map.put("nterbehavior", "曝光");
        FZSensorsTrack.trackEvent("selected_textbook_exercise", map);
    }

    /**
     * Shows either the whole album list or its first four, remembering the choice for later loads.
     * Expanded: "more" is offered when the list fills pageSize, e.g. 10 albums with pageSize 10
     * gives true, 7 gives false. Collapsed: 6 albums show 4 with "more", exactly 4 show 4 without,
     * 3 show all 3 without.
     */
    @Override
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        if (!collapsed) {//展开更多状态，展示完整数据
            view.showCourseVideos(courseVideos, !(courseVideos.size() < pageSize));
        } else {//收起状态，只展示4项数据
            // Only the collapsed branch guards against a list that is not loaded yet or empty;
            // nothing is shown then.
            if (courseVideos == null || courseVideos.isEmpty()) {
                return;
            }
            ArrayList<FZICourseVideo> videos = new ArrayList<>();
            if (courseVideos.size() >= 4) {
                for (int i = 0; i < 4; i++) {
                    videos.add(courseVideos.get(i));
                }
                if (courseVideos.size() > 4) {
                    view.showCourseVideos(videos, true);
                } else {
                    view.showCourseVideos(videos, false);
                }
            } else {
                view.showCourseVideos(courseVideos, false);
            }
        }
    }

    /**
     * Stores the grade, then loads that grade's publisher list. The first page clears items before
     * appending. Every publisher returned sends an exposure event.
     */
    @Override
    public void loadPublishers(int grade) {
        final FZPressListPresenter that = this;
        this.grade = grade;
        Subscription subscription = FZNetBaseSubscription.subscribe(model.getPublisherList(grade),
                new FZNetBaseSubscriber<FZResponse<List<FZChoosePublisher>>>() {
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZChoosePublisher>> response) {
                        super.onSuccess(response);
                        // Items are cleared only when the callback arrives for the first page, so
                        // later pages append.
                        if (isFirstPage()) {
                            items.clear();
                        }
                        List<FZChoosePublisher> publishers = response.data;
                        if (publishers!=null){
                            for (FZChoosePublisher p : publishers) {
                            trackSelectedPress(p.id, p.name);
                            }
                        }
                        if (publishers != null) {
                            items.addAll(publishers);
                        }
                        view.setLoadMoreEnabled(that.hasMore);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Requests albums from offset with pageSize, rebuilds courseVideos from scratch, tags the
     * learning album and albums with status -2, and shows them through setCollapsed so the current
     * collapse state holds.
     */
    @Override
    public void loadAlbums() {
        final FZPressListPresenter that = this;
        view.showProgress();
        Subscription subscription = FZNetBaseSubscription.subscribe(model.getCourseAlbums(offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZCourseAlbum>>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<List<FZCourseAlbum>> response) {
                super.onSuccess(response);
                view.hideProgress();
                // A new list each time, so a reload replaces rather than appends, and lists handed
                // out by earlier calls are not changed.
                courseVideos = new ArrayList<>();
                List<FZCourseAlbum> albums = response.data;
                if (albums != null && !albums.isEmpty()) {
                    for (FZCourseAlbum album : albums) {
                        if (album.isLearning()) {
                            // courseVideos is filled from albums in the same order, so this index
                            // is also the album's position in courseVideos.
                            learningIndex = albums.indexOf(album);
                            album.setTag(view.getLearningLabel());
                        } else if (album.status == -2)//状态为更新中的教材专辑，打上更新中的tag
                        {
                            album.setTag(view.getUpdatingLabel());
                        }
                        trackSelectedAlbum(album.id,album.album_title);
                    }
                    courseVideos.addAll(response.data);
                    // A non-empty list goes through setCollapsed, so the collapsed state is
                    // respected. An empty list is shown directly with no "more".
                    setCollapsed(that.collapsed);
                } else {
                    if (albums != null) {
                        courseVideos.addAll(albums);
                    }
                    view.showCourseVideos(courseVideos, false);
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void refreshSyncPracticeBooks() {
        loadSyncPracticeBooks();
    }

    /**
     * True when any selected album carries the learning label as its tag; it compares the tag text
     * with view.getLearningLabel() rather than reading isLearning.
     */
    @Override
    public boolean isLearningSelected() {
        for (FZICourseVideo video : courseVideos) {
            if (video.isSelected()) {
                if (video.getTag() != null && video.getTag().equals(view.getLearningLabel())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Grows the page instead of moving the offset: with pageSize 10 and 10 albums shown, the next
     * request asks for 20 from the same offset, and loadAlbums replaces the whole list.
     */
    @Override
    public void loadMoreAlbums() {
        pageSize += courseVideos.size();
        loadAlbums();
    }

    /**
     * Makes the first selected album the learning one: unbindAlbum is called with its id, and on
     * success the old learning album loses its flag and tag while the selected one moves to the
     * front with the learning tag. With none selected nothing is sent.
     */
    @Override
    public void setLearning() {
        String albumId = null;
        for (FZICourseVideo video : courseVideos) {
            if (video.isSelected()) {
                albumId = video.getId();
                selectedIndex = courseVideos.indexOf(video);
                break;
            }
        }
        if (albumId != null) {
            view.showProgress();
            subscriptions.add(FZNetBaseSubscription.subscribe(model.unbindAlbum(albumId),
                    new FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String errorMsg) {
                    super.showErrorToast(errorMsg);
                    view.hideProgress();
                }

                @Override
                public void onSuccess(FZResponse response) {
                    super.onSuccess(response);
                    // The old learning album is looked up before the remove below, because
                    // removing shifts the positions after selectedIndex.
                    FZCourseAlbum album = (FZCourseAlbum) courseVideos.get(learningIndex);
                    album.setIsLearning(false);
                    if (album.status == -2)//状态为更新中的教材专辑，打上更新中的tag
                    {
                        album.setTag(view.getUpdatingLabel());
                    } else {
                        album.setTag("");
                    }
                    // Example: learning at 0, selected at 3. Index 0 is cleared, index 3 is
                    // removed and inserted at 0, and the former learning album moves to 1. If the
                    // selected album was already the learning one, it is cleared and then marked
                    // again.
                    FZICourseVideo temp = courseVideos.remove(selectedIndex);
                    album = (FZCourseAlbum) temp;
                    album.setIsLearning(true);
                    album.setTag(view.getLearningLabel());
                    courseVideos.add(0, album);
                    learningIndex = 0;
                    view.showToast(response.msg);
                    view.exitEditMode();
                    view.hideProgress();
                    EventBus.getDefault().post(new FZEventLearning(album));
                    //刷新学习页面的数据
                    mModuleLearnService.refreshLearnData();
                }
            }));
        }
    }

    /**
     * Turns selection on or off for every album and always clears existing selections, so edit
     * mode starts with nothing selected.
     */
    @Override
    public void setSelectable(boolean selectable) {
        for (FZICourseVideo video : courseVideos) {
            video.setIsCanSelect(selectable);
            video.setIsSelected(false);
        }
    }

    /**
     * Passes null view and model to the superclass; the fields declared here start at Java
     * defaults, such as grade 0 and courseVideos null.
     */
    protected FZPressListPresenter() {
        super(null, null);
    }

}
