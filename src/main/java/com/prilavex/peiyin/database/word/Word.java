package com.prilavex.peiyin.database.word;

import com.google.gson.JsonObject;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A word the user added to the new-words book, kept on the device until it is uploaded.
 */
@Table(name = "word")
public class Word implements Serializable, FZBean {

    @Id(column = "_id")
    public int _id;

    @Column(column = "uid")
    public int uid;

    @Column(column = "word")
    public String word;

    @Column(column = "meaning")
    public String meaning;

    @Column(column = "usphonetic")
    public String usphonetic;

    /** The word as the new-words upload sends it: {"word", "meaning", "usphonetic"}. */
    public String getWordJson() throws java.io.UnsupportedEncodingException {
        JsonObject json = new JsonObject();
        json.addProperty("word", word);
        json.addProperty("meaning", meaning);
        json.addProperty("usphonetic", usphonetic);
        return json.toString();
    }
}
