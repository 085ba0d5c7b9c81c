package refactor.business.event;

/**
 * A class task was published. Its type alone is the signal.
 */
public class FZEventClassTaskPublish {
}
