package refactor.business.schoolClass.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

import com.feizhu.publicutils.ToastUtils;

import com.fz.lib.base.LibBase;

/**
 * Caps a text field at maxLength characters; input past the cap is cut and the message is shown.
 */
public class LimitLengthInputFilter implements InputFilter {

    private final int maxLength;
    private final String message;

    public LimitLengthInputFilter(int maxLength, String message) {
        this.maxLength = maxLength;
        this.message = message;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        ToastUtils.show(LibBase.getApplication(), message);
        if (keep <= 0) {
            return "";
        }
        keep += start;
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) return "";
        }
        return source.subSequence(start, keep);
    }
}
