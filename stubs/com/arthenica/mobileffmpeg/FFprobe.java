// Stand-in for mobile-ffmpeg's FFprobe: hands the file to Debian's `ffprobe` program (package ffmpeg) with the
// arguments mobile-ffmpeg gives it (JSON of the format and streams) and reads its answer into MediaInformation;
// null when ffprobe can't read the file, as mobile-ffmpeg answers.
package com.arthenica.mobileffmpeg;

import org.json.JSONException;
import org.json.JSONObject;

public class FFprobe {
    public static MediaInformation getMediaInformation(String path) {
        int returnCode = FFmpeg.run(FFmpeg.DEFAULT_EXECUTION_ID, "ffprobe",
                new String[]{"-v", "error", "-hide_banner", "-print_format", "json", "-show_format", "-show_streams", "-i", path});
        if (returnCode != Config.RETURN_CODE_SUCCESS) {
            return null;
        }
        try {
            JSONObject format = new JSONObject(Config.getLastCommandOutput()).optJSONObject("format");
            return new MediaInformation(format == null ? null : format.optString("duration", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
