/*
 * Binds one course album into a list row: cover, title, description, a fixed price text, the
 * original price prefixed by a resource symbol, and the album's tag. Clicking the row sends a
 * click tracking event with the album's price and id, then opens the album page for that id.
 * Exposure handling belongs to BaseExposeVH, which gets the constructor's listener and
 * every bind through super.updateView.
 */
package refactor.business.main.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.common.baseUi.FZCourseTag;
import com.fz.lib.ui.refreshview.base.BaseExposeVH;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class JKAlbumWrapperItemVH extends BaseExposeVH<FZCourseAlbum> {
    private ImageView cover;
    private TextView describe;
    private TextView title, price, originPrice, priceText, tag;

    public JKAlbumWrapperItemVH(OnItemExposeListener listener) {
        super(listener);
    }

    @Override
    public void updateView(final FZCourseAlbum data, int position) {
        // The base class receives each bind before any view is filled.
        super.updateView(data, position);
        LoaderOptions loaderOptions = new LoaderOptions().roundRadius(FZUtils.dp2px(mContext, 6))
                .url(data.pic)
                .transform(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
        ImageLoader.getInstance().loadImage(cover, loaderOptions);
        title.setText(data.album_title);
        describe.setText(data.description);
        priceText.setVisibility(View.VISIBLE);
        price.setText("0.00");
        // The original price is the resource symbol followed directly by album_price, without any
        // formatting.
        originPrice.setText(CommonData.getString(R.string.original_price_symbol) + data.album_price);

        // A new listener is set on every bind and captures this row's data, so a recycled row
        // opens the album it currently shows.
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("event_type", "点击");
                properties.put("page", "SVIP畅学计划");
                properties.put("elements_type", "课程列表");
                properties.put("elements_content", data.album_price);
                properties.put("elements_relational_content", data.id);
                FZSensorsTrack.trackEvent("app_page_click", properties);

                FZCourseAlbumActivity.createOriginJump(mContext)
                        .putString("album_id", data.id)
                        .start();
            }
        });

        // The tag style is derived from the album's own fields by FZCourseTag.
        FZCourseTag.applyTagStyle(data, tag);
    }

    /**
     * Looks up the row's views once per holder. All of them must exist in
     * vh_jk_album_wrapper_item, since updateView uses them without null checks.
     */
    private void bindViews(View view) {
        cover = (ImageView) view.findViewById(R.id.cover);
        title = (TextView) view.findViewById(com.fz.peiyin.R.id.title);
        describe = (TextView) view.findViewById(R.id.describe);
        priceText = (TextView) view.findViewById(R.id.price_text);
        price = (TextView) view.findViewById(R.id.price);
        originPrice = (TextView) view.findViewById(R.id.orgin_price);
        tag = (TextView) view.findViewById(R.id.tv_tag);
    }

    @Override
    public void findView(View view) {
        bindViews(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_jk_album_wrapper_item;
    }
}
