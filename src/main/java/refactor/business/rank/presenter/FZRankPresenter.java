/*
 * Fetches the evaluation levels for the rank screen, preselects the one matching the logged-in
 * user's dif_level and hands the list to the view. The constructor registers the presenter with
 * the view and takes the shared request API, and subscribe starts the level request. selectLevel
 * depends on levels having arrived, so it runs only after that response.
 */
package refactor.business.rank.presenter;

import java.util.List;

import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.business.rank.contract.FZRankContract$IPresenter;
import refactor.business.rank.contract.FZRankContract$IView;
import refactor.common.base.FZBasePresenter;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public class FZRankPresenter extends FZBasePresenter implements FZRankContract$IPresenter {
    private int index;
    private FZRankContract$IView view;
    private List<EvaluationLevelEntity> levels;
    private EvaluationLevelEntity selectedLevel;
    private FZRequestApi api;
    public FZRankPresenter(FZRankContract$IView view) {
        this.view = view;
        view.setPresenter(this);
        api = FZNetManager.getInstance().getRequestApi();
    }

    @Override
    public void selectLevel(int level) {
        // The first entry whose value equals level wins. The fallback to the first entry only runs
        // while selectedLevel is null, so after one selection an unmatched value keeps the earlier
        // choice. An empty list makes get(0) throw.
        for (EvaluationLevelEntity levelEntity: levels) {
            if (level == levelEntity.getValue()){
                selectedLevel = levelEntity;
                break;
            }
        }
        if (selectedLevel == null) {
            selectedLevel = levels.get(0);
        }
    }

    @Override
    public EvaluationLevelEntity getSelectedLevel() {
        return selectedLevel;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {this.index = index;}

    @Override
    public void subscribe() {
        super.subscribe();
        FZHtml5UrlRequest.getInstance().fetch(null);
        subscriptions.add(FZNetBaseSubscription.subscribe(api.getEvaluationLevels("top"), new FZNetBaseSubscriber<FZResponse<List<EvaluationLevelEntity>>>() {
            @Override
            public void onSuccess(FZResponse<List<EvaluationLevelEntity>> result) {
                super.onSuccess(result);
                levels = result.data;
                // The level is selected before showLevels, so the view can read getSelectedLevel
                // while rendering.
                selectLevel(FZLoginManager.getInstance().getUser().dif_level);
                view.showLevels(levels);
            }
        }));
    }
}
