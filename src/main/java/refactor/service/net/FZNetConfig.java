package refactor.service.net;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

public class FZNetConfig {

    /**
     * The app's backend host. The system property "peiyin.api.base" (scheme://host:port), when set,
     * replaces the scheme, host and port of a backend URL; path and query stay. Unset, the URL is
     * used as given.
     */
    public static String apiUrl(String url) {
        String base = System.getProperty("peiyin.api.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return base.replaceAll("/+$", "") + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    /**
     * The file store's upload settings. With "peiyin.api.base" set, uploads go to that host as well;
     * unset, the store's own zone lookup picks the upload host.
     */
    public static Configuration uploadConfiguration() {
        String base = System.getProperty("peiyin.api.base");
        if (base == null || base.isEmpty()) {
            return new Configuration.Builder().build();
        }
        return new Configuration.Builder().useHttps(base.startsWith("https"))
                .zone(new FixedZone(new String[]{base.replaceFirst("^\\w+://", "").replaceAll("/+$", "")})).build();
    }

    public static String escapeUnicode(String input) {
        if (input == null) {
            return "null";
        }
        input = input.replace("\n", "");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);

            if ((c > 31) && (c < 127)) {
                b.append(c);
            } else {
                b.append(String.format("\\u%04x", (int) c));
            }
        }
        return b.toString();
    }
}
