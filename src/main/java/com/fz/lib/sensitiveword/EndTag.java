/*
 * Builds the word-end marker: a map with one "end" key holding an empty map, which WordTreeCreator
 * merges into the node of a word's last character. ArrayMap is used from API 19 on, HashMap
 * before.
 */
package com.fz.lib.sensitiveword;

import android.os.Build;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

class EndTag {

    /**
     * 创建一个生成的节点的结尾标记
     *
     * @return map
     */
    static Map<String, Map> createTrieNode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Map<String, Map> wordMap = new ArrayMap<>();
            wordMap.put("end", new ArrayMap<>());
            return wordMap;
        } else {
            Map<String, Map> wordMap = new HashMap<>();
            wordMap.put("end", new HashMap<>());
            return wordMap;
        }
    }
}
