package refactor.business.contest.data.javaimpl;

/**
 * What a contest certificate shows: contest, winner, group, rank and signature.
 */
public interface IFZContestCertificateInfo {

    String getContestTitle();

    String getGroupName();

    String getNickname();

    int getRank();

    String getSign();
}
