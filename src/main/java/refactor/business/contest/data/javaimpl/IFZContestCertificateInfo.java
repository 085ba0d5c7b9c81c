package refactor.business.contest.data.javaimpl;

/**
 * What a contest certificate shows: the contest, the winner, the rank and the organiser's sign.
 */
public interface IFZContestCertificateInfo {

    String getContestTitle();

    String getGroupName();

    String getNickname();

    int getRank();

    String getSign();
}
