package refactor.business.event;

/**
 * The result of a payment: resultCode 1 paid, 2 failed, 3 cancelled, with a message to show.
 */
public class FZEventPayResult {
    public int resultCode;
    public String message;

    public FZEventPayResult(int resultCode, String message) {
        this.resultCode = resultCode;
        this.message = message;
    }
}
