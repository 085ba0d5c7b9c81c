/*
 * Download event holding a url and option flags; status is a public, mutable field.
 */
package refactor.business.event;

public class FZEventDownloadCollation {

    public boolean autoRetry;
    public String url;
    public boolean resumable;
    public boolean forced;
    public int status;

    /**
     * Returns true only when status is exactly 1; every other value, including the default 0,
     * counts as unfinished.
     */
    public boolean isFinished(){
        return status == 1;
    }

    public FZEventDownloadCollation(String url, boolean resumable) {
        this.url = url;
        this.resumable = resumable;
    }

    public FZEventDownloadCollation(String url, boolean resumable, boolean forced) {
        this.url = url;
        this.resumable = resumable;
        this.forced = forced;
    }
}
