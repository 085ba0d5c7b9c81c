/*
 * An EditText that blocks copy, cut and paste, and share-text on API 23 and above, when a stored
 * preference turns clipboard use off, showing a toast instead. The flag is read again on each of
 * these actions, so a settings change takes effect without recreating the view. Every other menu
 * item goes to the normal handling.
 */
package com.fz.module.common.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.hjq.toast.ToastUtils;

public class NoCopyCutShareEditText extends AppCompatEditText {

    public NoCopyCutShareEditText(Context context) {
        super(context);
    }

    public NoCopyCutShareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoCopyCutShareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the boolean "canClipData" from the "module_main" preference store, defaulting to true
     * when the key is absent or the lookup throws.
     */
    public static boolean isClipDataAllowed() {
        boolean result = true;
        try {
            result = PreferProcessFactory
                    .getProcess("module_main")
                    .getBoolean("canClipData", true);
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.copy || id == android.R.id.cut
                || id == android.R.id.paste) {
            if (isClipDataAllowed()) {
                return super.onTextContextMenuItem(id);
            } else {
                try {
                    ToastUtils.show("剪切板功能已关闭,需要去设置里打开~");
                } catch (Exception e) {
                }
                // Returning false reports the item as not handled, and super is never reached, so
                // neither the text nor the clipboard changes.
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && id == android.R.id.shareText) {
            if (isClipDataAllowed()) {
                return super.onTextContextMenuItem(id);
            } else {
                try {
                    ToastUtils.show("剪切板功能已关闭,需要去设置里打开~");
                } catch (Exception e) {
                }
                return false;
            }
        } else {
            return super.onTextContextMenuItem(id);
        }
    }
}
