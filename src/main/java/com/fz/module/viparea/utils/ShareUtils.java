/*
 * Holds the "image" directory path from FileFactory, worked out once when the class is first
 * loaded.
 */
package com.fz.module.viparea.utils;

import com.fz.module.common.utils.fileprovider.FileFactory;

public class ShareUtils {
  public static final String imagePath = FileFactory.instance.getDirPath("image");
}
