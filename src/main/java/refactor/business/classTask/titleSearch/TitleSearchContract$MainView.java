/*
 * One callback to refresh the host screen after a selection change.
 */
package refactor.business.classTask.titleSearch;

public interface TitleSearchContract$MainView {
    void notifyMainViewChanged();
}
