/*
 * Stores per-user word-book values in the private preference file module_word_book: a free grading
 * count, its record time and the word test setting. Each key gets the user id appended, so several
 * users on one device keep separate values. init must run before any getter or setter, and the
 * test setting is stored as JSON through the injected serialization service.
 */
package com.fz.module.wordbook.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.test.WordTestSetting;

public class WordBookSp {

    private static WordBookSp instance;
    /**
     * Null until init is called; every accessor dereferences it, so calling one earlier throws a
     * NullPointerException.
     */
    private SharedPreferences preferences;

    @Autowired(name = "/serviceJson/json")
    SerializationService mSerializationService;

    private WordBookSp(){
        // Fills mSerializationService through ARouter injection, which setTestSetting and
        // getTestSetting rely on.
        Router.getInstance().inject(this);
    }

    public static WordBookSp getInstance(){
        if(instance == null){
            instance = new WordBookSp();
        }
        return instance;
    }

    public void init(Context context){
        preferences = context.getSharedPreferences("module_word_book", Context.MODE_PRIVATE);
    }

    private String buildKey(String key, String userId){
        // Example: buildKey("free_grade_count", "42") gives "free_grade_count_42"; a null userId
        // gives "free_grade_count_null".
        return key + '_' + userId;
    }

    /**
     * 免费批改次数
     */
    public int getFreeGradeCount(String userId){
        return preferences.getInt(buildKey("free_grade_count", userId), 0);
    }

    public void setFreeGradeCount(String userId, int count){
        // apply updates memory at once and writes to disk in the background, so a getter that
        // follows sees the new value.
        preferences.edit().putInt(buildKey("free_grade_count", userId), count).apply();
    }

    public void setFreeGradeRecordTime(String userId, long recordTime){
        preferences.edit().putLong(buildKey("free_grade_record_time", userId), recordTime).apply();
    }

    public long getFreeGradeRecordTime(String userId){
        return preferences.getLong(buildKey("free_grade_record_time",userId), 0);
    }

    public void setTestSetting(WordTestSetting setting, String userId){
        preferences.edit()
                .putString(buildKey("test_setting",userId), mSerializationService.object2Json(setting))
                .apply();
    }

    public WordTestSetting getTestSetting(String userId){
        String setting = preferences.getString(buildKey("test_setting", userId), null);
        if(FZUtils.isEmptyString(setting)){
            // A default is returned when nothing usable is stored. It is not saved, so the next
            // read builds a new one.
            return new WordTestSetting(true, null, 5, null, 0, 0);
        }
        return mSerializationService.parseObject(setting, WordTestSetting.class);
    }
}
