/*
 * Loads paged home albums for one grade and category and keeps them in the inherited items list
 * for the view. The constructor registers the presenter with its view and keeps the title as a
 * grade filter that decides which grade tabs exist. selectTab switches grade and reloads from
 * offset 0, so the first-page branch in loadData clears the old items.
 */
package refactor.business.main.publishingHome.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.publishingHome.contract.FZPressTextbookContract$Presenter;
import refactor.business.main.publishingHome.view.FZPressTextbookFragment;
import refactor.common.base.FZListDataPresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Subscription;

public class FZPressTextbookPresenter
        extends FZListDataPresenter<FZPressTextbookFragment, FZMainModel, FZICourseVideo>
        implements FZPressTextbookContract$Presenter {
    private int grade;
    private String category;
    private String gradeFilter;

    /**
     * title becomes gradeFilter; an empty or null title shows every grade tab.
     */
    public FZPressTextbookPresenter(FZPressTextbookFragment view, FZMainModel model, int grade,
                                    String category, String title, String gender, String price) {
        super(view, model);
        this.grade = grade;
        this.category = category;
        view.setPresenter(this);
        this.gradeFilter = title;
    }

    @Override
    public void selectTab(int grade) {
        this.grade = grade;
        offset = 0;
        loadData();
    }

    /**
     * Always starts with the all-grades tab; with a filter, grade i is kept when gradeFilter
     * contains the digits of i, e.g. "3,5" gives all grades, third and fifth.
     */
    @Override
    public List<String> getTabTitles() {
        String[] titles = {"所有年级", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级", "其他年级"};
        List<String> tabTitles;
        if (TextUtils.isEmpty(gradeFilter)) {
            tabTitles = new ArrayList<>();
            tabTitles.add(0, titles[0]);
            for (int i = 1; i < titles.length; i++) {
                tabTitles.add(titles[i]);
            }
        } else {
            tabTitles = new ArrayList<>();
            tabTitles.add(0, titles[0]);
            for (int i = 1; i < titles.length; i++) {
                if (gradeFilter.contains(i + "")) {
                    tabTitles.add(titles[i]);
                }
            }
        }

        return tabTitles;
    }

    private void prepareAlbum(FZHomeWrapper.Album album) {
    }

    @Override
    protected void loadData() {
        Subscription subscription = FZNetBaseSubscription.subscribe(model.getHomeAlbums(grade, category, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Album>>>() {
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZHomeWrapper.Album>> response) {
                        super.onSuccess(response);
                        firstLoad  = false;
                        if (isFirstPage()) {
                            items.clear();
                        }
                        // An empty page shows the empty state only when nothing is loaded yet;
                        // otherwise it just turns off further paging.
                        if (response.data == null || response.data.isEmpty()) {
                            if (items.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.setLoadMoreEnabled(false);
                            }
                            return;
                        }
                        items.addAll(response.data);
                        // Tags are applied to every item, earlier pages included, not just the new
                        // ones.
                        for (FZICourseVideo item : items) {
                            FZCourseTag.applyCourseTag(item);
                            if (item instanceof FZHomeWrapper.Album) {
                                prepareAlbum((FZHomeWrapper.Album) item);
                            }
                        }
                        view.setLoadMoreEnabled(true);
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * Maps a grade name back to its index in the full name list, e.g. "三年级" gives 3; an unknown
     * name returns 0, the all-grades index.
     */
    @Override
    public int indexOfVolume(String volume) {
        String[] volumes = {"所有年级", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级", "其他年级"};
        for (int i = 0; i < volumes.length; i++) {
            if (volume.equals(volumes[i])) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void openAlbum(FZHomeWrapper.Album album) {

    }
}
