/*
 * Wraps one word string, read back through getWord.
 */
package refactor.business.dub.complete;

public class UnKnowWord {
    private String word;

    public UnKnowWord(String english, String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
