package refactor.business.specialColumn.model.bean;

/**
 * The date row above the columns of one day in the newest-first column list.
 */
public class FZSpecialColTimeTitle {
    public String title;

    public FZSpecialColTimeTitle(String title) {
        this.title = title;
    }
}
