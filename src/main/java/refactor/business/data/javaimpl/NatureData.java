package refactor.business.data.javaimpl;

/**
 * An attribute the user can pick on the guide screens (HomeNatureVH).
 */
public interface NatureData {

    String getNatureName();

    boolean isSelected();
}
