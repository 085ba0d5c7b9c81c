package com.prilavex.peiyin.database.contactor;

import com.lidroid.xutils.DbUtils;
import java.util.List;

/**
 * The storage of Contactor (xUtils DbUtils); DataBaseHelper hands it the database.
 */
public interface IContactorHandler {

    void clearContactor(String contactId);

    void deleteContactor(String contactId);

    Contactor findContactor(String contactId);

    List<Contactor> findContactorList(String accountName);

    int getAllUnreadCount(String accountName);

    int getUnreadCount(String contactId);

    void saveOrUpdateContactor(Contactor contactor);

    void saveOrUpdateContactorList(List<Contactor> contactorList);

    void setDbUtils(DbUtils dbUtils);

    void updateContactorState(String contactId, int state);

    void updateContactorUnreadCount(String contactId, int count);
}
