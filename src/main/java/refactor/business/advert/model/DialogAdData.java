package refactor.business.advert.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A popup advert: pop_type "h5entrance" (a web page at link) or "image" (image_url leading to
 * link), shown at most frequency times a day.
 */
public class DialogAdData implements Serializable, FZBean {
    public String pop_type;
    public String image_url;
    public String link;
    public int frequency;
}
