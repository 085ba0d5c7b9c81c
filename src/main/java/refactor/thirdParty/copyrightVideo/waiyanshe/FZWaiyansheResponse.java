package refactor.thirdParty.copyrightVideo.waiyanshe;

/**
 * A reply of the Waiyanshe course lookup: code 0 means success, data holds the course.
 */
public class FZWaiyansheResponse<T> {
    public int code;
    public String msg;
    public T data;
}
