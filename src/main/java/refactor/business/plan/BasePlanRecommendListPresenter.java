/*
 * Loads recommended plan groups for a level and an id, flattens them into one list of typed rows
 * for the fragment's adapter, and sends add-to-plan requests for single rows. loadData cancels any
 * earlier load still running, then fetches the groups. On success it rebuilds the shared items
 * list: an optional title row per non-empty group, followed by one row per gallery entry, chosen
 * by the entry's type code. Each add method posts one request. On success it marks the matching
 * row as added and posts a TabPlanFragmentRefreshEvent on the default EventBus. Subclasses supply
 * the request id and whether titles are shown.
 */
package refactor.business.plan;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.plan.data.PlanPurchasedMainCourse;
import refactor.business.plan.data.PlanRecommendEntity;
import refactor.business.plan.data.PlanWordData;
import refactor.business.plan.data.TitleData;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Subscription;

public abstract class BasePlanRecommendListPresenter
        extends FZListDataPresenter<BasePlanRecommendListContract$View, String, Object>
        implements BasePlanRecommendListContract$Presenter {

    /**
     * Holds the latest recommendation load, kept apart from the subscriptions collection so a new
     * load can cancel just the previous load and leave add requests running.
     */
    protected Subscription recentSubscription;

    public BasePlanRecommendListPresenter(BasePlanRecommendListContract$View view, String mode) {
        super(view, mode);
    }

    /**
     * Supplied by the subclass and sent as the third argument of getRecommendPlanIndex, after the
     * view's plan level and 0.
     */
    protected abstract String getId();

    @Override
    protected void loadData() {
        view.hideLoading();
        // Cancelling a load still in flight stops its response from clearing and refilling items
        // after a newer load has started.
        if (recentSubscription != null && !recentSubscription.isUnsubscribed()) {
            recentSubscription.unsubscribe();
            FZLogger.log(tag, "recentSubscription.unsubscribe()");
        }
        // The subscription is stored in the field, for the next call's cancel check, and also
        // registered in the inherited subscriptions collection.
        Subscription recentSub = recentSubscription = FZNetBaseSubscription
                .subscribe(FZNetManager.getInstance().getRequestApi()
                                .getRecommendPlanIndex(view.getPlanLevel(), 0, getId()),
                        new FZNetBaseSubscriber<FZResponse<List<PlanRecommendEntity>>>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                view.showLoading();
                            }

                            @Override
                            public void onSuccess(FZResponse<List<PlanRecommendEntity>> supper) {
                                super.onSuccess(supper);
                                // Each successful load replaces the whole list rather than
                                // appending to it.
                                items.clear();
                                FZLogger.log(tag, "onSuccess");
                                // 12dp converted to pixels for the current display, applied to
                                // both sides of every title row.
                                int padding = FZUtils.dip2px(IShowDubbingApplication.getInstance(), 12);
                                for (PlanRecommendEntity entity : supper.data) {
                                    // Groups with a null or empty gallery produce no rows at all,
                                    // not even a title.
                                    if (!FZUtils.isNotEmpty(entity.gallery)) {
                                        continue;
                                    }
                                    if (shouldShowTitle()) {
                                        TitleData titleData = new TitleData(entity.title);
                                        titleData.paddingLeft = padding;
                                        titleData.paddingRight = padding;
                                        // A More link is offered only for groups with four or more
                                        // entries. For example, a gallery of 4 sets moreId to the
                                        // group id, which the fragment uses to open the full list,
                                        // while a gallery of 3 leaves the title plain.
                                        if (entity.gallery.size() >= 4) {
                                            titleData.showMore = true;
                                            titleData.moreText = TitleData.MORE_TEXT;
                                            titleData.moreId = entity.id;
                                        }
                                        items.add(titleData);
                                    }
                                    // Each type code maps to a row class that the fragment's
                                    // getItemViewType recognises. Codes other than 1 to 7 add no
                                    // row.
                                    for (PlanRecommendEntity.GalleryBean galleryBean : entity.gallery) {
                                        if ("7".equals(galleryBean.type)) {
                                            PlanRecommendEntity.EasyBean easyBean = new PlanRecommendEntity.EasyBean();
                                            // Type 7 becomes a fresh EasyBean filled from the
                                            // gallery entry; the fragment shows it with the add
                                            // and cancel holder.
                                            items.add(easyBean.mapper(galleryBean));
                                        } else if ("1".equals(galleryBean.type)) {//专辑
                                            // add_num is carried on the gallery entry, so it is
                                            // copied onto the nested object that becomes the row.
                                            // Types 2, 3 and 4 do the same.
                                            galleryBean.album.add_num = galleryBean.add_num;
                                            items.add(galleryBean.album);
                                        } else if ("2".equals(galleryBean.type)) { //听力
                                            galleryBean.fm.add_num = galleryBean.add_num;
                                            items.add(galleryBean.fm);
                                        } else if ("3".equals(galleryBean.type)) { //课程
                                            galleryBean.main.add_num = galleryBean.add_num;
                                            items.add(galleryBean.main);
                                        } else if ("4".equals(galleryBean.type)) { //背单词
                                            galleryBean.words_book.add_num = galleryBean.add_num;
                                            items.add(galleryBean.words_book);
                                        } else if ("5".equals(galleryBean.type) || "6".equals(galleryBean.type)) {
                                            PlanRecommendEntity.SchemeBean schemeBean = new PlanRecommendEntity.SchemeBean();
                                            items.add(schemeBean.mapper(galleryBean));
                                        }
                                    }
                                }
                                // One response holds every group, so load-more is switched off
                                // after each successful load.
                                view.setLoadMoreEnabled(false);
                            }
                        });
        subscriptions.add(recentSub);
    }

    /**
     * 是否应该显示title
     *
     * @return true为显示
     */
    protected abstract boolean shouldShowTitle();

    @Override
    public void addMainCourseToPlan(PlanPurchasedMainCourse course) {
        // No local state changes until the request succeeds; on failure only the base subscriber's
        // error toast runs.
        Subscription recentSub = FZNetBaseSubscription
                .subscribe(FZNetManager.getInstance().getRequestApi()
                                .addLearnPlanByType("main_course", course.getId()),
                        new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                            }

                            @Override
                            public void onSuccess(FZResponse supper) {
                                super.onSuccess(supper);
                                ToastUtils.show("课程添加成功");
                                // The row is marked only if this exact instance is still in items.
                                // After a reload has replaced the list, the old object is not
                                // found, and the flag, refresh event and load-more call are all
                                // skipped.
                                for (Object o : items) {
                                    if (o == course) {
                                        course.is_planed = "1";
                                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                        view.setLoadMoreEnabled(false);
                                        break;
                                    }
                                }
                            }
                        });
        subscriptions.add(recentSub);
    }

    @Override
    public void onCancelAlbumPlan(FZPurchasedAlbum album) {

    }

    @Override
    public void onCancelAudioPlan(FZFmCourse fmCourse) {

    }

    @Override
    public void addAudioToPlan(FZFmCourse fmCourse) {
        Subscription recentSub = FZNetBaseSubscription
                .subscribe(FZNetManager.getInstance().getRequestApi()
                                .addLearnPlanByType("audio", fmCourse.id),
                        new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                            }

                            @Override
                            public void onSuccess(FZResponse supper) {
                                super.onSuccess(supper);
                                ToastUtils.show("听力添加成功");
                                // Same identity search as addMainCourseToPlan, setting is_planed
                                // on the audio course when found.
                                for (Object o : items) {
                                    if (o == fmCourse) {
                                        fmCourse.is_planed = "1";
                                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                        view.setLoadMoreEnabled(false);
                                        break;
                                    }
                                }
                            }
                        });
        subscriptions.add(recentSub);
    }

    @Override
    public void onCancelMainCoursePlan(PlanPurchasedMainCourse course) {

    }

    @Override
    public void addAlbumToPlan(FZPurchasedAlbum album) {
        Subscription recentSub = FZNetBaseSubscription
                .subscribe(FZNetManager.getInstance().getRequestApi()
                                .addLearnPlanByType("album", album.id),
                        new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                            }

                            @Override
                            public void onSuccess(FZResponse supper) {
                                super.onSuccess(supper);
                                ToastUtils.show("专辑添加成功");
                                // Same identity search again; the album's is_planed flag and the
                                // refresh event depend on the album still being in items.
                                for (Object o : items) {
                                    if (o == album) {
                                        album.is_planed = "1";
                                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                        view.setLoadMoreEnabled(false);
                                        break;
                                    }
                                }
                            }
                        });
        subscriptions.add(recentSub);
    }

    @Override
    public void addEasyToPlan(PlanRecommendEntity.EasyBean easy) {
        // Sent with type easy and the entry's id. The add methods differ in this type string, the
        // id they send, the flag they set and whether they show a toast.
        Subscription recentSub = FZNetBaseSubscription
                .subscribe(FZNetManager.getInstance().getRequestApi()
                                .addLearnPlanByType("easy", easy.id),
                        new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                            }

                            @Override
                            public void onSuccess(FZResponse supper) {
                                super.onSuccess(supper);
                                // Unlike the album, audio and main course adds, no toast is shown
                                // here. The refresh event and load-more call run even when the
                                // instance is gone from items; only the is_add flag depends on
                                // finding it.
                                for (Object o : items) {
                                    if (o == easy) {
                                        easy.is_add = "1";
                                        break;
                                    }
                                }
                                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                view.setLoadMoreEnabled(false);
                            }
                        });
        subscriptions.add(recentSub);
    }

    @Override
    public void onCancelEasyPlan(PlanRecommendEntity.EasyBean easy) {

    }

    @Override
    public void addWordsToPlan(PlanWordData planWordData) {
        Subscription recentSub = FZNetBaseSubscription
                .subscribe(FZNetManager.getInstance().getRequestApi()
                                .addLearnPlanByType("words", planWordData.id),
                        new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                            }

                            @Override
                            public void onSuccess(FZResponse supper) {
                                super.onSuccess(supper);
                                // Same pattern as addEasyToPlan: is_add is set only on an identity
                                // match, while the refresh event is always posted after success.
                                for (Object o : items) {
                                    if (o == planWordData) {
                                        planWordData.is_add = "1";
                                        break;
                                    }
                                }
                                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                view.setLoadMoreEnabled(false);
                            }
                        });
        subscriptions.add(recentSub);
    }
}
