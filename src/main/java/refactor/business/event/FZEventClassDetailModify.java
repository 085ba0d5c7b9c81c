package refactor.business.event;

/**
 * A class's details were changed. Its type alone is the signal.
 */
public class FZEventClassDetailModify {
}
