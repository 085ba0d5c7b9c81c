package refactor.business.advert.model;

import com.fz.module.service.service.AdJumpService;

/**
 * What an advert shows and where a tap on it leads (AdJumpHelper, ImageAdDialog): adverts, home
 * modules and circle tabs carry it.
 */
public interface FZAdInterface extends AdJumpService.AdJumpInterface {

    String getId();

    String getTitle();

    String getContent();

    String getImgUrl();

    /** A drawable shown instead of getImgUrl(), or 0. */
    int getLocalPic();

    /** The kind of target (course, album, h5, ...). */
    String getStringType();

    String getUrl();

    String getSchemeUrl();

    String getSharePic();

    boolean isShare();

    /** The id of the target. */
    String tyid();
}
