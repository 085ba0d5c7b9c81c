package refactor.business.contest.data.javaimpl;

/**
 * A contest prize as the prize editor shows it.
 */
public interface IContestPrize {

    int getPrizeCount();

    String getPrizeDescribe();

    String getPrizeImageUrl();

    String getPrizeName();
}
