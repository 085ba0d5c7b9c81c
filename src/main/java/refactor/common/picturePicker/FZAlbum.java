/*
 * Mutable holder for one image album: display name, bucket id, cover path, add date, URI,
 * selection flag and its pictures, starting empty.
 */
package refactor.common.picturePicker;

import android.net.Uri;

import java.util.ArrayList;

import refactor.common.base.FZBean;

public class FZAlbum implements FZBean {
    public ArrayList<FZPicture> pictures = new ArrayList<>();
    public String name;
    public String id;
    public String coverPath;
    public long dateAdded;
    public boolean isSelected;
    public Uri uri;
}
