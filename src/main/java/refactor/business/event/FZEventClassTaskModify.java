package refactor.business.event;

/**
 * A class task was changed. Its type alone is the signal.
 */
public class FZEventClassTaskModify {
}
