package refactor.common.picturePicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the gallery picker (FZPicturePickerActivity) for one picture or several, and reads its
 * result. The result comes back to onActivityResult under REQUEST_CODE.
 */
public class FZPicker {

    public static final int REQUEST_CODE = 44;
    static final String KEY_SINGLE_URI = "single_uri";
    static final String KEY_SELECTED_PICTURES = "selected_pictures";

    private static final FZPicker INSTANCE = new FZPicker();

    public static FZPicker getInstance() {
        return INSTANCE;
    }

    /**
     * A request for one picture.
     */
    public Builder builder() {
        return new Builder().single();
    }

    /**
     * A request for up to nine pictures, unless changed by single or maxCount.
     */
    public static Builder create() {
        return new Builder();
    }

    /** The picture picked in single mode, or null. */
    public static Uri getResultUri(Intent data) {
        return data == null ? null : (Uri) data.getParcelableExtra(KEY_SINGLE_URI);
    }

    public static Uri getSingleOutput(Intent data) {
        return getResultUri(data);
    }

    /** The paths picked in multi mode, in the order they were picked; empty if none. */
    public static List<String> obtainResult(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(KEY_SELECTED_PICTURES);
        return paths == null ? new ArrayList<String>() : paths;
    }

    public static class Builder {
        private boolean single;
        private int maxCount = 9;

        public Builder single() {
            single = true;
            return this;
        }

        public Builder maxCount(int maxCount) {
            single = false;
            this.maxCount = maxCount;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, FZPicturePickerActivity.class);
            intent.putExtra("is_single", single);
            intent.putExtra("max_select", maxCount);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
