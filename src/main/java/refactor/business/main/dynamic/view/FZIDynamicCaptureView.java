/*
 * Callback from FZDynamicCaptureView after a tap has removed it from its parent.
 */
package refactor.business.main.dynamic.view;

public interface FZIDynamicCaptureView {

    public void onCaptureTap();

}
