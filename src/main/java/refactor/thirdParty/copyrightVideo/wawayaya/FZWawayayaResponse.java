package refactor.thirdParty.copyrightVideo.wawayaya;

/**
 * A reply of the Wawayaya book lookup: retCode 0 means success, retInfo holds the book.
 */
public class FZWawayayaResponse<T> {
    public int retCode;
    public String retMsg;
    public T retInfo;

    public boolean isSuccess() {
        return retCode == 0;
    }
}
