/*
 * Gathers advert request parameters through a chained Builder and exposes them through read-only
 * getters. The request keeps a reference to its Builder rather than copying fields, so each getter
 * reads the Builder's current value.
 */
package refactor.business.advert.model;

/**
 * Desc: 该类作为构造类，提供了构造类所需要的参数
 * <p>
 */

public class FZAdvertRequest {

    /**
     * Shared with the Builder that created it, so setting a Builder field after build() changes
     * what this request returns.
     */
    Builder builder;

    public FZAdvertRequest(Builder builder) {
        this.builder = builder;
    }

    public int getPosition() {
        return builder.position;
    }

    public FZAdvertManager.AdvertListener getListener() {
        return builder.listener;
    }

    public int getCount() {
        return builder.count;
    }

    public String getKeyword() {
        return builder.keyword;
    }

    public boolean isNeedLogin() {
        return builder.needLogin;
    }

    public boolean isCacheable() {
        return builder.cacheable;
    }

    public static class Builder {

        int position;
        FZAdvertManager.AdvertListener listener;
        boolean needLogin;
        /**
         * Only cacheable starts at a non-default value; unless set, position and count are 0,
         * needLogin is false, and listener and keyword are null.
         */
        boolean cacheable = true;
        int count;
        String keyword;

        /**
         * Each call wraps the same Builder, so every request built from one Builder sees its later
         * changes.
         */
        public FZAdvertRequest build() {
            return new FZAdvertRequest(this);
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setListener(FZAdvertManager.AdvertListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setNeedLogin(boolean needLogin) {
            this.needLogin = needLogin;
            return this;
        }

        public Builder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }
    }
}
