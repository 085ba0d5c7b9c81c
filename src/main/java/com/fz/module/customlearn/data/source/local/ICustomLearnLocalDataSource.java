package com.fz.module.customlearn.data.source.local;

/**
 * The module's local store; it keeps nothing yet.
 */
public interface ICustomLearnLocalDataSource {
}
