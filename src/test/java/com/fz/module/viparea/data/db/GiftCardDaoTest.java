package com.fz.module.viparea.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import com.fz.module.viparea.data.db.giftCard.GiftCardDao;
import com.fz.module.viparea.data.db.giftCard.GiftCardDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Gift cards: the "reminded today" mark of a given card is kept per user and card in the
 * VIP area's Room database, opened the way the module's service opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftCardDaoTest {

    @Test
    public void reminderIsStoredPerUserAndCardAndUpdated() {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class,
                "ModuleVipArea.db").allowMainThreadQueries().build();
        GiftCardDao dao = db.getGiftCardDao();

        dao.insert(new GiftCardDb("card-1", "user-1", 1000L));
        GiftCardDb row = dao.findGiftCard("user-1", "card-1");
        assertNotNull(row);
        assertEquals("card-1", row.getCardId());
        assertEquals(1000L, row.getRemindTime());
        assertNull(dao.findGiftCard("user-2", "card-1"));

        row.setRemindTime(2000L);
        dao.update(row);
        assertEquals(2000L, dao.findGiftCard("user-1", "card-1").getRemindTime());
        db.close();
    }
}
