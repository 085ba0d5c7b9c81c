package refactor.business.contest.data.javabean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * A contest's prizes and certificate read as the server sends them.
 */
public class FZContestPrizeTest {

    @Test
    public void prizeCountAndCertificateGroupFollowTheServerFields() {
        Gson gson = new Gson();
        FZContestPrize prize = gson.fromJson("{\"prize_count\":\"3\",\"prize_name\":\"Cup\"}", FZContestPrize.class);
        assertEquals(3, prize.getPrizeCount());
        assertEquals("Cup", prize.getPrizeName());
        assertEquals(1, gson.fromJson("{\"prize_count\":\"many\"}", FZContestPrize.class).getPrizeCount());

        FZContestCertificate personal = gson.fromJson("{\"is_group\":0,\"group_title\":\"Team\",\"match_rank\":2}",
                FZContestCertificate.class);
        assertNull(personal.getGroupName());
        assertEquals(2, personal.getRank());
        assertEquals("Team", gson.fromJson("{\"is_group\":1,\"group_title\":\"Team\"}", FZContestCertificate.class).getGroupName());
    }
}
