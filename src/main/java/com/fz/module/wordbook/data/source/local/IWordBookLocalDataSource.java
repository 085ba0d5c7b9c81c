package com.fz.module.wordbook.data.source.local;

/**
 * The word book's local store; it keeps nothing yet.
 */
public interface IWordBookLocalDataSource {
}
