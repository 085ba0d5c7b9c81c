/*
 * An ARouter-registered service for other modules. init prepares the module's shared preferences,
 * checks the cache directory and connects tracking. refreshBook chains hasPlan, then plan info,
 * then a remaining-count calculation, and hands the count to the WordBookDependence found at
 * "/dependenceWordBook/wordbook". That dependence object is looked up again on each result, so it
 * may be absent, and any failure in the chain reports 0.
 */
package com.fz.module.wordbook;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.wordbook.data.entity.CheckHaveBookEntity;
import com.fz.module.wordbook.data.entity.PlanInfoEntity;
import com.fz.module.wordbook.data.source.local.WordBookSp;
import com.fz.module.wordbook.service.WordBookService;
import com.fz.module.wordbook.utils.TrackHelper;
import com.fz.module.wordbook.utils.WordBookUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

@Route(path = "/serviceWordBook/WordBook")
public class WordBookServiceImpl implements WordBookService {

    /**
     * When book_id is "0" no plan request is made, and a locally built Response is emitted at
     * once. A null response.data throws here, which goes to onError and reports a count of 0.
     */
    private static SingleSource<Response<PlanInfoEntity>> selectPlanSource(Response<CheckHaveBookEntity> response) throws Exception{
        if (!"0".equals(response.data.book_id)) {
            return DataInjection.provideWordBookRepository().getPlanInfo(response.data.book_id);
        }

        return Single.just(new Response<PlanInfoEntity>(1));
    }

    /**
     * Remaining work is the new words left plus the reviews left. For example, with day_plan_num
     * 20, learn_new_num 5, total_review_num 30 and learn_review_num 10, the result is 15 + 20 =
     * 35. If there is no plan data, the result is 0.
     */
    private static Integer calcRemainingCount(Response<PlanInfoEntity> response) throws Exception{
        PlanInfoEntity planInfoEntity = response.data;
        if (null != planInfoEntity) {
            return planInfoEntity.day_plan_num - planInfoEntity.learn_new_num + planInfoEntity.total_review_num - planInfoEntity.learn_review_num;
        }

        return 0;
    }

    @Override
    public void init(Context context) {
        // Shared preferences are set up first, so later repository calls can read them.
        WordBookSp.getInstance().init(context);
        // 检查缓存文件
        FZUtils.isFileEmpty(WordBookUtils.getWordBookCacheDirectory(context));
        // 设置Track
        TrackHelper.getInstance().setTrackService((TrackService) Router.getInstance().navigateByPath("/serviceTrack/track"));
    }

    @Override
    public void refreshBook() {
        // The work runs on the io scheduler and the result is delivered on the main thread. The
        // Disposable is not kept, so the request cannot be cancelled and runs to completion.
        DataInjection.provideWordBookRepository().hasPlan()
                .flatMap(WordBookServiceImpl::selectPlanSource)
                .map(WordBookServiceImpl::calcRemainingCount)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Integer remainingCount) {
                        WordBookDependence wordBookDependence = (WordBookDependence) Router.getInstance().navigateByPath("/dependenceWordBook/wordbook");
                        if (wordBookDependence != null) {
                            wordBookDependence.setWordCount(remainingCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error anywhere in the chain resets the shown count to 0 instead of
                        // leaving an old value in place.
                        WordBookDependence wordBookDependence = (WordBookDependence) Router.getInstance().navigateByPath("/dependenceWordBook/wordbook");
                        if (wordBookDependence != null) {
                            wordBookDependence.setWordCount(0);
                        }
                    }
                });
    }
}
