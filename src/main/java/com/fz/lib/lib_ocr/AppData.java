/*
 * Keeps one shared, process-wide store of recognized words across scanned pages, with undo for
 * edits. addPageWords raises a page counter, tags each incoming word with that page and stores
 * clones. removeWord pushes a cloned snapshot of the whole list before removing, and undo pops the
 * latest snapshot back in place. Adding a page or removing the current page clears the undo
 * history. removeCurrentPage drops the words of the newest page.
 */
package com.fz.lib.lib_ocr;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public class AppData {
    private static AppData instance;
    private ArrayList<WordsResult.WordInfo> wordInfos = new ArrayList<>();
    private Stack<ArrayList<WordsResult.WordInfo>> undoStack = new Stack<>();
    private int currentPage = 0;

    public static AppData getInstance() {
        if (instance == null) {
            synchronized (AppData.class) {
                if (instance == null) {
                    instance = new AppData();
                }
            }
        }
        return instance;
    }

    private AppData() {

    }

    public void addPageWords(ArrayList<WordsResult.WordInfo> wordInfos) {
        if (FZUtils.isListEmpty(wordInfos))
            return;
        // A snapshot from before this page would restore a list without it, so the older history
        // is dropped.
        clearUndoStack();
        currentPage++;
        for (WordsResult.WordInfo item : wordInfos) {
            // The page is set on the caller's object before cloning, so the input list and the
            // stored copy both carry it.
            item.page = currentPage;
            this.wordInfos.add(item.clone());
        }
    }

    public void clearAll() {
        wordInfos.clear();
        undoStack.clear();
    }

    public void clearUndoStack() {
        undoStack.clear();
    }

    public ArrayList<WordsResult.WordInfo> getWordsCopy() {
        ArrayList<WordsResult.WordInfo> result = new ArrayList<>();
        for (WordsResult.WordInfo item : wordInfos) {
            result.add(item.clone());
        }
        return result;
    }

    /**
     * Returns the live list, so changes made through it skip the undo snapshot.
     */
    public ArrayList<WordsResult.WordInfo> getWords() {
        return wordInfos;
    }

    public boolean canUndo() {
        return !undoStack.empty();
    }

    public void undo() {
        if (canUndo()) {
            ArrayList<WordsResult.WordInfo> beforeWordsResults = undoStack.pop();
            wordInfos.clear();
            wordInfos.addAll(beforeWordsResults);
        }
    }

    public void saveSnapshot() {
        ArrayList<WordsResult.WordInfo> cloneWordResults = new ArrayList<>();
        for (WordsResult.WordInfo item : wordInfos) {
            cloneWordResults.add(item.clone());
        }
        undoStack.push(cloneWordResults);
    }

    public void removeWord(int wordIndex) {

        // An index at or past the end is ignored, and then no snapshot is pushed.
        if (wordInfos.size() > wordIndex) {
            saveSnapshot();

            wordInfos.remove(wordIndex);
        }
    }
    public void removeCurrentPage() {
        clearUndoStack();
        Iterator<WordsResult.WordInfo> it = wordInfos.iterator();
        while (it.hasNext()) {
            WordsResult.WordInfo item = it.next();
            if(item.page == currentPage) {
                it.remove();
            }
        }

        // Example: after two addPageWords calls the counter is 2, so page-2 words are removed and
        // the counter drops to 1.
        currentPage--;
    }
}
