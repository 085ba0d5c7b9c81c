/*
 * Carries a single int progress value, set in the constructor and public so it can be changed
 * later.
 */
package refactor.business.main.home.model.bean;

public class ShowDubProgress {

    public int progress;

    public ShowDubProgress(int progress) {
        this.progress = progress;
    }
}
