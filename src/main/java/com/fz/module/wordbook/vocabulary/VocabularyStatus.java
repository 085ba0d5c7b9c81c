/*
 * Declaration order is the list index and the status number sent to the repository.
 */
package com.fz.module.wordbook.vocabulary;

public enum VocabularyStatus {
    UNLEARN,
    LEARNING,
    MASTER
}
