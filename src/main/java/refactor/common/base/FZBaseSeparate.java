package refactor.common.base;

/**
 * An FZISeparate that keeps its two line flags in fields.
 */
public class FZBaseSeparate implements FZISeparate {

    private boolean showTopLine;
    private boolean showBottomLine;

    @Override
    public boolean isShowTopLine() {
        return showTopLine;
    }

    @Override
    public void setShowTopLine(boolean isShow) {
        showTopLine = isShow;
    }

    @Override
    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    @Override
    public void setShowBottomLine(boolean isShow) {
        showBottomLine = isShow;
    }
}
