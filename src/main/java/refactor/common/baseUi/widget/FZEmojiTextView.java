package refactor.common.baseUi.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.prilavex.peiyin.emoji.EmojiTextView;

/**
 * A text view that shows emoji codes as images; it behaves as {@link EmojiTextView}.
 */
public class FZEmojiTextView extends EmojiTextView {

    public FZEmojiTextView(Context context) {
        super(context);
    }

    public FZEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZEmojiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
