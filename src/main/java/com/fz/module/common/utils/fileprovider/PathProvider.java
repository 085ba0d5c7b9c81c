/*
 * An interface of string-based path operations: resolving a named root with a boolean flag,
 * joining paths, mapping paths to external or cache locations, and listing roots.
 */
package com.fz.module.common.utils.fileprovider;

import java.util.List;

public interface PathProvider {
    String resolvePath(String rootName, boolean isMakeIfNotExist);

    String getFilePath(String parent, String fileName);

    String combinePaths(String parent, String child);

    String getExternalPath(String path);

    String getCachePath(String path);

    List<String> listRoots();
}
