package refactor.business.main.dialog.event;

/**
 * Posted when the content-generating dialog finishes on its own. Its type alone is the signal.
 */
public class FZGenerateFinish {
}
