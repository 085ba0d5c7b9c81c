/*
 * A single shared map from one image URL to another; doLoadSized looks each URL up here and loads
 * the mapped value instead when one is present.
 */
package refactor.thirdParty.image;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片地址的映射字典
 */

public class FZImageBridge {
    private static FZImageBridge instance;
    private Map<String, String> mapKeys;

    private FZImageBridge() {
        this.mapKeys = new HashMap<>();
    }

    public static FZImageBridge getInstance() {
        if (instance == null) {
            synchronized (FZImageBridge.class) {
                instance = new FZImageBridge();
            }
        }
        return instance;
    }

    /**
     * A repeat put replaces the earlier value for that key.
     */
    public void put(String key, String value) {
        mapKeys.put(key, value);
    }

    /**
     * Returns null for any key never put.
     */
    public String get(String key) {
        if (mapKeys.containsKey(key)) {
            return mapKeys.get(key);
        }
        return null;
    }
}
