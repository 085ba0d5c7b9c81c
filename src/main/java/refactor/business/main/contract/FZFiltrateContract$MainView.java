/*
 * Single hook for switching an outer screen into edit mode.
 */
package refactor.business.main.contract;

public interface FZFiltrateContract$MainView {
    void enterEditMode();
}
