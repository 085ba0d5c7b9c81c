package refactor.business.event;

/**
 * Asks the rank screen to refresh the top of the rank of type a.
 */
public class FZEventRefreshRankTop {
    public int a;

    public FZEventRefreshRankTop(int a) {
        this.a = a;
    }
}
