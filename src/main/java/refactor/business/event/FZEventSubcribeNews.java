package refactor.business.event;

import refactor.business.me.subscribe.model.bean.FZSubscribe;

/**
 * A subscription has news.
 */
public class FZEventSubcribeNews {
    public FZSubscribe news;

    public FZEventSubcribeNews(FZSubscribe news) {
        this.news = news;
    }
}
