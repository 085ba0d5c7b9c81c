package refactor.thirdParty.copyrightVideo.wawayaya.bean;

/**
 * A Wawayaya book: the address of its course.
 */
public class FZWawayaya {
    public String courseUrl;
}
