/*
 * Offers the same three-row definition popup and layout, with permission requests sent to a
 * caller-chosen target of type T instead of a video view. Data flows from the map into the size
 * labels at construction and into listener calls on each click. A null permission object lets the
 * super row through with no check. It reuses DefinitionSelectPopupWindow's listener type and
 * declares its own generic permission interface.
 */
package com.fz.lib.media.video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.lib.media.FZMediaSDK;
import com.fz.lib.media.R;
import com.fz.lib.media.utils.FZMediaUtils;

import java.util.Map;

/**
 * T is only stored here and passed to requestPermission; nothing else reads it.
 */
public class DefinitionSelectPopupWindow2<T> extends PopupWindow implements View.OnClickListener {
    private Context context;
    private ViewGroup heightLayout;
    private TextView heightSizeText;
    private TextView heightText;
    private DefinitionSelectPopupWindow.DefinitionChangedListener listener;
    /**
     * May be null, and onClick then treats super as allowed.
     */
    private DefinitionPermission<T> permission;
    /**
     * Portrait height used by resizeForOrientation, 0 until the caller assigns it.
     */
    public int popupHeight;
    private ViewGroup standardLayout;
    private TextView standardSizeText;
    private TextView standardText;
    private ViewGroup superLayout;
    private TextView superSizeText;
    private TextView superText;
    private T target;
    private Map<FZVideoDefinition, FZVideoData> videoDataMap;

    public DefinitionSelectPopupWindow2(Context context, T target, Map<FZVideoDefinition, FZVideoData> videoDataMap, DefinitionSelectPopupWindow.DefinitionChangedListener listener) {
        // Takes the SDK's second permission object; if that is null, super reaches the listener
        // without any check.
        this(context,target, videoDataMap, FZMediaSDK.getInstance().getDefinitionPermission2(), listener);

    }



    public DefinitionSelectPopupWindow2(Context context, T target, Map<FZVideoDefinition, FZVideoData> videoDataMap, DefinitionPermission<T> permission, DefinitionSelectPopupWindow.DefinitionChangedListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.target = target;
        this.videoDataMap = videoDataMap;
        this.permission = permission;
        this.listener = listener;
        // initView comes last because it reads videoDataMap and registers this object as the click
        // listener.
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the window sizes rather than the root's layout attributes
        // decide the popup's size.
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.fz_lib_media_popup_definition, null);
        setContentView(contentView);
        this.standardLayout = contentView.findViewById(R.id.mLayoutStandard);
        this.standardLayout.setOnClickListener(this);
        this.heightLayout = contentView.findViewById(R.id.mLayoutHeight);
        this.heightLayout.setOnClickListener(this);
        this.superLayout = contentView.findViewById(R.id.mLayoutSuper);
        this.superLayout.setOnClickListener(this);
        this.standardText = contentView.findViewById(R.id.mTvStandard);
        this.standardSizeText = contentView.findViewById(R.id.mTvStandardSize);
        // Precondition: a non-null STANDARD entry, whose size is read without a check; "12M" shows
        // as "(12M)".
        this.standardSizeText.setText("(" + this.videoDataMap.get(FZVideoDefinition.STANDARD).size + ")");
        this.heightText = contentView.findViewById(R.id.mTvHeight);
        this.heightSizeText = contentView.findViewById(R.id.mTvHeightSize);
        this.superText = contentView.findViewById(R.id.mTvSuper);
        this.superSizeText = contentView.findViewById(R.id.mTvSuperSize);
        // Height and super rows with absent or null entries keep their inflated visibility.
        for (Map.Entry<FZVideoDefinition, FZVideoData> entry : this.videoDataMap.entrySet()) {
            if (entry.getKey() == FZVideoDefinition.HEIGHT && entry.getValue() != null) {
                this.heightLayout.setVisibility(View.VISIBLE);
                this.heightSizeText.setText("(" + entry.getValue().size + ")");
            } else if (entry.getKey() == FZVideoDefinition.SUPER && entry.getValue() != null) {
                this.superLayout.setVisibility(View.VISIBLE);
                this.superSizeText.setText("(" + entry.getValue().size + ")");
            }
        }
        // Focusable plus outside-touchable lets an outside touch dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Every label is first reset to white, so only one row is ever highlighted. A null
     * or unmatched definition highlights none.
     */
    public void highlightDefinition(FZVideoDefinition videoDefinition) {
        this.standardText.setTextColor(Color.WHITE);
        this.standardSizeText.setTextColor(Color.WHITE);
        this.heightText.setTextColor(Color.WHITE);
        this.heightSizeText.setTextColor(Color.WHITE);
        this.superText.setTextColor(Color.WHITE);
        this.superSizeText.setTextColor(Color.WHITE);
        if (videoDefinition == FZVideoDefinition.STANDARD) {
            this.standardText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
            this.standardSizeText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
        } else if (videoDefinition == FZVideoDefinition.HEIGHT) {
            this.heightText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
            this.heightSizeText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
        } else if (videoDefinition == FZVideoDefinition.SUPER) {
            this.superText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
            this.superSizeText.setTextColor(this.context.getResources().getColor(R.color.lib_media_c1));
        }
    }

    /**
     * Portrait: 160dp wide by popupHeight, which stays 0 until assigned.
     * Otherwise 200dp wide and MATCH_PARENT tall.
     */
    public void resizeForOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setWidth(FZMediaUtils.dp2px(this.context, 160));
            setHeight(this.popupHeight);
            return;
        }
        setWidth(FZMediaUtils.dp2px(this.context, 200));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        FZVideoData data;
        if (v == this.standardLayout) {
            data = this.videoDataMap.get(FZVideoDefinition.STANDARD);
            // STANDARD and HEIGHT need non-null entries, since their url is read directly; the
            // listener is notified before dismiss.
            this.listener.onDefinitionChanged(FZVideoDefinition.STANDARD, data.url);
            dismiss();
        } else if (v == this.heightLayout) {
            data = this.videoDataMap.get(FZVideoDefinition.HEIGHT);
            this.listener.onDefinitionChanged(FZVideoDefinition.HEIGHT, data.url);
            dismiss();
        } else if (v == this.superLayout) {
            FZVideoDefinition definition = FZVideoDefinition.SUPER;
            // With no permission object, super goes straight to the listener with its url.
            if (permission==null){
                data = this.videoDataMap.get(FZVideoDefinition.SUPER);
                this.listener.onDefinitionChanged(FZVideoDefinition.SUPER, data.url);
            }else if (this.permission.hasPermission(definition)) {
                data = this.videoDataMap.get(FZVideoDefinition.SUPER);
                this.listener.onDefinitionChanged(definition, data.url);
            } else {
                // On denial the listener is skipped and the target goes to requestPermission; the
                // popup still closes below.
                this.permission.requestPermission(this.target, definition);
            }
            dismiss();
        }
    }

    /**
     * Typed on the target, so callers receive their own object in requestPermission instead of a
     * video view.
     */
    public interface DefinitionPermission<T> {
        boolean hasPermission(FZVideoDefinition videoDefinition);

        void requestPermission(T target, FZVideoDefinition videoDefinition);
    }
}
