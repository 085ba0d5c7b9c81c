/*
 * Implements the ILoader contract on top of the Glide 3 request API. display turns one
 * LoaderOptions into a single Glide request. It picks a source and sets disk caching, placeholder
 * and error images, one transformation path, an optional size override and a listener, then starts
 * the load into the ImageView. load takes a RequestManager from the most specific host held by
 * With, downloads the URL to a File and hands it to the DownloadListener. The remaining methods
 * pass straight through to Glide's global memory and request-clearing calls.
 */
package com.fz.lib.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.fz.lib.imageloader.DownloadListener;
import com.fz.lib.imageloader.ILoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.With;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideV3ImageLoader implements ILoader {
    /**
     * Maps the library's corner enum to the wasabeef RoundedCornersTransformation enum by matching
     * names. Any constant not listed falls to the default and rounds all corners. cornerType must
     * be non-null, since switching on a null enum throws NullPointerException.
     */
    private RoundedCornersTransformation.CornerType toRoundedCornerType(LoaderOptions.CornerType cornerType) {
        switch (cornerType) {
            case TOP:
                return RoundedCornersTransformation.CornerType.TOP;
            case LEFT:
                return RoundedCornersTransformation.CornerType.LEFT;
            case RIGHT:
                return RoundedCornersTransformation.CornerType.RIGHT;
            case BOTTOM:
                return RoundedCornersTransformation.CornerType.BOTTOM;
            case TOP_LEFT:
                return RoundedCornersTransformation.CornerType.TOP_LEFT;
            case TOP_RIGHT:
                return RoundedCornersTransformation.CornerType.TOP_RIGHT;
            case BOTTOM_LEFT:
                return RoundedCornersTransformation.CornerType.BOTTOM_LEFT;
            case BOTTOM_RIGHT:
                return RoundedCornersTransformation.CornerType.BOTTOM_RIGHT;
            case OTHER_TOP_LEFT:
                return RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT;
            case OTHER_TOP_RIGHT:
                return RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT;
            case OTHER_BOTTOM_LEFT:
                return RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT;
            case OTHER_BOTTOM_RIGHT:
                return RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT;
            case DIAGONAL_FROM_TOP_LEFT:
                return RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT;
            case DIAGONAL_FROM_TOP_RIGHT:
                return RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT;
            default:
                return RoundedCornersTransformation.CornerType.ALL;
        }
    }

    /**
     * Takes the RequestManager from the first non-null host, in the order fragment, support
     * fragment, FragmentActivity, Activity, Context. A host with a lifecycle therefore wins over a
     * bare Context, and the download follows that host's lifecycle. If With holds none of them,
     * IllegalArgumentException is thrown before any request starts.
     */
    @Override
    public void load(With with, String url, final DownloadListener downloadListener) {
        RequestManager requestManager = null;
        if (with.getFragment() != null) {
            requestManager = Glide.with(with.getFragment());
        } else if (with.getSupportFragment() != null) {
            requestManager = Glide.with(with.getSupportFragment());
        } else if (with.getFragmentActivity() != null) {
            requestManager = Glide.with(with.getFragmentActivity());
        } else if (with.getActivity() != null) {
            requestManager = Glide.with(with.getActivity());
        } else if (with.getContext() != null) {
            requestManager = Glide.with(with.getContext());
        }
        if (requestManager != null) {
            // downloadOnly fetches the source into Glide's disk cache without decoding it and
            // passes the cached File to onResourceReady.
            requestManager.load(url).downloadOnly(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                    downloadListener.onDownloadSuccess(resource);
                }
            });
        } else {
            throw new IllegalArgumentException("请设置正确的With");
        }
    }

    /**
     * Forwards an Android trim level, as passed to onTrimMemory, so Glide can shrink its memory
     * cache and bitmap pool to match.
     */
    @Override
    public void loadResource(Context context, int trimLevel) {
        Glide.get(context).trimMemory(trimLevel);
    }

    /**
     * Returns without loading anything in three cases: either argument is null, Glide.with rejects
     * the view's context, or the options carry no source. In the last case the ImageView keeps
     * what it already shows.
     */
    @Override
    public void display(ImageView imageView, final LoaderOptions options) {
        if (null == imageView || null == options) {
            return;
        }
        RequestManager glideRequestManager = null;
        // Glide.with can throw IllegalArgumentException for some contexts. It is caught and
        // printed so that display does nothing instead of crashing the caller.
        try {
            glideRequestManager = Glide.with(imageView.getContext());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (null == glideRequestManager) {
            return;
        }
        DrawableRequestBuilder glideRequestBuilder = null;
        // Source precedence is url, then file, then uri. Only when all three are null is
        // placeholderResId loaded as the image itself, so options holding just a placeholder
        // resource show that resource as the final image.
        if (null != options.getUrl()) {
            glideRequestBuilder = glideRequestManager.load(options.getUrl());
        } else if (null != options.getFile()) {
            glideRequestBuilder = glideRequestManager.load(options.getFile());
        } else if (null != options.getUri()) {
            glideRequestBuilder = glideRequestManager.load(options.getUri());
        } else if (0 != options.getPlaceholderResId()) {
            glideRequestBuilder = glideRequestManager.load(options.getPlaceholderResId());
        }

        if (null != glideRequestBuilder) {
            // ALL caches both the original data and the transformed result on disk, so reloading
            // the same source with the same transformations can skip fetching and decoding.
            glideRequestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            // For the placeholder, and separately for the error image, only the first of its two
            // options that is set takes effect.
            if (options.getPlaceholder() != null) {
                glideRequestBuilder.placeholder(options.getPlaceholder());
            } else if (options.getPlaceholderResId() != 0) {
                glideRequestBuilder.placeholder(options.getPlaceholderResId());
            }
            if (options.getErrorPlaceholder() != null) {
                glideRequestBuilder.error(options.getErrorPlaceholder());
            } else if (options.getErrorResId() != 0) {
                glideRequestBuilder.error(options.getErrorResId());
            }
            // Exactly one shaping path runs: a single custom transformation wins over the
            // transformations array, which wins over the padding-based crop mode.
            if (options.getTransformation() != null) {
                glideRequestBuilder.bitmapTransform(new TransformationV3Proxy(imageView.getContext(), options.getTransformation()));
            } else if (options.getTransformations() != null && options.getTransformations().length > 0) {
                // Entries are collected in array order, and MultiTransformation applies them in
                // that order, so CIRCLE followed by BLUR blurs the already circled bitmap.
                List bitmapTransformations = new ArrayList<>();
                for (int i = 0; i < options.getTransformations().length; i++) {
                    switch (options.getTransformations()[i]) {
                        case CIRCLE:
                            bitmapTransformations.add(new CropCircleTransformation(imageView.getContext()));
                            break;
                        case ROUND:
                            RoundedCornersTransformation.CornerType cornerType = toRoundedCornerType(options
                                    .getCornerType());
                            // The wasabeef constructor takes radius then margin, so borderWidth
                            // becomes the corner radius and the margin is always 0.
                            bitmapTransformations.add(new RoundedCornersTransformation(imageView.getContext(),
                                    options.getBorderWidth(), 0, cornerType));
                            break;
                        case BLUR:
                            // blurRadius sets the blur strength, and sampleSize scales the bitmap
                            // down by that factor before blurring.
                            bitmapTransformations.add(new BlurTransformation(imageView.getContext(), options
                                    .getBlurRadius(), options.getSampleSize()));
                            break;
                        case FIT_CENTER:
                            bitmapTransformations.add(new FitCenter(imageView.getContext()));
                            break;
                        case CENTER_CROP:
                            bitmapTransformations.add(new CenterCrop(imageView.getContext()));
                            break;
                    }
                }
                MultiTransformation multiTransformation = new MultiTransformation<>(bitmapTransformations);
                glideRequestBuilder.bitmapTransform(multiTransformation);
            } else {
                // padding chooses the crop mode. 1 adds no transformation here, 2 applies
                // fitCenter, and any other value, for example 0, applies centerCrop.
                int padding = options.getPadding();
                if (padding != 1) {
                    if (padding != 2) {
                        glideRequestBuilder.centerCrop();
                    } else {
                        glideRequestBuilder.fitCenter();
                    }
                }
            }
            // The override applies only when both sizes are positive. A single positive dimension,
            // such as 200 by 0, is ignored and Glide sizes the image to the view.
            if (options.getOverrideWidth() > 0 && options.getOverrideHeight() > 0) {
                glideRequestBuilder.override(options.getOverrideWidth(), options.getOverrideHeight());
            }
            if (options.getRequestListener() != null) {
                // Adapts Glide's raw listener to the options' RequestListener. Returning true from
                // either callback tells Glide the event is handled, so the target itself sets
                // neither the error drawable nor the loaded resource.
                glideRequestBuilder.listener(new RequestListener() {
                    @Override
                    public boolean onException(Exception exception, Object o, Target target, boolean b) {
                        return options.getRequestListener().onLoadFailed(exception);
                    }

                    @Override
                    public boolean onResourceReady(Object o, Object o2, Target target, boolean b, boolean b2) {
                        // Only Drawable resources reach onLoadSuccess. Anything else returns
                        // false, so Glide sets it on the view as usual.
                        if (o instanceof Drawable) {
                            return options.getRequestListener().onLoadSuccess((Drawable) o);
                        }
                        return false;
                    }
                });
            }
            // into starts the request, so every builder setting above must come before it.
            // crossFade fades from the placeholder to the loaded image.
            if (options.getAnimate()) {
                glideRequestBuilder.crossFade().into(imageView);
            } else {
                glideRequestBuilder.into(imageView);
            }
        }
    }

    /**
     * Cancels any Glide request tied to the view and releases its resources, so a reused view does
     * not later receive an old image.
     */
    @Override
    public void clear(View view) {
        Glide.clear(view);
    }

    /**
     * Evicts everything from Glide's memory cache and bitmap pool. Glide requires this call on the
     * main thread.
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.get(context).clearMemory();
    }
}
