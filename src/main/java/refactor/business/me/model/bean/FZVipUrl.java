package refactor.business.me.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The member's subscribed products, each with its unsubscribe link.
 */
public class FZVipUrl implements FZBean {
    public List<Product> products;

    public static class Product implements FZBean {
        public int status;
        public String unsubscribe_url;
        public String unsubscribe_desc;
    }
}
