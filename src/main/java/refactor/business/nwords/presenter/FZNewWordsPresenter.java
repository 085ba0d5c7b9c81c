/*
 * Keeps three separately paged word lists and sends every list operation to the one chosen by
 * currentIndex. Each list is a Data object that builds its own request through the model and
 * tracks offset, loading, refreshing and hasMore. It appends results and pushes the load-more
 * state to the view. Statistics and settings load through their own requests into cached fields
 * before the view is notified. Deleting or marking a word waits for the server, then removes the
 * word from the current list and refetches statistics.
 */
package refactor.business.nwords.presenter;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.nwords.contract.FZNewWordsContract$Presenter;
import refactor.business.nwords.contract.FZNewWordsContract$View;
import refactor.business.nwords.model.FZNewWordsModel;
import refactor.business.nwords.model.bean.FZNewWordsBean;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.business.nwords.model.bean.FZNewWordsStatisticalBean;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZNewWordsPresenter extends FZListDataPresenter<FZNewWordsContract$View, FZNewWordsModel, FZNewWordsBean> implements FZNewWordsContract$Presenter {

    /**
     * Null until loadSettings gets data, so getSettings can return null and saveSettings then
     * skips the local update.
     */
    private FZNewWordsSettingBean settings;
    /**
     * Non-null before the first load; each successful loadStatistics replaces it with the response
     * data as received.
     */
    private FZNewWordsStatisticalBean statistics = new FZNewWordsStatisticalBean();
    private int currentIndex; // 0, 1, 2 为三个列表索引
    private boolean cycled; // 3个列表服用的话 只第一次适用列表

    /**
     * currentIndex 0 fetches type 0, index 1 (listTwo) fetches type 2 and index 2 (listThree)
     * fetches type 1; the type goes to fetchWords as isGrasp.
     */
    Data<FZNewWordsBean> listOne = new Data<FZNewWordsBean>(0) {
        @Override
        protected Observable<FZResponse<List<FZNewWordsBean>>> createRequest() {
            return model.fetchWords(type, null, offset, pageSize);
        }
    };
    Data<FZNewWordsBean> listTwo = new Data<FZNewWordsBean>(2) {
        @Override
        protected Observable<FZResponse<List<FZNewWordsBean>>> createRequest() {
            return model.fetchWords(type, null, offset, pageSize);
        }
    };
    Data<FZNewWordsBean> listThree = new Data<FZNewWordsBean>(1) {
        @Override
        protected Observable<FZResponse<List<FZNewWordsBean>>> createRequest() {
            return model.fetchWords(type, null, offset, pageSize);
        }
    };

    public FZNewWordsPresenter(FZNewWordsContract$View view, FZNewWordsModel model) {
        super(view, model);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public boolean hasMore() {
        // hasMore, getOffset, loadMore, loadData and refresh all dispatch on currentIndex. For an
        // index outside 0 to 2, which setCurrentIndex allows, they give false, 0 or no request.
        if (currentIndex == 0) {
            return listOne.hasMore;
        } else if (currentIndex == 1) {
            return listTwo.hasMore;
        } else if (currentIndex == 2) {
            return listThree.hasMore;
        }
        return false;
    }

    @Override
    public FZNewWordsSettingBean getSettings() {
        return settings;
    }

    @Override
    public void saveSettings(int readGrasp, int scoreLowAdd, int scoreHighGrasp, int reviews) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.saveSettings(readGrasp, scoreLowAdd, scoreHighGrasp, reviews), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(FZResponse result) {
                // The cached settings change only after the server accepts them, and view.finish
                // runs on any success whether or not settings were cached.
                if (settings != null) {
                    settings.read_grasp = readGrasp;
                    settings.score_low_add = scoreLowAdd;
                    settings.score_high_grasp = scoreHighGrasp;
                    settings.reviews = reviews;
                }
                view.finish();
            }
        }));
    }

    @Override
    public void deleteWord(String wordId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.ignoreWord(wordId, "0"), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(FZResponse result) {
                List<FZNewWordsBean> models = getData();
                FZNewWordsBean deletedModel = null;
                for (FZNewWordsBean wordBean : models) {
                    // Each listed word needs a non-null id, since equals is called on it; only the
                    // first match is removed.
                    if (wordBean.id.equals(wordId)) {
                        deletedModel = wordBean;
                        break;
                    }
                }
                if (deletedModel != null) {
                    models.remove(deletedModel);
                }
                // Counts are refetched from the server instead of adjusted locally.
                loadStatistics();
                view.setLoadMoreEnabled(hasMore());
            }
        }));
    }

    @Override
    public void loadStatistics() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.fetchStatistics(), new FZNetBaseSubscriber<FZResponse<FZNewWordsStatisticalBean>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(FZResponse<FZNewWordsStatisticalBean> result) {
                // A null data field is stored and passed to the view as is.
                statistics = result.data;
                ((FZNewWordsContract$View)view).showStatistics(statistics);
            }
        }));
    }

    @Override
    public List<FZNewWordsBean> getData() {
        // Returns the list's own items, not a copy, so removals by deleteWord and markWord change
        // it directly. Until cycled is set, every call also moves currentIndex. Starting from 0,
        // three calls return listOne, listTwo and listThree and leave currentIndex at 0 with
        // cycled true; after that only setCurrentIndex moves it. An index outside 0 to 2 returns
        // null.
        ArrayList<FZNewWordsBean> newData = null;
        if (currentIndex == 0) {
            newData = listOne.items;
        } else if (currentIndex == 1) {
            newData = listTwo.items;
        } else if (currentIndex == 2) {
            newData = listThree.items;
            if (!cycled) {
                currentIndex = 0;
            }
            cycled = true;
        }
        if (!cycled) {
            currentIndex++;
        }
        return newData;
    }

    @Override
    public void loadMore() {
        if (currentIndex == 0) {
            listOne.loadMore();
        } else if (currentIndex == 1) {
            listTwo.loadMore();
        } else if (currentIndex == 2) {
            listThree.loadMore();
        }
       
    }

    @Override
    protected void loadData() {
        if (currentIndex == 0) {
            listOne.loadPage();
        } else if (currentIndex == 1) {
            listTwo.loadPage();
        } else if (currentIndex == 2) {
            listThree.loadPage();
        }
    }

    @Override
    public void markWord(int type, String wordId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.markWord(type, wordId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(FZResponse result) {
                // Once the server accepts the mark, the word leaves the current list exactly as in
                // deleteWord.
                List<FZNewWordsBean> models = getData();
                FZNewWordsBean deletedModel = null;
                for (FZNewWordsBean wordBean : models) {
                    if (wordBean.id.equals(wordId)) {
                        deletedModel = wordBean;
                        break;
                    }
                }
                if (deletedModel != null) {
                    models.remove(deletedModel);
                }
                loadStatistics();
                view.setLoadMoreEnabled(hasMore());
            }
        }));
    }

    @Override
    public int getOffset() {
        if (currentIndex == 0) {
            return listOne.offset;
        } else if (currentIndex == 1) {
            return listTwo.offset;
        } else if (currentIndex == 2) {
            return listThree.offset;
        }
        return 0;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void refresh() {
        if (currentIndex == 0) {
            listOne.refresh();
        } else if (currentIndex == 1) {
            listTwo.refresh();
        } else if (currentIndex == 2) {
            listThree.refresh();
        }
    }

    @Override
    public void loadSettings() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.fetchSettings(), new FZNetBaseSubscriber<FZResponse<FZNewWordsSettingBean>>() {
            @Override
            public void showErrorToast(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(FZResponse<FZNewWordsSettingBean> result) {
                // An empty response keeps the old settings and skips showSettings.
                if (result.data != null) {
                    settings = result.data;
                    ((FZNewWordsContract$View)view).showSettings();
                }
            }
        }));
    }

    @Override
    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    /**
     * Inner class, so each list uses the presenter's subscriptions, model and view directly.
     * Paging is offset-based with pageSize 20, and hasMore starts true and turns false on a short,
     * empty or null page.
     */
    abstract class Data<D> {
        protected ArrayList<D> items = new ArrayList<>();
        int type;
        protected int pageSize = 20;
        protected int offset;
        protected boolean refreshing = false;
        /**
         * Set by loadPage and cleared in onError or onCompleted. Only loadMore checks it, so
         * refresh can start a request while another is pending.
         */
        boolean loading;
        protected boolean hasMore = true;

        public Data(int type) {
            this.type = type;
        }

        protected void showError(String msg) {
            ToastUtils.show(msg);
        }

        public boolean isRefreshing() {
            return refreshing;
        }

        public void loadPage() {
            loading = true;
            subscriptions.add(FZNetBaseSubscription.subscribe(createRequest(), new FZNetBaseSubscriber<FZResponse<List<D>>>() {
                @Override
                public void showErrorToast(String errorMsg) {
                    showError(errorMsg);
                }

                @Override
                public void onSuccess(FZResponse<List<D>> result) {
                    super.onSuccess(result);
                    // offset grows by the full pageSize even on a short page. For example, 45
                    // words arrive as 20, 20 and 5, leaving offset at 60 and hasMore false.
                    offset += pageSize;
                    onDataLoaded(result.data);
                }

                @Override
                public void onError(Throwable e) {
                    // refreshing is reset only here and in onCompleted, and the onSuccess override
                    // never touches it, so onDataLoaded still sees the refresh and drops the old
                    // items.
                    loading = false;
                    refreshing = false;
                    super.onError(e);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    loading = false;
                    refreshing = false;
                }
            }));
        }

        public void loadMore() {
            // loadMore never starts a second request for a list while one is pending, and does
            // nothing once the list is exhausted.
            if (hasMore && !loading) {
                loadPage();
            }
        }

        public void refresh() {
            // A refresh that is already pending makes this a no-op; otherwise offset and hasMore
            // reset so the first page is fetched again.
            if(refreshing) {
                return;
            }
            offset = 0;
            hasMore = true;
            refreshing = true;
            loadPage();
        }

        protected void onDataLoaded(List<D> datas) {
            if(isRefreshing()) {
                // Only a refresh drops old items; ordinary pages append.
                items.clear();
            }
            if (datas != null && !datas.isEmpty()) {
                items.addAll(datas);
                // With pageSize 20, a page of 20 keeps hasMore true, while a page of 7 ends the
                // list.
                if(datas.size() < pageSize) {
                    hasMore = false;
                }
            } else {
                hasMore = false;
            }
            // Items and hasMore are updated even with no view; only the view call is skipped.
            if(view == null) {
                return;
            }
            view.setLoadMoreEnabled(hasMore);
        }

        protected abstract Observable<FZResponse<List<D>>> createRequest();
    }
}
