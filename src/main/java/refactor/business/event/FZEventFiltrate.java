package refactor.business.event;

/**
 * The user's filter (attribute) choice was saved.
 */
public class FZEventFiltrate {
    public boolean isSuccess;

    public FZEventFiltrate(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
