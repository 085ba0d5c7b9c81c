package com.fz.lib.web.imp;

/**
 * Told when a page's app link fails (scheme:action and the error) or has no handler.
 */
public interface IDegradeService {
    void onSchemeError(String scheme, Exception e);

    void onSchemeNotFound(String scheme);
}
