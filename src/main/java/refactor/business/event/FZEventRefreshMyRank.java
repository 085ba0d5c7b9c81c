package refactor.business.event;

/**
 * Asks the rank screen to show the tab a (0-3) and refresh the user's rank.
 */
public class FZEventRefreshMyRank {
    public int a;

    public FZEventRefreshMyRank(int a) {
        this.a = a;
    }
}
