package refactor.business.main.home.homepage.event;

/**
 * The user's level (or grade) changed: the home pages load again. level is the new level where
 * the sender knows it.
 */
public class FZHomeLevelRefreshEvent {

    public int level;

    public FZHomeLevelRefreshEvent() {
    }

    public FZHomeLevelRefreshEvent(int level) {
        this.level = level;
    }
}
