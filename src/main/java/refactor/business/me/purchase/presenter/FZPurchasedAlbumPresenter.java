/*
 * Pages through the user's purchased albums for FZPurchasedAlbumContract$View, using the base list
 * presenter's offset, pageSize and items. Each loaded page is scanned for expired albums before it
 * goes to onLoadSuccess. An empty first page instead triggers a request for six fallback albums,
 * which are shown with the empty state. addAlbumToPlan posts the course to the plan endpoint and
 * flags the matching item as planned. Every request is added to subscriptions.
 */
package refactor.business.me.purchase.presenter;

import com.hjq.toast.ToastUtils;

import java.util.List;

import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.me.purchase.contract.FZPurchasedAlbumContract$Presenter;
import refactor.business.me.purchase.contract.FZPurchasedAlbumContract$View;
import refactor.business.me.purchase.model.FZPurchasedModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FZPurchasedAlbumPresenter extends FZListDataPresenter<FZPurchasedAlbumContract$View, FZPurchasedModel,
        FZPurchasedAlbum> implements FZPurchasedAlbumContract$Presenter {

    /**
     * Set by the first expired album found and never cleared here, so only one album in the
     * presenter's lifetime carries the expired-section title, even across pages.
     */
    private boolean hasShownExpiredTitle;

    public FZPurchasedAlbumPresenter(FZPurchasedAlbumContract$View view) {
        super(view, new FZPurchasedModel());
    }

    /**
     * Bypasses onLoadSuccess: the view gets showEmpty followed by showAlbums with the fallback
     * list, so the empty state and the recommendations appear together.
     */
    void loadFallbackAlbums() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getPurchasedAlbums(0, 6), new FZNetBaseSubscriber<FZResponse<List<FZPurchasedAlbum>>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZPurchasedAlbum>> response) {
                view.showEmpty();
                view.showAlbums(response.data);
            }
        }));
    }

    @Override
    public void addAlbumToPlan(FZBaseCourseVideo course) {
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().addToPlan("album", course.getId()),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        ToastUtils.show("学习计划添加成功~");
                        for (Object i : items) {
                            // The match is by reference, so only the exact instance from items is
                            // flagged; an equal copy would not be.
                            if (i == course) {
                                ((FZBaseCourseVideo) i).is_planed = "1";
                                view.setLoadMoreEnabled(false);
                                break;
                            }
                        }
                    }
                }));
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAlbumsByString(offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZPurchasedAlbum>>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZPurchasedAlbum>> response) {
                // A null or empty first page switches to the fallback; an empty later page still
                // goes through the loop and onLoadSuccess.
                if (isFirstPage() && (response.data == null || response.data.size() <= 0)) {
                    loadFallbackAlbums();
                    return;
                }

                List<FZPurchasedAlbum> albums = response.data;
                long cur = FZTimeUtils.getCurrentTime();
                for (FZPurchasedAlbum album : albums) {
                    long endTime = album.end_time;
                    // An end_time of 0 or below means no expiry. For example, with cur 1000, end
                    // times 0, 500 and 800 mark the last two as expired. Only the 500 one gets the
                    // title flag, provided no earlier page already used it.
                    if (endTime > 0 && endTime < cur) {
                        album.isOutOfDate = true;
                        if (!hasShownExpiredTitle) {
                            hasShownExpiredTitle = true;
                            album.isShowOutOfDateTitle = true;
                        }
                    }
                }
                onLoadSuccess(albums);
            }
        }));
    }
}
