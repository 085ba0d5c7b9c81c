package com.fz.module.customlearn.targetvocabulary;

/**
 * Ordinals are sent to the server as the list type, so order matters. ALL has no list in the view
 * model.
 */
public enum VocabularyStatus {
    ALL,    // 总单词
    UNLEARN, // 未学习
    LEARNING, // 学习中
    MASTER    // 已掌握
}
