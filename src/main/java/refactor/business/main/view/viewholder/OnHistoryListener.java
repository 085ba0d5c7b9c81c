package refactor.business.main.view.viewholder;

/**
 * Taps on the search history: a word to search again, or clearing the whole history.
 */
public interface OnHistoryListener {

    void onDeleteAll();

    void onHistoryClick(String word);
}
