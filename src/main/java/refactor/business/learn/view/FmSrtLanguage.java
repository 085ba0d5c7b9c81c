package refactor.business.learn.view;

/**
 * Which subtitle lines an FM lesson shows: both languages, English only or Chinese only. The
 * ordinal is what the player saves as the user's choice.
 */
public enum FmSrtLanguage {
    ALL,
    EN,
    ZH
}
