/*
 * Items that can show or hide separator lines above and below.
 */
package refactor.common.base;

public interface FZISeparate extends FZBean {

    boolean isShowTopLine();

    void setShowTopLine(boolean isShow);

    boolean isShowBottomLine();

    void setShowBottomLine(boolean isShow);
}
