/*
 * Dubbing modes, each tied to the lowercase code returned by getMsg.
 */
package refactor.business.dub.dubbing;

public enum DubMode {
    NEW("new"),
    CLASSIC("classic"),
    ONE_DUB("ktv"),
    NONE("none");

    private String msg;

    DubMode(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
