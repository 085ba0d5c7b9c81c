package refactor.business.schoolClass.event;

/**
 * Posted when the user left (or was removed from) a class; the class lists reload.
 */
public class FZEventQuitClass {
    public boolean quit;

    public FZEventQuitClass(boolean quit) {
        this.quit = quit;
    }
}
