/*
 * Builds the app's storage paths from one base directory, which FileFactory provides for "other".
 * All values are computed once, when the class initializes.
 */
package com.prilavex.peiyin;

import com.fz.module.common.utils.fileprovider.FileFactory;

/**
 * @类描述：常量
 */

public class Constants {
  //文件保存路径
  public static final String BASE_DIR = FileFactory.INSTANCE.getDirPath("other");
  /**
   * Only CACHE_DIR ends with a slash: CACHE_DIR + "a.tmp" gives BASE_DIR/cache/a.tmp, while the
   * other paths need "/" before a file name.
   */
  public static final String CACHE_DIR=BASE_DIR+"/cache/";
  public static final String IMAGE_DIR = BASE_DIR+"/iShowdubbingImage";

  public static final String COURSES_DIR = BASE_DIR+"/courses";
  public static final String DOWNLOAD_DIR = BASE_DIR+"/download";

  public static final String VIDEO_DIR = BASE_DIR + "/video";
  //缓存文件目录路径
  public static final String CACHE_FILES_DIR = BASE_DIR+"/cachefiles";
  //配音临时文件目录路径
  public static final String DUB_TEMP_DIR = BASE_DIR + "/dubtemp";
  //混合视频缓存文件路径
  public static final String MIX_VIDEO_CACHE_DIR = BASE_DIR + "/mixVideoCaches";
  public static final String DUB_ART_DIR=BASE_DIR+"/dubart";
  public static final String DRAFT_BOX_DIR= BASE_DIR+"/draftBox";
}
