/*
 * Lazily created shared instance of the local data source; it declares no methods or state of its
 * own.
 */
package com.fz.module.wordbook.data.source.local;

public class WordBookLocalDataSource implements IWordBookLocalDataSource {

    private static WordBookLocalDataSource instance;

    private WordBookLocalDataSource(){}

    public static WordBookLocalDataSource getInstance(){
        if(instance == null){
            instance = new WordBookLocalDataSource();
        }
        return instance;
    }
}
