/*
 * Textbook bean that holds the server fields together with local download state. The presenters
 * fill localPath and downloadId from the stored download record, and set the progress flags that
 * the list cells and click handlers read.
 */
package refactor.business.learn.collation.myCollation;

import com.fz.lib.utils.FZUtils;

import java.io.File;
import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZMyCollation implements FZBean, Serializable {

    public static final int TYPE_BOOK = 0;
    public static final int TYPE_REN_JIAO_BOOK = 1;

    public String id;
    public String name;
    public String pic;
    public String zip;
    public String book_info;
    public int book_type;
    public long update_time;

    /**
     * Set from the stored download record, not from the server.
     */
    public String localPath;
    public int downloadId;

    public boolean isCanSelect;
    public boolean isSelected;

    /**
     * Percentage from 0 to 100, computed from the downloader's bytes so far and total bytes.
     */
    public int progress;
    public boolean isPause;
    public boolean isDownloading;
    /**
     * True while the book has no local zip and the cell should show a progress or download state.
     */
    public boolean isShowProgress;

    public String getId() {
        // For a RenJiao book (book_type 1), the identifier is taken from book_info rather than id.
        if (isRenJiao()) {
            return book_info;
        }
        return id;
    }

    public String getZipUrl() {
        return zip;
    }

    public boolean isDownloaded() {
        // The empty check runs first, so a missing path returns false before a File is built.
        if (FZUtils.isEmptyString(localPath)) {
            return false;
        }
        return new File(localPath).exists();
    }

    public boolean isRenJiao() {
        return book_type == TYPE_REN_JIAO_BOOK;
    }

    /**
     * new File throws NullPointerException for a null path, so callers must pass a non-null path.
     */
    public static boolean isZipExists(String localZipPath) {
        File zip = new File(localZipPath);
        return zip.exists();
    }

}
