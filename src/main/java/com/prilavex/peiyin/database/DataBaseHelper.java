package com.prilavex.peiyin.database;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.coursedraftbox.DraftBoxCourse;
import com.prilavex.peiyin.database.coursedraftbox.DraftBoxCourseHandler;
import com.prilavex.peiyin.database.coursedraftbox.IDraftBoxCourseHandler;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.database.dubbingArt.DubbingArtHandler;
import com.prilavex.peiyin.database.dubbingArt.IDubbingArtHandler;
import com.prilavex.peiyin.database.group.ChatGroupHandler;
import com.prilavex.peiyin.database.group.IChatGroupHandler;
import com.prilavex.peiyin.database.searchCourseHistory.ISearchCourseHistoryHandler;
import com.prilavex.peiyin.database.searchCourseHistory.SearchCourseHistory;
import com.prilavex.peiyin.database.searchCourseHistory.SearchCourseHistoryHandler;
import com.prilavex.peiyin.database.word.Word;

import java.util.List;

/**
 * The app's local database (xUtils DbUtils): drafts, local dubbings, search history, chat groups
 * and new words, each kept by its handler.
 */
public class DataBaseHelper {

    private static final String DB_NAME = "ishowdubbing.db";
    private static DataBaseHelper instance;

    private final DbUtils dbUtils;
    private final IDraftBoxCourseHandler draftBoxCourseHandler;
    private final IDubbingArtHandler dubbingArtHandler;
    private final ISearchCourseHistoryHandler searchCourseHistoryHandler;
    private final IChatGroupHandler chatGroupHandler;

    private DataBaseHelper() {
        dbUtils = DbUtils.create(IShowDubbingApplication.getInstance().getAppContext(), DB_NAME);
        draftBoxCourseHandler = new DraftBoxCourseHandler(dbUtils);
        dubbingArtHandler = new DubbingArtHandler(dbUtils);
        searchCourseHistoryHandler = new SearchCourseHistoryHandler(dbUtils);
        chatGroupHandler = new ChatGroupHandler(dbUtils);
    }

    public static synchronized DataBaseHelper getInstance() {
        if (instance == null) {
            instance = new DataBaseHelper();
        }
        return instance;
    }

    // drafts

    public List<DraftBoxCourse> findAllDraftBoxCourseList() {
        return draftBoxCourseHandler.findAllDraftBoxCourseList();
    }

    public long getCountDraftBoxCourse() {
        return draftBoxCourseHandler.getCountDraftBoxCourse();
    }

    public DraftBoxCourse findDraftBoxCourseByCourseId(String courseId) {
        return draftBoxCourseHandler.findDraftBoxCourseByCourseId(courseId);
    }

    public boolean saveOrUpdateDraftBoxCourse(DraftBoxCourse course) {
        return draftBoxCourseHandler.saveOrUpdateDraftBoxCourse(course);
    }

    public boolean deleteDraftBoxCourseByCourseId(String courseId) {
        return draftBoxCourseHandler.deleteDraftBoxCourseByCourseId(courseId);
    }

    // local dubbings

    public List<DubbingArt> findAllDubbingArtList() {
        return dubbingArtHandler.findAllDubbingArtList();
    }

    public long getDubbingArtCount(String uid) {
        return dubbingArtHandler.getDubbingArtCount(uid);
    }

    public boolean deleteDubbingArtById(int id) {
        return dubbingArtHandler.deleteDubbingArtById(id);
    }

    public boolean deleteDubbingArtList(List<DubbingArt> list) {
        return dubbingArtHandler.deleteDubbingArtList(list);
    }

    /** Gives the dubbings made as a guest to the user who just signed in. */
    public void saveGuesterDubbingToCurrentUser() {
        dubbingArtHandler.saveGuesterDubbingToCurrentUser();
    }

    // search history

    public List<SearchCourseHistory> findAllSearchCourseHistoryListByIdDescTime(String uid) {
        return searchCourseHistoryHandler.findAllSearchCourseHistoryListByIdDescTime(uid);
    }

    public List<SearchCourseHistory> findAllGroupTaskSearchCourseHistoryListByIdDescTime(String uid) {
        return searchCourseHistoryHandler.findAllGroupTaskSearchCourseHistoryListByIdDescTime(uid);
    }

    public boolean saveOrUpdateSearchCourseHistory(SearchCourseHistory history) {
        return searchCourseHistoryHandler.saveOrUpdateSearchCourseHistory(history);
    }

    public boolean cleanSearchCourseHistoryTable(String uid) {
        return searchCourseHistoryHandler.cleanSearchCourseHistoryTable(uid);
    }

    public boolean cleanGroupTaskSearchCourseHistoryTable(String uid) {
        return searchCourseHistoryHandler.cleanGroupTaskSearchCourseHistoryTable(uid);
    }

    // chat groups

    public void updateChatGroupNickName(String groupId, String accountName, String nickName) {
        chatGroupHandler.updateChatGroupNickName(groupId, accountName, nickName);
    }

    // new words

    /** The words of the user (uid) spelt word; null when the query fails. */
    public List<Word> findAllWordListByWordName(String uid, String word) {
        try {
            return dbUtils.findAll(Selector.from(Word.class).where("uid", "=", uid).and("word", "=", word));
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveOrUpdateWord(Word word) {
        try {
            dbUtils.saveOrUpdate(word);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }
}
