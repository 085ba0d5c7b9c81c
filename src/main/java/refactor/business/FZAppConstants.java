package refactor.business;

import com.fz.module.common.utils.fileprovider.FileFactory;

import java.io.File;

import refactor.config.AppConfig;
import refactor.config.FunDubAppConfig;
import refactor.config.SDKConfig;
import refactor.config.UrlConfig;

public class FZAppConstants {

    /**
     * Resolved once, at class load; every directory below is built from it.
     */
    public static final String baseDir = FileFactory.Companion.getDirPath("other","iShowdubbing");

    /**
     * Directory paths end with a separator, so a file name can be appended directly.
     */
    private static final String adDir = baseDir + File.separator + "ad" + File.separator;

    public static final String imageDir = baseDir + File.separator + "image" + File.separator;

    private static final String coursesDir = baseDir + File.separator + "courses" + File.separator;

    public static final String downloadDir = baseDir + File.separator + "download" + File.separator;

    public static final String dubDir = baseDir + File.separator + "dubart" + File.separator;

    public static final String tempDir = baseDir + File.separator + "temp" + File.separator;

    /** Subtitle files downloaded for previews. */
    public static final String SRT_DIR = baseDir + File.separator + "srt" + File.separator;

    public static final String draftBoxDir = baseDir + File.separator + "draftBox" + File.separator;

    public static final String collationDir = baseDir + File.separator + "collation" + File.separator;

    /**
     * Nested under tempDir rather than baseDir, and has no trailing separator.
     */
    public static final String sharePicDir = tempDir + File.separator + "share_pic";

    public static boolean isShowDubbing = false;

    private static AppConfig appConfig;

    public static SDKConfig getSdkConfig() {
        return getAppConfig().getSdkConfig();
    }

    public static UrlConfig getUrlConfig() {
        return getAppConfig().getUrlConfig();
    }

    /**
     * Created on the first call, so getSdkConfig and getUrlConfig never see null.
     */
    public static AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = new FunDubAppConfig();
        }
        return appConfig;
    }
}
