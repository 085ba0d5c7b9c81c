package refactor.business.event;

/**
 * The paid learn plan was bought or extended, so its detail page reloads.
 */
public class FZEventRefreshTollPlanDetail {
}
