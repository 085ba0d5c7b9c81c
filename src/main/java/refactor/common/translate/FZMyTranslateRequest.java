package refactor.common.translate;

import java.util.Arrays;
import java.util.List;

import refactor.business.main.videoSubtitle.VideoSubtitleHead;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import rx.Observable;
import rx.Subscriber;

/**
 * Looks words up in the backend's dictionary (words/detail). A screen sets its callback and asks
 * for a word; the answer goes to the callback set at that time, and is dropped if that callback
 * has since been replaced or cleared. A batch answers all its words at
 * once, in the order asked, a word the dictionary lacks with no meaning.
 */
public class FZMyTranslateRequest {

    public interface FZTranslateRequestCallBack {
        void onTranslated(FZMyTranslateBean translation, String query);
    }

    public interface FZTranslateRequestsListener {
        void onResult(List<FZMyTranslateBean> list, String msg);
    }

    private static FZMyTranslateRequest instance;

    private FZTranslateRequestCallBack callBack;

    public static synchronized FZMyTranslateRequest getInstance() {
        if (instance == null) {
            instance = new FZMyTranslateRequest();
        }
        return instance;
    }

    public void setCallBack(FZTranslateRequestCallBack callBack) {
        this.callBack = callBack;
    }

    public void translate(final String word) {
        final FZTranslateRequestCallBack target = callBack;
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getWordDetail(word),
                new FZNetBaseSubscriber<FZResponse<VideoSubtitleHead>>() {
                    @Override
                    public void onSuccess(FZResponse<VideoSubtitleHead> response) {
                        if (target != null && target == callBack && response.data != null) {
                            target.onTranslated(toBean(word, response.data), word);
                        }
                    }
                });
    }

    public void request(String content) {
        translate(content);
    }

    public void translateBatch(String[] words, final FZTranslateRequestsListener listener) {
        Observable<List<FZMyTranslateBean>> lookups = Observable.from(Arrays.asList(words))
                .concatMap(word -> FZNetManager.getInstance().getRequestApi().getWordDetail(word)
                        .map(response -> toBean(word, response.status == FZResponse.STATUS_SUCCESS ? response.data : null))
                        .onErrorReturn(e -> toBean(word, null)))
                .toList();
        FZNetBaseSubscription.subscribe(lookups, new Subscriber<List<FZMyTranslateBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<FZMyTranslateBean> list) {
                listener.onResult(list, null);
            }
        });
    }

    private static FZMyTranslateBean toBean(String word, VideoSubtitleHead head) {
        FZMyTranslateBean bean = new FZMyTranslateBean();
        bean.word = word;
        if (head != null) {
            bean.meaning = head.getMeaning();
            bean.usphonetic = head.getUsphonetic();
            bean.ukphonetic = head.getUkphonetic();
        }
        return bean;
    }
}
