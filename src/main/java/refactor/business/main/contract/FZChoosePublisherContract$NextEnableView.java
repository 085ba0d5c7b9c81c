/*
 * Single callback that turns some control's enabled state on or off.
 */
package refactor.business.main.contract;

public interface FZChoosePublisherContract$NextEnableView {
    void setEnable(boolean enable);
}
