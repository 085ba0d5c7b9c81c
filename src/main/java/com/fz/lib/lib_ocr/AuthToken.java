/*
 * Serializable holder for an access token or an error description.
 */
package com.fz.lib.lib_ocr;

import java.io.Serializable;

public class AuthToken implements Serializable {
    public String access_token;
    public String error_description;
}
