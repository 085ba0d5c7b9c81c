/*
 * Loading states for list views, each able to carry an optional message.
 */
package refactor.common;

public enum LoadingState {

    LOADING,
    MODAL_LOADING,
    MODAL_DISMISS,
    ERROR,
    EMPTY,
    NO_MORE,
    HAVE_MORE,
    SHOW_CONTENT,
    PROGRESS;

    private String msg;

    public String getMsg() {
        return msg;
    }

    /**
     * Enum constants are shared singletons, so the message stays on the constant for every later
     * user.
     */
    public LoadingState setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
