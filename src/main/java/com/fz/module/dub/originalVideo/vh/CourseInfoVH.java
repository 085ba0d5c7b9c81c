/*
 * Renders the course-information row of the original-video page as a list item. findView binds the
 * layout and sizes the banner. updateView then pushes a CourseInfo into the views each time the
 * row is bound, and onClick routes taps on the mask, ad area, course area and difficulty or label
 * area. The bound CourseInfo and the expanded flag are state that updateView and onClick share.
 * User actions leave through CourseInfoListener. The router fills mDubDependence in the
 * constructor, so it exists before updateView asks it for the VIP status.
 */
package com.fz.module.dub.originalVideo.vh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.view.custom.CustomDifficultyFeedbackPopWindow;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.common.bean.AdBean;
import com.fz.module.dub.databinding.ModuleDubItemOriginalVideoCourseInfoBinding;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * D is bounded by CourseInfo, so an adapter can bind subclasses that carry extra data while this
 * holder reads only the CourseInfo part.
 */
public class CourseInfoVH<D extends CourseInfoVH.CourseInfo> extends BaseViewHolder<D> implements View.OnClickListener {
    private final CourseInfoListener   listener;
    private       ModuleDubItemOriginalVideoCourseInfoBinding binding;
    /**
     * Replaced by a new popup on every tap of the difficulty or label area in onClick;
     * onFeedbackSelected dismisses whichever popup was made last.
     */
    private CustomDifficultyFeedbackPopWindow feedbackPopWindow;

    /**
     * One credit line appended under the description: role becomes the plain prefix, name becomes
     * a tappable span, and id is what the tap reports.
     */
    public static class Editor {
        private final String role;
        private final String name;
        private final String id;

        public Editor(String role, String name, String id) {
            this.role = role;
            this.name = name;
            this.id = id;
        }

        /**
         * Read by EditorClickableSpan to pick the id handed to the listener.
         */
        public String getId2() {
            return id;
        }
    }

    /**
     * Carries no extra data; EditorClickableSpan checks for this subclass with instanceof to send
     * the id to onAlbumClick rather than onEditorClick.
     */
    public static class AlbumEditor extends Editor {
        public AlbumEditor(String role, String name, String id) {
            super(role, name, id);
        }
    }

    /**
     * A tag chip shown in labelLayout; updateView shows getText()'s value as the chip text and
     * hands the whole Label back through onLabelClick.
     */
    public static class Label {
        private final String target;
        private final String text;

        public Label(String target, String text, int weight) {
            this.target = target;
            this.text = text;
        }

        public String getTarget() {
            return text;
        }

        public String getText() {
            return target;
        }
    }

    /**
     * Callbacks the host implements; each one fires from a tap inside this row, either a view
     * click or a span in the description.
     */
    public interface CourseInfoListener {

        void onLabelClick(Label label);

        void onUploadClick();

        void onAdClick(CourseInfoAd ad);

        void onFeedbackSubmit(String feedback);

        void onAlbumClick(String id);

        void onEditorClick(String id);
    }

    /**
     * True shows up to 100 description lines with the arrow flipped, false shows one line; mask
     * taps toggle it and a non-null expandedOverride sets it once.
     */
    private boolean expanded;
    private D             courseInfo;
    /**
     * Receives an AD_impression event on each bind that has an ad and an AD_click event when the
     * ad area is tapped.
     */
    private TrackService trackService;

    public CourseInfoVH(TrackService trackService, CourseInfoListener listener) {
        this.trackService = trackService;
        this.listener = listener;
        // Fills mDubDependence through the generated injector; updateView calls isVipUser on it,
        // so this must run before the first bind.
        Router.getInstance().inject(this);
    }

    @Override
    public void updateView(D t, int position) {
        // Kept so onClick can reach the ad and bannerAd of the item currently bound, not the one
        // from an earlier bind.
        courseInfo = t;
        binding.courseTitle.setText(t.getTitle());
        binding.cooperationText.setVisibility(t.isVisible() ? View.VISIBLE : View.GONE);
        binding.cooperationSpace.setVisibility(t.isVisible() ? View.VISIBLE : View.GONE);
        binding.descriptionText.setText(t.getDescription());
        // Without LinkMovementMethod the ClickableSpans appended below would draw but never
        // receive taps.
        binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());

        List<Editor> editors = t.getEditors();

        // setText above replaces the whole description, so the appends below start fresh on every
        // bind and never pile up on a recycled holder. For example, description "Intro" with one
        // editor of role R and name N becomes "Intro\nR : N", and only N is tappable.
        if (FZUtils.isNotEmpty(editors) && t.showEditors) {
            for (Editor editor : t.getEditors()) {
                binding.descriptionText.append("\n" + editor.role + " : ");

                // An empty name leaves just the "role : " prefix with nothing tappable after it.
                if (!FZUtils.isEmptyString(editor.name)) {
                    SpannableString span = new SpannableString(editor.name);
                    // The span covers exactly the name; EXCLUSIVE_EXCLUSIVE keeps later appended
                    // text, such as the next editor line or the note, outside the tappable range.
                    span.setSpan(new EditorClickableSpan(editor), 0, editor.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.descriptionText.append(span);
                }

                if ("上传".equals(editor.role)) {
                    SpannableString buttonUpload = new SpannableString(mContext.getString(R.string.i_will_upload_too));
                    buttonUpload.setSpan(new UploaderSpan(mContext), 0, buttonUpload.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    buttonUpload.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            listener.onUploadClick();
                        }
                    }, 0, buttonUpload.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // The note goes on its own line after all editor lines.
        if (!FZUtils.isEmptyString(t.getNote())) {
            binding.descriptionText.append("\n" + t.getNote());
        }

        // VIP users get the grade chip instead of the difficulty view; INVISIBLE keeps the
        // difficulty view's space in the layout. An empty grade label, which getGradeLabel returns
        // for unknown codes, hides the chip.
        if (mDubDependence.isVipUser()) {
            binding.difficultyView.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(t.getGradeLabel())) {
                binding.labelContainer.setVisibility(View.VISIBLE);
                binding.difficultyText.setText(t.getGradeLabel());
            } else {
                binding.labelContainer.setVisibility(View.GONE);
            }
        } else {
            // For non-VIP users a negative difficulty hides both the grade chip and the difficulty
            // view.
            if (t.getDifficulty() < 0) {
                binding.labelContainer.setVisibility(View.GONE);
                binding.difficultyView.setVisibility(View.GONE);
            } else {
                binding.labelContainer.setVisibility(View.GONE);
                binding.difficultyView.setVisibility(View.VISIBLE);
                // The cast truncates toward zero, so a difficulty of 3.9 shows level 3.
                binding.difficultyView.setLevel((int) t.getDifficulty());
            }
        }

        // Chips are rebuilt from scratch on every bind; removeAllViews first drops chips left by
        // the item a recycled holder showed before.
        List<Label> labels = t.getLabels();
        if (FZUtils.isNotEmpty(labels) && t.showLabels) {
            binding.labelLayout.removeAllViews();
            for (final Label label : t.getLabels()) {
                TextView labelView = new TextView(mContext);
                labelView.setVisibility(View.GONE);
                labelView.setTextColor(Color.parseColor("#2ACF6F"));
                labelView.setTextSize(11);
                labelView.setBackgroundResource(R.drawable.module_dub_bg_course_info_label);
                // Padding is converted from dp to px: 4dp top and bottom, 8dp left and right.
                int paddingY = FZUtils.dip2px(mContext, 4);
                int paddingX = FZUtils.dip2px(mContext, 8);
                labelView.setPadding(paddingX, paddingY, paddingX, paddingY);
                labelView.setText(label.getText());
                // Each lambda captures its own final label, so a tap reports the chip that was
                // tapped.
                labelView.setOnClickListener(v -> onLabelClick(label, v));
                binding.labelLayout.addView(labelView);
            }
        } else {
            binding.labelLayout.removeAllViews();
            binding.labelLayout.setVisibility(View.GONE);
        }

        // expandedOverride is one-shot. It is applied, then cleared on the data object, so later
        // rebinds of the same item keep whatever state the user toggled instead of resetting it.
        if (t.expandedOverride != null) {
            expanded = t.expandedOverride;
            t.expandedOverride = null;
            updateExpandState();
        }

        // The ad comes only from setAd, not the constructor, so it stays null unless the host sets
        // it; null hides the whole cooperation area.
        CourseInfoAd ad = t.getAd();
        if (ad == null) {
            binding.cooperationLayout.setVisibility(View.GONE);
        } else {
            binding.cooperationLayout.setVisibility(View.VISIBLE);
            binding.cooperationLayout.setOnClickListener(this);
            binding.bannerImage.setVisibility(View.VISIBLE);
            // The banner loads from the ad's image URL, with the default banner drawable shown on
            // error.
            ImageLoader.getInstance().display(binding.bannerImage, new LoaderOptions().setErrorResId(R.drawable.img_ad_banner_default).setCornerRadius(R.drawable.img_ad_banner_default).setUrl(ad.getImageUrl()));
            // The impression is sent on every bind with an ad, so scrolling the row out and back
            // sends it again.
            Map<String, Object> params = new HashMap<>();
            params.put("event_type", "浏览");
            params.put("page", "视频详情页");
            params.put("Ad_site", "视频详情页-通栏广告");
            params.put("Ad_name", ad.getTitle());
            params.put("ad_id", ad.getId());
            trackService.trackEvent("AD_impression", params);
        }

        // bannerAd is a public field the host can replace between binds; its title fills
        // courseLayout, and onClick forwards the tap with the same object.
        final CourseInfoAd bannerAd = t.bannerAd;
        if (bannerAd == null) {
            binding.courseLayout.setVisibility(View.GONE);
        } else {
            binding.courseLayout.setVisibility(View.VISIBLE);
            binding.albumTitle.setText(bannerAd.getTitle());
        }
        binding.playCountText.setVisibility(View.VISIBLE);
        // The sentence string is put into the format resource with String.format.
        binding.playCountText.setText(String.format(mContext.getString(R.string.s_sentence), t.sentence));
        Drawable drawable2 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.module_dub_ic_dub, null);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // first or the icon has no size; here they come from the minimum width and height.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        binding.playCountText.setCompoundDrawables(drawable2, null, null, null);
    }

    private void onLabelClick(Label label, View view) {
        listener.onLabelClick(label);
    }

    /**
     * The item's title is a string resource id; it is resolved to text for the listener, confirmed
     * with a toast, and then the popup that offered it is dismissed.
     */
    private void onFeedbackSelected(CustomDifficultyFeedbackPopWindow.Item v) {
        listener.onFeedbackSubmit(mContext.getString(v.title));
        ToastUtils.show(R.string.module_dub_feedback_success);
        feedbackPopWindow.dismiss();
    }

    /**
     * Called by mask taps and by a one-shot override in updateView; it only changes the arrow
     * rotation and the description's max lines.
     */
    private void updateExpandState() {
        if (expanded) {
            binding.expandImage.setRotation(180);
            binding.descriptionText.setMaxLines(100);
        } else {
            binding.expandImage.setRotation(0);
            binding.descriptionText.setMaxLines(1);
        }
    }

    @Override
    public void findView(View view) {
        // The binding keeps references to every view; setClickListener hands this holder to the
        // layout so its declared clicks reach onClick.
        this.binding = ModuleDubItemOriginalVideoCourseInfoBinding.bind(view);
        binding.setClickListener(this);
        ViewGroup.LayoutParams layoutParams = binding.bannerImage.getLayoutParams();
        // The banner keeps a 355:50 ratio over the screen width minus 16dp. For example, a 1080px
        // screen at density 3 gives (1080 - 48) * 50 / 355 = 145px after integer division.
        layoutParams.height = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 16)) * 50 / 355;
        binding.bannerImage.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_course_info;
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity, so each branch matches one bound view.
        if (binding.maskView == v) {
            expanded = !expanded;
            updateExpandState();
        } else if (binding.cooperationLayout == v) {
            // The tap is forwarded first, then an AD_click event is sent with the same keys as the
            // impression and the event type changed.
            listener.onAdClick(courseInfo.getAd());
            Map<String, Object> params = new HashMap<>();
            params.put("event_type", "点击");
            params.put("page", "视频详情页");
            params.put("Ad_site", "视频详情页-通栏广告");
            params.put("Ad_name", courseInfo.getAd().getTitle());
            params.put("ad_id", courseInfo.getAd().getId());
            trackService.trackEvent("AD_click", params);
        } else if (binding.courseLayout == v) {
            listener.onAdClick(courseInfo.bannerAd);
        } else if (binding.difficultyView == v || binding.labelContainer == v) {
            // A new popup is built on each tap; its callback runs onFeedbackSelected, and it opens
            // 4dp below whichever view was tapped.
            feedbackPopWindow = new CustomDifficultyFeedbackPopWindow(mContext, item -> onFeedbackSelected(item));
            feedbackPopWindow.showAsDropDown(v, 0, FZUtils.dip2px(mContext, 4));
        }
    }

    /**
     * Data for one row. bannerAd, showLabels, showEditors and expandedOverride are public and
     * mutable, so the host can change them before a rebind; the ad is set only through setAd.
     */
    public static class CourseInfo {
        private final   String                             description;
        private final   float                              difficulty;
        private final   List<Label>                        labels;
        private final   List<Editor>                       editors;
        private final   String                             grade;
        private final   String                             courseId;
        public final    String                             sentence;
        private         CourseInfoAd                       ad;
        public          CourseInfoAd                       bannerAd;
        public          boolean                            showLabels;
        public          boolean                            showEditors;
        /**
         * null means keep the holder's current expanded state; a value is used by the next
         * updateView and then cleared.
         */
        public          Boolean                            expandedOverride;
        private final   String                             note;
        private final   String                             title;
        private final   boolean                            visible;
        public CourseInfo(String title, String description, String note, float difficulty, int status, boolean visible, List<Label> labels, List<Editor> editors, String grade, int user_purchased, boolean phoenixBirdCourse, String courseId, String sentence, CourseInfoAd bannerAd, boolean showLabels, boolean showEditors, Boolean expandedOverride) {
            this.title = title;
            this.description = description;
            this.difficulty = difficulty;
            this.visible = visible;
            this.labels = labels;
            this.editors = editors;
            this.note = note;
            this.grade = grade;
            this.courseId = courseId;
            this.sentence = sentence;
            this.bannerAd = bannerAd;
            this.showLabels = showLabels;
            this.showEditors = showEditors;
            this.expandedOverride = expandedOverride;
        }

        public String getNote() {
            return note;
        }

        public CourseInfoAd getAd() {
            return ad;
        }

        public String getDescription() {
            return description;
        }

        public float getDifficulty() {
            return difficulty;
        }

        public List<Editor> getEditors() {
            return editors;
        }

        /**
         * Maps the codes "0" through "16" to localized grade names; for example, "10" gives
         * high_school_one. Any other code returns an empty string, which updateView treats as no
         * label. A null grade throws NullPointerException, because a switch on a null String does.
         */
        public String getGradeLabel() {
            switch (grade) {
                case "0":
                    return CommonData.getString(R.string.preschool);
                case "1":
                    return CommonData.getString(R.string.grade_one);
                case "2":
                    return CommonData.getString(R.string.grade_two);
                case "3":
                    return CommonData.getString(R.string.grade_three);
                case "4":
                    return CommonData.getString(R.string.grade_four);
                case "5":
                    return CommonData.getString(R.string.grade_five);
                case "6":
                    return CommonData.getString(R.string.grade_six);
                case "7":
                    return CommonData.getString(R.string.grade_seven);
                case "8":
                    return CommonData.getString(R.string.grade_eight);
                case "9":
                    return CommonData.getString(R.string.grade_nine);
                case "10":
                    return CommonData.getString(R.string.high_school_one);
                case "11":
                    return CommonData.getString(R.string.high_school_two);
                case "12":
                    return CommonData.getString(R.string.high_school_three);
                case "13":
                    return CommonData.getString(R.string.university_one);
                case "14":
                    return CommonData.getString(R.string.university_two);
                case "15":
                    return CommonData.getString(R.string.university_three);
                case "16":
                    return CommonData.getString(R.string.university_four);
            }
            return "";
        }

        public List<Label> getLabels() {
            return labels;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setAd(CourseInfoAd ad) {
            this.ad = ad;
        }
    }

    /**
     * Passes empty strings and false for the base class's last four constructor arguments.
     */
    public static class CourseInfoAd extends AdBean {

        public CourseInfoAd(String id, String type, String courseId, String image, String title, String url) {
            super(id, type, courseId, image, title, url, "", "", "", false);
        }
    }

    /**
     * Draws its text so that it ends 60dp before the screen's right edge, with an arrow bitmap at
     * that point. The width measured in getSize is stored for draw, so it relies on the layout
     * calling getSize before draw.
     */
    private static class UploaderSpan extends ReplacementSpan {
        private final Context context;
        private final Bitmap  arrowBitmap;
        private       int     width;

        public UploaderSpan(Context context) {
            this.context = context;
            arrowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.module_dub_ic_arrow_right);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // The x the layout passes is ignored. On a 1080px screen at density 3 the text ends at
            // 1080 - 180 = 900px and starts at 900 minus the measured width.
            canvas.drawText(text, start, end, FZUtils.getScreenWidth(context) - FZUtils.dip2px(context, 60) - width, y, paint);
            // The arrow is centered vertically in the line's height minus 5dp.
            canvas.drawBitmap(arrowBitmap, FZUtils.getScreenWidth(context) - FZUtils.dip2px(context, 60), top + (bottom - FZUtils.dip2px(context, 5) - top - arrowBitmap.getHeight()) / 2f, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Returning the measured text width makes the layout reserve that much space; the same
            // value is cached in width for draw.
            return width = (int) paint.measureText(text, start, end);
        }
    }

    /**
     * Set by the router's generated injector during the constructor, using the same path as the
     * injector.
     */
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;

    /**
     * An inner class, not a static one, so onClick can reach the holder's listener.
     */
    private class EditorClickableSpan extends ClickableSpan {
        private final Editor editor;

        EditorClickableSpan(Editor editor) {
            this.editor = editor;
        }

        @Override
        public void onClick(@NonNull View widget) {
            String id = editor.getId2();
            if (editor instanceof AlbumEditor) {
                listener.onAlbumClick(id);
            } else {
                listener.onEditorClick(id);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Editor names draw in the same green as the label chips, with no underline.
            ds.setColor(Color.parseColor("#2ACF6F"));
            ds.setUnderlineText(false);
        }
    }
}
