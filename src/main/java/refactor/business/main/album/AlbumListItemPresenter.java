/*
 * Loads one category page of the album list. Each loadData call requests a page of the series list
 * by series id, offset, page size and category id. It keeps only the entries that are albums,
 * applies course tags to them and hands them to onLoadSuccess.
 */
package refactor.business.main.album;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.FZSeriesListDetail;
import refactor.common.base.FZListDataPresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class AlbumListItemPresenter extends FZListDataPresenter<AlbumListItemContract$View,
        FZMainModel, FZICourseVideo> {
    private String categoryId;
    private String seriesId;

    public AlbumListItemPresenter(AlbumListItemContract$View view, FZMainModel model, String categoryId, String seriesId) {
        super(view, model);
        this.categoryId = categoryId;
        this.seriesId = seriesId;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getSeriesList(seriesId,
                offset, pageSize, categoryId), new FZNetBaseSubscriber<FZResponse<FZSeriesListDetail>>() {
            @Override
            public void onSuccess(FZResponse<FZSeriesListDetail> response) {
                super.onSuccess(response);
                List<FZICourseVideo> courseVideos = new ArrayList<>();
                // Non-album entries are dropped, so a page can yield fewer items than pageSize, or
                // none at all.
                for (FZSeriesListDetail.ListsBean.CourseBean courseBean : response.data.lists) {
                    if (courseBean.isAlbum()) {
                        courseVideos.add(courseBean.album);
                        // The tag is applied to the same object already added to the list, so the
                        // order of these two calls does not matter.
                        FZCourseTag.applyCourseTag(courseBean.album);
                    }
                }
                onLoadSuccess(courseVideos);
            }
        }));
    }
}
