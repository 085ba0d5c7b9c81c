/*
 * Inserts a word into the character tree one character at a time. Existing child nodes are reused,
 * so words sharing a prefix share a path, and the last node gets EndTag's "end" entry.
 */
package com.fz.lib.sensitiveword;

import android.os.Build;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

class WordTreeCreator {

    /**
     * 添加一个敏感词到节点树(根据字符Unicode编码创建Map)
     *
     * @param wordTree
     *            节点树
     * @param word
     *            需要添加的文字
     */
    static void addWord(Map<String, Map> wordTree, String word) {

        Map<String, Map> node = wordTree;

        // For "ab" then "ac", the second call reuses the node for "a" and adds only a "c" child
        // beside "b".
        for (int i = 0; i < word.length(); i++) {

            String unicode = String.valueOf(word.charAt(i));
            Map<String, Map> tempNode = node.get(unicode);
            if (tempNode == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    tempNode = new ArrayMap<>();
                } else {
                    tempNode = new HashMap<>();
                }
                node.put(unicode, tempNode);
            }
            node = tempNode;
        }
        node.putAll(EndTag.createTrieNode());
    }
}
