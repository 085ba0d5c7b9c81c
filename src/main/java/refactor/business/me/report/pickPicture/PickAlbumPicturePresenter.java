/*
 * Loads a user's photo album through FZMeModel page by page and holds the picture list, picks and
 * preview URLs that the fragment's adapters display. On creation it takes cached pictures, a
 * paging position and a more-pages flag from the PickPictureManager singleton, and writes the
 * position and flag back as it loads. subscribe either restores picks from the manager's saved
 * URLs when cached pictures exist, or starts the first load.
 */
package refactor.business.me.report.pickPicture;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.common.base.FZBasePresenter;
import refactor.common.picturePicker.FZPicture;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class PickAlbumPicturePresenter extends FZBasePresenter implements PickAlbumPictureContract$Presenter {
    private PickAlbumPictureContract$View view;
    private FZMeModel model;

    private PickPictureManager pickerManager;
    private List<FZPicture> pictures;
    private List<FZPicture> selectedPictures = new ArrayList<>();
    private ArrayList<String> pictureUrls = new ArrayList<>();
    private int page;
    private boolean hasMore;

    private int maxCount;
    private String uid;

    public PickAlbumPicturePresenter(PickAlbumPictureContract$View view, FZMeModel model, int maxCount, String uid) {
        this.view = view;
        this.model = model;
        this.maxCount = maxCount;
        this.uid = uid;
        view.setPresenter(this);
        pickerManager = PickPictureManager.getInstance();
        pictures = pickerManager.getPictures();
        // Resumes paging where the last load stopped.
        page = pickerManager.getCount();
        hasMore = pickerManager.isSelectable();
    }

    private void loadPictures() {
        // Recorded before the request so a later presenter can resume from this offset.
        pickerManager.setCount(page);
        // Ten pictures are requested per call, matching the step in loadNextPage.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getPhotoAlbum(uid, page, 10), new FZNetBaseSubscriber<FZResponse<FZPhotoAlbum>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<FZPhotoAlbum> response) {
                super.onSuccess(response);

                List<FZPhotoAlbum.FZPhoto> photos = response.data.lists;
                // An empty page ends paging: with no pictures at all the empty state shows,
                // otherwise only load-more is turned off, and the manager records that nothing
                // more is left.
                if (photos == null || photos.isEmpty()) { // 没有更多了
                    if (pictures.isEmpty()) { // 相册一张照片都没有
                        view.showEmpty();
                        pickerManager.setSelectable(false);
                    } else { // 相册还有图片，只是没有更多了
                        view.setLoadMoreEnabled(false);
                        pickerManager.setSelectable(false);
                    }
                } else { // 有更多照片
                    for (FZPhotoAlbum.FZPhoto photo : photos) {
                        // The cast narrows the photo id to int.
                        FZPicture picture = new FZPicture((int) photo.photo_id, photo.big_photo, photo.uri);
                        pictures.add(picture);
                        // Pictures and URLs are appended together so grid positions match viewer
                        // indices.
                        pictureUrls.add(picture.getDisplayUrl());
                    }
                    view.setLoadMoreEnabled(true);
                    pickerManager.setSelectable(true);
                }
            }
        }));
    }

    @Override
    public List<FZPicture> getPictures() {
        return pictures;
    }

    @Override
    public List<FZPicture> getSelectedPictures() {
        return selectedPictures;
    }

    @Override
    public ArrayList<String> getPictureUrls() {
        return pictureUrls;
    }

    @Override
    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public void loadNextPage() {
        // Starting from 0, successive calls request 10, 20, 30 and so on.
        page += 10;
        loadPictures();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.hideLoading();
        // Restored picks are numbered in grid order, not the order they were first picked; e.g.
        // grid A, B, C with saved URLs of C and A gives A=1, C=2.
        if (!FZUtils.isListEmpty(pictures)) {
            List<String> pickedUrls = pickerManager.getPictureUrls();
            int selectedCount = 0;
            for (FZPicture picture : pictures) {
                pictureUrls.add(picture.getDisplayUrl());
                if (pickedUrls.contains(picture.getDisplayUrl())) {
                    picture.isSelected = true;
                    selectedCount++;
                    picture.index = selectedCount;
                    selectedPictures.add(picture);
                } else {
                    picture.isSelected = false;
                }
            }
            view.setSelectedCount(selectedCount);
            // Also makes the fragment show and redraw the strip of restored picks.
            view.setLoadMoreEnabled(hasMore);
        } else {
            loadPictures();
        }
    }
}
