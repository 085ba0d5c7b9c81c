package refactor.business.classTask.selectWord;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The row of the class's error words above the textbook words to pick from.
 */
public class ErrorWord implements FZBean {
    private List<String> error;

    public List<String> getError() {
        return error;
    }

    public void setError(List<String> error) {
        this.error = error;
    }
}
