package refactor.business.classTask.selectWord;

/**
 * Told when the teacher taps a word chip (an error word or a textbook word).
 */
public interface OnWordListener {
    void onWordSelected(String word);
}
