package refactor.business.schoolClass.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji out of a text field (class names, real names): typed or pasted emoji are dropped.
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
            } else if (kept != null) {
                kept.appendCodePoint(codePoint);
            }
            i += count;
        }
        return kept;
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000                              // pictographs, emoticons, flags
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)  // symbols and dingbats
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)  // variation selectors
                || codePoint == 0x200D;                          // joiner
    }
}
