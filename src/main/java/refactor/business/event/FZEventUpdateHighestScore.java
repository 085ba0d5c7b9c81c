package refactor.business.event;

/**
 * A light-lesson dub got a score; the highest score is updated.
 */
public class FZEventUpdateHighestScore {
    public int score;

    public FZEventUpdateHighestScore(int score) {
        this.score = score;
    }
}
