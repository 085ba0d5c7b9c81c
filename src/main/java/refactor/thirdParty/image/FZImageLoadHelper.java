/*
 * Returns a new FZGlideImageLoader on each call, with scale type 0, no override size and cache
 * mode 0; the static defaults from setDefaults carry over.
 */
package refactor.thirdParty.image;

/**
 * 用于快速创建ImageLoader的工具类
 */

public class FZImageLoadHelper {

    /**
     * 创建ImageLoader
     *
     * @return 创建的图片加载器
     */
    public static FZIImageLoader create() {
        FZGlideImageLoader imageLoader = new FZGlideImageLoader();
        imageLoader.setScaleType(0);
        imageLoader.setOverrideWidth(0);
        imageLoader.setOverrideHeight(0);
        imageLoader.setCacheMode(0);
        return imageLoader;
    }
}
