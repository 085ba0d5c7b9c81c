package refactor.business.contest.data.javaimpl;

/**
 * A prize of a contest as the prize views show it.
 */
public interface IContestPrize {

    int getPrizeCount();

    String getPrizeDescribe();

    String getPrizeImageUrl();

    String getPrizeName();
}
