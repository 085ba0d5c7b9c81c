/*
 * One image in the picker, with its media store id, index, selection flag, file path and content
 * URI.
 */
package refactor.common.picturePicker;

import android.net.Uri;
import android.os.Build;

import refactor.common.base.FZBean;

public class FZPicture implements FZBean {
    public int id;
    public int index;
    public boolean isSelected;

    @Deprecated // 使用Uri替代，详见{@link FZPicture#getDisplayUrl()}
    public String path;
    public Uri uri;

    public FZPicture(int id, String path, Uri uri) {
        this.id = id;
        this.path = path;
        this.uri = uri;
    }

    /**
     * From Android 11 (API R) onward this returns the content URI string, or "" when uri is null;
     * on earlier versions it returns the file path.
     */
    public String getDisplayUrl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return uri == null ? "" : uri.toString();
        } else {
            return path;
        }
    }
}
