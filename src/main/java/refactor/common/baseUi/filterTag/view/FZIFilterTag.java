package refactor.common.baseUi.filterTag.view;

import java.util.List;

/**
 * One group of filter options: its title, the request parameter it sets, its options and the
 * default value.
 *
 * @param <T> the option type
 */
public interface FZIFilterTag<T extends FZIFilterTag.IValue> {

    /**
     * One option: the name shown and the value sent for the group's parameter.
     */
    interface IValue {
        String getName();

        String getParamValue();
    }

    String getDefParamValue();

    void setDefParamValue(String value);

    String getParamKey();

    List<T> getTags();

    String getTitle();

    boolean isSpread();

    void setSpread(boolean spread);
}
