package refactor.business.data.javabean;

import com.fz.module.common.data.IKeep;

/**
 * Holds an access token with its expiry, error message and error code, all kept as strings.
 */
public class WxCgibinToken implements IKeep {
    public String access_token;
    public String expires_in;
    public String errmsg;
    public String errcode;
}
