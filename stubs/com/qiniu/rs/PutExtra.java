// Stand-in for the Qiniu Android SDK 6.x: extra parameters of an upload.
package com.qiniu.rs;

import java.util.HashMap;

public class PutExtra {
    public HashMap<String, String> params = new HashMap<>();
}
