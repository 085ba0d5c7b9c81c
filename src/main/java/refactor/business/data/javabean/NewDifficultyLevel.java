package refactor.business.data.javabean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A difficulty level of the album tabs: key to request with, value to show.
 */
public class NewDifficultyLevel implements Serializable, FZBean {
    public String key;
    public String value;
}
