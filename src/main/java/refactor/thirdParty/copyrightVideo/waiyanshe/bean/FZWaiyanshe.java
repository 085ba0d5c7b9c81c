package refactor.thirdParty.copyrightVideo.waiyanshe.bean;

/**
 * A Waiyanshe course: the address of its media.
 */
public class FZWaiyanshe {
    public String media;
}
