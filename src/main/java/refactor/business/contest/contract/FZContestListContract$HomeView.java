package refactor.business.contest.contract;

/**
 * Host callback interface with a single refresh hook.
 */
public interface FZContestListContract$HomeView {
    void onRefresh();
}
