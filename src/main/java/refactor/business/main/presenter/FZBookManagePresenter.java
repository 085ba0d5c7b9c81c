/*
 * Manages the user's subscribed course albums. It loads them 20 at a time, marks which album is
 * being learned, and in edit mode lets the user switch that album or remove albums. The videos
 * list is shared by every method. loadAlbums appends pages, onEventAddBook inserts albums that
 * arrive over EventBus, setLearning moves the chosen album to index 0, and remove drops the
 * selected ones. learningPosition lets the previous learning album be untagged. Each change of
 * learning album is announced with FZEventLearning.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventAddBook;
import refactor.business.event.FZEventLearning;
import refactor.business.main.contract.FZBookManageContract$Presenter;
import refactor.business.main.contract.FZBookManageContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZBookManagePresenter extends FZBasePresenter implements FZBookManageContract$Presenter {
    private FZMainModel model;
    private FZBookManageContract$View view;
    private String title;
    /**
     * Index in videos of the album tagged as learning. loadAlbums sets it, and setLearning and
     * remove reset it to 0.
     */
    private int learningPosition;
    /**
     * Set in remove() when a selected album was learning. It is cleared only in remove's success
     * callback.
     */
    private boolean hasLearning;
    private boolean selectable;
    /**
     * Index of the album chosen in setLearning. It is stored here because the success callback
     * reads it later.
     */
    private int removePosition;
    /**
     * Used once: the first subscribe() shows the empty state instead of loading, and later calls
     * load normally.
     */
    private boolean showEmptyOnStart;
    private List<FZICourseVideo> videos = new ArrayList<>();
    private int offset;
    /**
     * Outcome of the last non-empty page. onEventAddBook reuses it to restore the load-more state.
     */
    private boolean hasMore;

    /**
     * Only title, selectable and showEmptyOnStart are stored. EventBus registration happens here
     * and is undone only in unsubscribe(). subscribe() does not register again.
     */
    public FZBookManagePresenter(
            FZBookManageContract$View view, FZMainModel model, String title, String tag2,
            String gradeId, boolean showEmptyOnStart, boolean selectable, String keyword) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        this.title = title;
        this.selectable = selectable;
        this.showEmptyOnStart = showEmptyOnStart;
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isLearningSelected() {
        // Returns true if any selected video carries the learning tag. The tag text from the view
        // is what marks an album as learning. The loop returns false once the iterator runs out.
        Iterator iterator = this.videos.iterator();

        FZICourseVideo video;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            video = (FZICourseVideo) iterator.next();
        } while (!video.isSelected() || video.getTag() == null || !video.getTag().equals(this.view.getLearningText()));

        return true;
    }

    @Override
    public List<FZICourseVideo> getVideos() {
        return this.videos;
    }

    @Override
    public void loadMore() {
        offset += 20;
        loadAlbums();
    }

    @Override
    public boolean isEditing() {
        // Returns the selectable flag given to the constructor. setEditMode does not change it.
        return this.selectable;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddBook(FZEventAddBook event) {
        if (event != null && event.album != null) {
            FZCourseAlbum album = event.album;
            // The first album added to an empty list becomes the learning album at once and is
            // announced.
            if (this.videos.isEmpty()) {
                album.setIsLearning(true);
                album.setTag(this.view.getLearningText());
                this.videos.add(album);
                EventBus.getDefault().post(new FZEventLearning(album));
            } else {
                // Inserting at index 1 keeps the top entry in place. add(1, …) is valid even when
                // the list holds only one item.
                this.videos.add(1, album);
            }

            this.view.setLoadMoreEnabled(this.hasMore);
        }

    }

    // makes the first selected album the one being learned and moves it to the top
    @Override
    public void setLearning() {
        // Only the first selected video is used. If none is selected, albumId stays null and no
        // request is made.
        Iterator iterator = this.videos.iterator();

        FZICourseVideo video;
        String albumId;
        while (true) {
            if (iterator.hasNext()) {
                video = (FZICourseVideo) iterator.next();
                if (!video.isSelected()) {
                    continue;
                }

                albumId = video.getId();
                this.removePosition = this.videos.indexOf(video);
                break;
            }

            // Reached only when the iterator runs out without finding a selected video.
            albumId = null;
            break;
        }

        if (albumId != null) {
            this.view.showProgress();
            this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.unbindAlbum(albumId),
                    new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            FZBookManagePresenter.this.view.hideProgress();
                        }

                        @Override
                        public void onSuccess(FZResponse response) {
                            super.onSuccess(response);
                            // The old learning album is untagged before the chosen album is
                            // removed, because removing it shifts indices. For example, with
                            // learningPosition 0 and removePosition 3, entry 0 is untagged, entry
                            // 3 moves to the top, and the old album ends up at index 1.
                            FZCourseAlbum album1 = (FZCourseAlbum) FZBookManagePresenter.this.videos.get(FZBookManagePresenter.this.learningPosition);
                            album1.setIsLearning(false);
                            // Albums with status -2 get the updating tag. Other albums lose
                            // their tag.
                            if (album1.status == -2) {
                                album1.setTag(FZBookManagePresenter.this.view.getUpdatingText());
                            } else {
                                album1.setTag("");
                            }

                            FZCourseAlbum album2 = (FZCourseAlbum) FZBookManagePresenter.this.videos.remove(FZBookManagePresenter.this.removePosition);
                            album2.setIsLearning(true);
                            album2.setTag(FZBookManagePresenter.this.view.getLearningText());
                            FZBookManagePresenter.this.videos.add(0, album2);
                            FZBookManagePresenter.this.learningPosition = 0;
                            FZBookManagePresenter.this.view.showToast(response.msg);
                            FZBookManagePresenter.this.view.exitEditMode();
                            FZBookManagePresenter.this.view.hideProgress();
                            EventBus.getDefault().post(new FZEventLearning(album2));
                        }
                    }));
        }

    }

    @Override
    public void remove() {
        // Selected ids are joined with commas, for example "12,34". hasLearning becomes true if
        // a selected album is learning.
        final List<FZICourseVideo> selected = new ArrayList<>();
        final List<String> idsToRemove = new ArrayList<>();

        for (FZICourseVideo video : this.videos) {
            if (video.isSelected()) {
                selected.add(video);
                idsToRemove.add(video.getId());
            }

            // Only selected videos are checked, and once true the flag stays true. Every selected
            // video must be a FZCourseAlbum for this cast to succeed.
            if (!this.hasLearning && video.isSelected()) {
                this.hasLearning = ((FZCourseAlbum) video).isLearning();
            }
        }

        String idsString = FZStringUtils.join(idsToRemove, ",");
        this.view.showProgress();
        this.subscriptions.add(
                FZNetBaseSubscription.subscribe(this.model.unsubscribeAlbum(idsString),
                        new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                FZBookManagePresenter.this.view.hideProgress();
                            }

                            @Override
                            public void onSuccess(FZResponse response) {
                                super.onSuccess(response);
                                // Removes exactly the videos that were selected when the request
                                // was made, not the current selection.
                                FZBookManagePresenter.this.videos.removeAll(selected);
                                // If the learning album was removed, the album now at the top
                                // becomes the learning one.
                                if (FZBookManagePresenter.this.hasLearning && !FZBookManagePresenter.this.videos.isEmpty()) {
                                    FZCourseAlbum album = (FZCourseAlbum) FZBookManagePresenter.this.videos.get(0);
                                    album.setTag(FZBookManagePresenter.this.view.getLearningText());
                                    album.setIsLearning(true);
                                    FZBookManagePresenter.this.learningPosition = 0;
                                    FZBookManagePresenter.this.hasLearning = false;
                                    EventBus.getDefault().post(new FZEventLearning(album));
                                }

                                FZBookManagePresenter.this.view.exitEditMode();
                                FZBookManagePresenter.this.view.hideProgress();
                                FZBookManagePresenter.this.view.showToast(response.msg);
                                // An emptied list shows the empty state and posts FZEventLearning
                                // with null, meaning no album is being learned.
                                if (FZBookManagePresenter.this.videos.isEmpty()) {
                                    FZBookManagePresenter.this.view.showEmpty();
                                    EventBus.getDefault().post(new FZEventLearning(null));
                                }

                            }
                        }));
    }

    @Override
    public void selectAlbum(FZCourseAlbum album) {
    }

    @Override
    public void subscribe() {
        super.subscribe();
        this.view.showTitle(this.title);
        // The one-shot flag skips loading only on the first subscribe.
        if (this.showEmptyOnStart) {
            this.view.showEmpty();
            this.showEmptyOnStart = false;
        } else {
            this.view.hideLoading();
            this.offset = 0;
            this.videos.clear();
            loadAlbums();
        }

    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setEditMode(boolean selectable) {
        // Applies to every video whether edit mode is entered or left, and clears all selections
        // either way.
        Iterator iterator = this.videos.iterator();

        while (iterator.hasNext()) {
            FZICourseVideo video = (FZICourseVideo) iterator.next();
            video.setIsCanSelect(selectable);
            video.setIsSelected(false);
        }

    }

    /**
     * Loads 20 albums from the current offset. learningPosition is the index within the whole
     * list.
     */
    private void loadAlbums() {
        this.subscriptions.add(
                FZNetBaseSubscription.subscribe(model.getCourseAlbums(offset, 20),
                        new FZNetBaseSubscriber<FZResponse<List<FZCourseAlbum>>>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                FZBookManagePresenter.this.view.showLoading();
                                // The failed page is asked for again on the next load-more.
                                if (offset > 0) {
                                    offset -= 20;
                                }
                            }

                            @Override
                            public void onSuccess(FZResponse<List<FZCourseAlbum>> bookManageFZResponse) {
                                super.onSuccess(bookManageFZResponse);
                                List<FZCourseAlbum> albumList = bookManageFZResponse.data;

                                if (albumList != null && !albumList.isEmpty()) {
                                    Iterator iterator = albumList.iterator();

                                    while (iterator.hasNext()) {
                                        FZCourseAlbum album = (FZCourseAlbum) iterator.next();
                                        if (album.isLearning()) {
                                            // The index is counted across all loaded pages. With
                                            // 20 videos already held and the learning album third
                                            // in this page, learningPosition becomes 20 + 2 = 22.
                                            learningPosition = videos.size() + albumList.indexOf(album);
                                            album.setTag(view.getLearningText());
                                        } else if (album.status == -2) {
                                            album.setTag(view.getUpdatingText());
                                        }

                                        bindAlbum(album);
                                    }

                                    videos.addAll(albumList);
                                    // Load-more stays on only when a full page of 20 came back.
                                    hasMore = albumList.size() >= 20;
                                    view.setLoadMoreEnabled(hasMore);
                                } else if (videos.isEmpty()) {
                                    view.showEmpty();
                                } else {
                                    view.setLoadMoreEnabled(false);
                                }

                            }
                        }));
    }

    private void bindAlbum(final FZCourseAlbum album) {
    }
}
