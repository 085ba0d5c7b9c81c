package refactor.business.main.seriesList;

/**
 * A category tab of a series list.
 */
public class SeriesListCategory {

    private final String id;
    private final String name;

    public SeriesListCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
