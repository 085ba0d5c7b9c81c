/*
 * Loads and refreshes the word list for a word-picking screen. On subscribe it chains three
 * requests: class error words for the task (skipped when taskId is empty), then the textbook
 * edition filters, then the words for the first edition's first volume in semester 1. It hands the
 * view one mixed list: an ErrorWord block when error words exist, then the PublishShow filter
 * header, then TextbookWord units. submitFilter reruns only the textbook request with new criteria
 * and rebuilds the list, reusing the errorWords and publishShow that loadData kept, so it depends
 * on loadData having set publishShow first.
 */
package refactor.business.classTask.selectWord;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.school.model.FZSchoolModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * 选词输入presenter
 */

public class SelectWordPresenter extends FZBasePresenter implements SelectWordContract$Presenter{
    private SelectWordContract$View view;
    private FZSchoolModel model;
    /**
     * Mixed row list passed to view.showWords, holding ErrorWord, PublishShow and TextbookWord
     * objects in that order.
     */
    private List<Object> items=new ArrayList<>();
    /**
     * Filled from the filter request; getFilters returns this same list, so callers see later
     * additions.
     */
    private List<PublishFilter> publishFilters = new ArrayList<>();
    /**
     * Error words gathered by loadData and reused by every rebuild in submitFilter.
     */
    private List<String> errorWords = new ArrayList<>();
    private String taskId;

    //筛选参数
    private String publishId;
    private int volume;
    private int semester;
    /**
     * Header row model that mirrors the current filter; it stays null until loadData receives a
     * non-empty filter list.
     */
    private PublishShow publishShow;

    /**
     * Registers itself with the view at once; loading starts only when subscribe is called.
     */
    SelectWordPresenter(SelectWordContract$View view, FZSchoolModel model, String taskId) {
        this.view=view;
        this.model=model;
        this.taskId=taskId;
        view.setPresenter(this);
    }

    /**
     * Each stage runs only after the previous response arrives, so a failed error-word request
     * ends the chain before the filters are fetched.
     */
    private void loadData() {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(Observable.just(taskId)
                .flatMap(new Func1<String, Observable<FZResponse<ErrorWord>>>() {
                    @Override
                    public Observable<FZResponse<ErrorWord>> call(String taskId) {

                        //taskId为空时跳过拉取错词接口
                        if(FZUtils.isEmptyString(taskId)){
                            // The empty response carries null data, so the next stage adds no
                            // error words and goes straight to the filter request.
                            return Observable.just(new FZResponse<>());
                        }
                       return model.fetchErrorWords(taskId);
                    }
                })
                .flatMap(new Func1<FZResponse<ErrorWord>, Observable<FZResponse<List<PublishFilter>>>>() {
                    @Override
                    public Observable<FZResponse<List<PublishFilter>>> call(FZResponse<ErrorWord> response) {
                        // Both data and its error list may be null when the task has none, so both
                        // are checked before adding.
                        if(response.data != null && response.data.getError() != null) {
                            errorWords.addAll(response.data.getError());
                        }
                        return model.fetchPublishFilters();
                    }
                })
                .flatMap(new Func1<FZResponse<List<PublishFilter>>, Observable<FZResponse<List<TextbookWord>>>>() {
                    @Override
                    public Observable<FZResponse<List<TextbookWord>>> call(FZResponse<List<PublishFilter>> response) {
                        List<PublishFilter> publishFilterList = response.data;

                        if(FZUtils.isListNotEmpty(publishFilterList)) {
                            publishFilters.addAll(publishFilterList);
                            //默认设置选取集合第一个版本下第一个学期
                            PublishFilter filter=publishFilterList.get(0);
                            // Example: if the first filter has search volumes [3,4], the first
                            // request uses that filter's id, volume 3 and semester 1. With no
                            // search volumes, volume keeps its previous value, which is 0 on the
                            // first load.
                            publishId=filter.getId();
                            if(FZUtils.isListNotEmpty(filter.getSearchVolume())){
                                volume = filter.getSearchVolume().get(0);
                            }
                            semester=1;
                            publishShow = new PublishShow(publishId,filter.getNatureTitle(),volume,semester);

                            return model.fetchTextbookWords(publishId,volume,semester);
                        }{
                            //如果判断当前筛选项为空，跳至成功方法里面
                            FZResponse response1=new FZResponse();
                            // The emitted response has null data, so onSuccess adds neither the
                            // header nor textbook words and shows only error words, if there are
                            // any.
                            response1.status=1;
                            return Observable.just(response1);
                        }
                    }
                }),new FZNetBaseSubscriber<FZResponse<List<TextbookWord>>>(){

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // Both the refresh and progress indicators are stopped on failure so the screen is
                // not left looking busy.
                view.stopRefresh();
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<List<TextbookWord>> response) {
                super.onSuccess(response);
                // All error words go into one new ErrorWord row placed first in the list.
                if(FZUtils.isListNotEmpty(errorWords)){
                    ErrorWord errorWord=new ErrorWord();
                    errorWord.setError(errorWords);
                    items.add(errorWord);
                }
                // The header is added only together with textbook data, so an empty filter result
                // shows no header here.
                if(response.data != null) {
                    //展示全部单词集合筛选项
                    if(publishShow != null) {
                        items.add(publishShow);
                    }
                    items.addAll(response.data);
                }
                view.showWords(items);
                view.hideProgress();
            }
        }));
    }

    @Override
    public void submitFilter(String grade,String publishId, int volume, int semester) {
        this.publishId=publishId;
        this.volume = volume;
        this.semester=semester;

        //设置筛选title
        publishShow.setPublishId(publishId);
        publishShow.setTitle(grade);

        //设置筛选参数
        publishShow.setVolume(volume);
        publishShow.setSemester(semester);

        view.showProgress();
        // Uses the fields just stored; on failure items stays untouched and only the progress
        // indicator is hidden.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.fetchTextbookWords(this.publishId,this.volume,this.semester),new FZNetBaseSubscriber<FZResponse<List<TextbookWord>>>(){

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<List<TextbookWord>> response) {
                super.onSuccess(response);
                // Unlike loadData, this clears the list first, so the new rows replace the
                // previous ones instead of being appended.
                items.clear();
                if(FZUtils.isListNotEmpty(errorWords)){
                    ErrorWord errorWord=new ErrorWord();
                    errorWord.setError(errorWords);
                    items.add(errorWord);
                }

                //展示全部单词集合筛选项
                if(publishShow != null) {
                    // Here the header is added even when data is null, so the filter entry stays
                    // visible after an empty result.
                    items.add(publishShow);
                }
                if(response.data != null) {
                    items.addAll(response.data);
                }
                view.showWords(items);
                view.hideProgress();
            }
        }));
    }

    @Override
    public List<PublishFilter> getFilters() {
        // Returns the live list, not a copy.
        return publishFilters;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // super.subscribe runs first, then loadData adds its subscription to subscriptions.
        loadData();
    }

    @Override
    public PublishShow getPublishShow() {
        return publishShow;
    }
}
