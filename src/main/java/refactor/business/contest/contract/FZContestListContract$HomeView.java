package refactor.business.contest.contract;

/**
 * Host callback interface with a single hook that opens the contest creation.
 */
public interface FZContestListContract$HomeView {
    void openContestCreate();
}
