package refactor.business.newFm.model.bean;

/**
 * The title row above one module of the FM page: its text, whether the row shows (isVisible) and
 * whether the "more" arrow shows; newFmCourse is the module the more page opens.
 */
public class FZNewFmModuleTitle {
    public String title;
    public boolean isVisible;
    public boolean isShowMore;
    public FZNewFmAudio newFmCourse;
}
