/*
 * Shows a guide image in a popup only until the user has seen it once. The factory methods check a
 * preference flag named by a key and return null if that flag is already set; otherwise they build
 * a popup holding one tappable image. Any dismissal, whether from tapping the image or touching
 * outside, sets the flag so later factory calls return null. It then calls an optional listener,
 * so a caller can chain to the next guide.
 */
package refactor.business.circle.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import refactor.business.FZPreferenceHelper;

/**
 * Description:本地弹窗引导用户, 用偏好标记来控制是否显示
 */
public abstract class FZGuidePopWin extends PopupWindow {
    private Context context;
    public LinearLayout container;
    private OnNextGuideListener guideListener;
    /**
     * Drawable resource for the single image; 0 until the constructor assigns it.
     */
    private int backgroundResId = 0;

    public FZGuidePopWin(Context context, int backgroundResId){
        super(context, null);
        this.context = context;
        // Must be assigned before initView runs, because initView reads it for the image
        // background.
        this.backgroundResId = backgroundResId;
        initView();
    }

    /**
     * Returns null when the key's flag is already set, so callers must null-check before showing.
     */
    public static FZGuidePopWin create(Context context, final String key, int backgroundResId){
       return createWithListener(context, key, backgroundResId, null);
    }

    public static FZGuidePopWin createWithListener(Context context,
                                          final String key,
                                          int backgroundResId,
                                          OnNextGuideListener listener){
        if(FZPreferenceHelper.getInstance().isFlagSet(key)){
            return null;
        }else{
            // The anonymous subclass captures key, which lets the dismiss handler read it back
            // through getGuideKey.
            FZGuidePopWin win = new FZGuidePopWin(context, backgroundResId) {
                @Override
                public String getGuideKey() {
                    return key;
                }
            };
            win.setGuideListener(listener);
            return win;
        }
    }

    private void initView(){
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // Bottom gravity stacks the image at the lower edge of the vertical container.
        container.setGravity(Gravity.BOTTOM);
        ImageView view = new ImageView(context);
        view.setBackgroundResource(backgroundResId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        container.addView(view);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A background drawable, here fully transparent, is what lets outside touches dismiss the
        // popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(container);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The flag is set on every dismissal, however it is triggered, so each key's guide
                // appears only once.
                FZPreferenceHelper.getInstance().setFlagTrue(getGuideKey());
                if(guideListener != null){
                    guideListener.onNext();
                }
            }
        });
    }
    public abstract String getGuideKey();
    public void setGuideListener(OnNextGuideListener listener){
        this.guideListener = listener;
    }
    public interface OnNextGuideListener{
        void onNext();
    }
}
