/*
 * Holds one subtitle line for the preview list: its original text, translation, a word to
 * highlight and its start time in milliseconds of playback. It also carries a selected flag that
 * the fragment changes as playback moves.
 */
package refactor.business.classTask.preview;

public class PreviewSrt {
    /**
     * Only this field changes after construction; the fragment clears and sets it to mark the line
     * now playing.
     */
    private boolean selected;
    private String text;
    private String translation;
    private String word;
    private int startTime;

    public PreviewSrt(boolean selected, String text, String translation, String word, int startTime, int endTime) {
        this.selected = selected;
        this.text = text;
        this.translation = translation;
        this.word = word;
        this.startTime = startTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getWord() {
        return word;
    }

    public String getText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
