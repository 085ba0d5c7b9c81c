package refactor.business.data.javabean;

import com.fz.module.common.data.IKeep;

/**
 * Holds a ticket with its error code, error message and expiry, all kept as strings even where the
 * values are numeric.
 */
public class WxCgibinTicket implements IKeep {
    public String errcode;
    public String errmsg;
    public String ticket;
    public String expires_in;
}
