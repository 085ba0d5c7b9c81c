/*
 * A popup shown when an album is completed, built with data binding from one
 * SignAlbumCompleteData. onCreate sizes the window and cover image from the screen width and
 * passes the data, click listener and image options to the binding, then records an impression
 * event. The close icon only dismisses. The other button dismisses, opens the share page with the
 * same data and records a click event.
 */
package refactor.business.sign.main.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.IKeep;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.DialogSignAlbumCompleteBinding;
import com.noober.background.drawable.DrawableCreator;

import java.util.HashMap;
import java.util.Map;

import refactor.AppRouter;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class SignAlbumCompleteDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Created in onCreate. onClick compares views against its fields, so clicks are only handled
     * after creation.
     */
    private DialogSignAlbumCompleteBinding binding;
    private final SignAlbumCompleteData data;

    /**
     * The data is stored as given and bound once in onCreate.
     */
    public SignAlbumCompleteDialog(Context context, SignAlbumCompleteData data) {
        super(context, R.style.lib_ui_HomeAdDialog);
        this.data = data;
    }

    /**
     * Sends "app_popup_click" with the same page and popup keys as the impression event, plus the
     * tapped element's text.
     */
    private void trackClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "每日打卡页");
        map.put("popup_type", "打卡弹窗");
        map.put("popup_name", "完成专辑打卡");
        map.put("elements_content", "炫耀一下");
        FZSensorsTrack.trackEvent("app_popup_click", map);
    }

    /**
     * Sends "app_popup_impression" with the page, popup type and popup name.
     */
    private void trackImpression() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "曝光");
        map.put("page", "每日打卡页");
        map.put("popup_type", "打卡弹窗");
        map.put("popup_name", "完成专辑打卡");
        FZSensorsTrack.trackEvent("app_popup_impression", map);
    }

    /**
     * For the second button, the dialog is dismissed before the share page opens, and the click is
     * tracked last.
     */
    @Override
    public void onClick(View v) {
        if (binding.imgClose == v) {
            dismiss();
        } else if (binding.btnClose == v) {
            dismiss();
            AppRouter.openSignAlbumShare(data);

            trackClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogSignAlbumCompleteBinding.inflate(LayoutInflater.from(getContext()));
        // Sizes are scaled against a 375-wide design, multiplying before dividing to keep integer
        // precision. A 1080-pixel screen gives 1080*330/375 = 950 for the window, 950*250/330 =
        // 719 for the cover width and 719*140/250 = 402 for its height.
        int width = FZUtils.getScreenWidth(getContext()) * 330 / 375;
        ViewGroup.LayoutParams imgParams = binding.imgCover.getLayoutParams();
        imgParams.width = width * 250 / 330;
        imgParams.height = imgParams.width * 140 / 250;
        // The cover's size is set on the binding's view before setContentView attaches it.
        binding.imgCover.setLayoutParams(imgParams);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Fixes the window width to the computed value and lets the height follow the content.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The same rounded placeholder is shown while loading and on error. The radius and border
        // both come from FZUtils.dip2px with 6.
        Drawable drawable = new DrawableCreator.Builder().setSolidColor(ContextCompat.getColor(getContext(), R.color.c7)).setCornersRadius(FZUtils.dip2px(getContext(), 6)).build();
        // Crops to fill first, then rounds. The border width uses the same 6 dp conversion as the
        // placeholder radius.
        LoaderOptions options = new LoaderOptions().setBorderWidth(FZUtils.dip2px(getContext(), 6)).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND).setPlaceholder(drawable).setErrorPlaceholder(drawable);

        // Passes the data, the click listener and the load options to the layout's binding
        // variables.
        binding.setData(data);
        binding.setClickListener(this);
        binding.setOptions(options);

        // Recorded each time onCreate runs, not on each click.
        trackImpression();
    }

    /**
     * Immutable values set only through the constructor. The dialog binds the same instance to its
     * layout and passes it to AppRouter.openSignAlbumShare.
     */
    public static class SignAlbumCompleteData implements IKeep {

        private final String cover;
        private final String title;
        private final String shareEn;
        private final String shareZh;
        private final int wordCount;
        private final int sentenceCount;

        public SignAlbumCompleteData(String cover, String title, String shareEn, String shareZh, int wordCount, int sentenceCount) {
            this.cover = cover;
            this.title = title;
            this.shareEn = shareEn;
            this.shareZh = shareZh;
            this.wordCount = wordCount;
            this.sentenceCount = sentenceCount;
        }

        public String getCover() {
            return cover;
        }

        public int getSentenceCount() {
            return sentenceCount;
        }

        public String getShareEn() {
            return shareEn;
        }

        public String getShareZh() {
            return shareZh;
        }

        public String getTitle() {
            return title;
        }

        public int getWordCount() {
            return wordCount;
        }
    }
}
