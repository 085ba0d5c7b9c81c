/*
 * Handles "dynamic_jump_wordbook": when redirectIfGuest returns false it asks for the word-book
 * plan on the io scheduler and chains a plan-info fetch for the returned book. On the ui scheduler
 * it then opens the book list, new-word learning or review. The method returns true at once,
 * before the asynchronous result arrives.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.common.data.Response;
import com.fz.module.wordbook.DataInjection;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.data.entity.CheckHaveBookEntity;
import com.fz.module.wordbook.data.entity.PlanInfoEntity;
import com.hjq.toast.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import refactor.common.login.FZLoginManager;

public class DynamicJumpWordbookIntercept extends BaseIntercept{
    /**
     * Set by checkHaveBook during the chain and read in onSuccess, so it holds the book id from
     * the most recent request.
     */
    private String bookId;
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        if (FZLoginManager.getInstance().redirectIfGuest()) return true;
        // The hasPlan response feeds checkHaveBook, and the plan response that returns becomes the
        // observer's input.
        DataInjection.provideWordBookRepository().hasPlan()
                .flatMap(this::checkHaveBook)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().ui())
        .subscribe(new SingleObserver<Response<PlanInfoEntity>>(){

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Response<PlanInfoEntity> response) {
                PlanInfoEntity planInfoEntity = response.data;
                // Null plan data opens the book list.
                if (null==planInfoEntity){
                    WordBookRouter.openBookList(false);
                }else {
                    // New-word learning is chosen when there is nothing to review or every review
                    // is done, e.g. 0 total or 20 learned of 20; 5 of 20 goes to review.
                    if (planInfoEntity.total_review_num==0||planInfoEntity.learn_review_num==planInfoEntity.total_review_num){
                        WordBookRouter.openNewWordLearn(bookId, planInfoEntity.title, planInfoEntity.learn_new_num,planInfoEntity.group_num, false, planInfoEntity.group_num);
                    } else {
                        //如果总和复习单词不为0
                        WordBookRouter.openReview(bookId, planInfoEntity.title, planInfoEntity.learn_new_num != planInfoEntity.total_words_num
                                , planInfoEntity.group_num, planInfoEntity.learn_review_num, planInfoEntity.total_review_num);

                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // An error from either request only shows its message as a toast.
                ToastUtils.show(e.getMessage());
            }
        });
        return true;
    }

    @Override
    public String getKey() {
        return "dynamic_jump_wordbook";
    }
    /**
     * Stores the book id, then fetches plan info unless the id is "0", in which case it emits a
     * local Response built with 1 and skips the repository call.
     */
    private SingleSource<Response<PlanInfoEntity>> checkHaveBook(Response<CheckHaveBookEntity> response) throws Exception {
        bookId = response.data.book_id;
        if (!"0".equals(response.data.book_id)) {
            return DataInjection.provideWordBookRepository().getPlanInfo(response.data.book_id);
        } else {
            return Single.just(new Response<>(1));
        }
    }

}
