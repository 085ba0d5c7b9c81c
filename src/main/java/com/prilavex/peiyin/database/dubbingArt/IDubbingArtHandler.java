package com.prilavex.peiyin.database.dubbingArt;

import com.lidroid.xutils.DbUtils;
import java.util.List;

/**
 * The storage of DubbingArt (xUtils DbUtils); DataBaseHelper hands it the database.
 */
public interface IDubbingArtHandler {

    void setDbUtils(DbUtils db);

    List<DubbingArt> findAllDubbingArtList();

    long getDubbingArtCount(String uid);

    boolean saveOrUpdateDubbingArt(DubbingArt dubbingArt);

    boolean deleteDubbingArtById(int id);

    boolean saveOrUpdateDubbingArtList(List<DubbingArt> list);

    boolean deleteDubbingArtList(List<DubbingArt> dubbingArtList);

    void saveGuesterDubbingToCurrentUser();
}
