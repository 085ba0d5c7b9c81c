package refactor.service.net;

/**
 * The app's answer body for FZRequestApi calls: the library's FZResponse (status, msg, data,
 * mini_toast and the status constants) under the app's package.
 *
 * @param <T> type of data
 */
public class FZResponse<T> extends com.fz.lib.net.bean.FZResponse<T> {

    public FZResponse() {
    }

    /**
     * An answer built on the device, with the given status and no data yet.
     */
    public FZResponse(int status) {
        this.status = status;
    }
}
