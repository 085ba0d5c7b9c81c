package refactor.business.dub.dubface;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.milo.rxactivitylib.ActivityOnResult;

/**
 * 从相册选一个视频, 回调它的文件路径
 */
public class VideoPickHelper {
    private static final int REQUEST_PICK_VIDEO = 301;

    public interface PickCallback {
        void onVideoPicked(String path);

        void onPickFailed(String reason);
    }

    public void pickVideo(FragmentActivity activity, PickCallback callback) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        new ActivityOnResult(activity).startForResult(intent, REQUEST_PICK_VIDEO, (requestCode, resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) return;
            String path = data == null ? null : pathOf(activity, data.getData());
            if (path == null) {
                callback.onPickFailed("no video file");
            } else {
                callback.onVideoPicked(path);
            }
        });
    }

    private static String pathOf(Activity activity, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        }
        return null;
    }
}
