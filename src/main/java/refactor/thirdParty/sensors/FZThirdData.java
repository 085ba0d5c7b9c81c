package refactor.thirdParty.sensors;

import android.text.TextUtils;

/**
 * What the recommender told about one recommended item (request, experiment, strategy, retrieval
 * and source), reported with the user's reactions to it.
 */
public class FZThirdData {
    public String requestId;
    public String expId;
    public String strategyId;
    public String retrieveId;
    public int dateFrom;
    /** Why the item was recommended, when the recommender said. */
    public String reason;

    public FZThirdData(String requestId, String expId, String strategyId, String retrieveId, int dateFrom) {
        this.requestId = requestId;
        this.expId = expId;
        this.strategyId = strategyId;
        this.retrieveId = retrieveId;
        this.dateFrom = dateFrom;
    }

    public String getReason() {
        return reason;
    }

    public boolean hasReason() {
        return !TextUtils.isEmpty(reason);
    }
}
