/*
 * Loads, edits and saves a user's module layout and difficulty level as a three-group list: a
 * summary group that carries the level, a selected-modules group and an other-modules group.
 * subscribe maps the server response into those groups at indexes 0, 1 and 2 and records the
 * loaded level and module lists as the saved baseline. getFilterItem, setModule and toggleItem
 * then read or edit the groups in place. saveModules compares the groups with the baseline and
 * sends a request only when they differ; on success it moves the baseline forward, stores the
 * level on the logged-in user and posts an FZEventFiltrate. The same items list is handed to the
 * view, so in-place edits show up after refresh or updateItemCount.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventFiltrate;
import refactor.business.main.contract.FZFiltrateContract$MainView;
import refactor.business.main.contract.FZFiltrateContract$Presenter;
import refactor.business.main.contract.FZFiltrateContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZFiltrateItem;
import refactor.business.main.model.bean.FZFiltrateModule;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.functions.Func1;

public class FZFiltratePresenter extends FZBasePresenter implements FZFiltrateContract$Presenter {
    private FZFiltrateContract$View view;

    private FZFiltrateContract$MainView mainView;

    /**
     * Empty until the load succeeds; most methods index groups 1 and 2 directly, so they rely on
     * the load having filled all three groups.
     */
    private List<FZFiltrateItem> items = new ArrayList<>(); //0:摘要;1:已选中的模块;2:其他模块

    /**
     * usedModules and otherModules hold the state as of the last load or successful save;
     * toggleItem restores from them and isModulesChanged compares against them, never against the
     * groups being edited.
     */
    private List<FZFiltrateModule.Module> usedModules = new ArrayList<>(); //当前已选中的模块
    private List<FZFiltrateModule.Module> otherModules = new ArrayList<>();
    /**
     * Full module pool, filled on load; toggleItem splits it by level when the user picks a level
     * other than the saved one.
     */
    private List<FZFiltrateModule.Module> allModules = new ArrayList<>();

    private FZMainModel model;
    /**
     * Level as of the last load or successful save; a failed save resets the summary group's level
     * back to this.
     */
    private int currentLevel;

    public FZFiltratePresenter(FZFiltrateContract$View view, FZMainModel model, FZFiltrateContract$MainView
            mainView) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.mainView = FZUtils.requireNonNull(mainView);
        this.view.setPresenter(this);
    }

    /**
     * Comparison is by key and by position, so order matters. For example, a baseline of [a, b]
     * against an edited [b, a] counts as changed, as does any size difference or a different
     * level.
     */
    private boolean isModulesChanged(List<FZFiltrateModule.Module> useModules, int level) {
        //对比用户更改的数据
        if (level != currentLevel
                || usedModules.size() != useModules.size()) {
            return true;
        }
        for (int i = 0; i < usedModules.size(); i++) {
            if (!usedModules.get(i).getKey().equals(useModules.get(i).getKey())) {
                return true;
            }
        }
        return false;
    }

    public void onLevelChanged(int level) {

    }

    @Override
    public FZFiltrateItem getFilterItem(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public void setModule(int type, FZFiltrateModule.Module module) {
        // Starting at -1 means a type other than 1 or 2 triggers no view update.
        int changedItems = -1;
        int childPosition = 0;
        // Type 1 appends to the last group. If no groups exist yet, a single type-2 group is
        // created to hold the module. childPosition is the new module's index; for example, a
        // group holding 3 modules reports updateItemCount(2, 3).
        if (type == 1) {
            if (items.size() < 1) {
                FZFiltrateItem item = new FZFiltrateItem();
                item.modules = new ArrayList<>();
                item.modules.add(module);
                item.type = 2;
                items.add(item);
            } else {
                items.get(2).modules.add(module);
            }
            childPosition = items.get(items.size() - 1).modules.size() - 1;
            changedItems = items.size() - 1;
        } else if (type == 2) {
            items.get(1).modules.add(module);
            childPosition = items.get(1).modules.size() - 1;
            changedItems = 1;
        }

        //数据发生变化，ui自动更新
        if (changedItems > 0) {
            view.updateItemCount(changedItems, childPosition);
        }
    }

    @Override
    public void enterEditMode() {
        // The main view is switched first, then this list's view.
        mainView.enterEditMode();
        view.enterEditMode();
    }

    @Override
    public void toggleItem(int level) {
        onLevelChanged(level);
        List<FZFiltrateModule.Module> containModules = new ArrayList<>();
        List<FZFiltrateModule.Module> outerModules = new ArrayList<>();

        // Re-picking the saved level restores the saved selection. Any other level rebuilds both
        // groups from allModules, so edits made under the old level are dropped.
        if (currentLevel == level) {
            containModules = usedModules;
            outerModules = otherModules;
        } else {
            for (FZFiltrateModule.Module item : allModules) {
                if (item.isContainLevel(level)) {
                    containModules.add(item);
                } else {
                    outerModules.add(item);
                }
            }
        }
        // Group lists are cleared and refilled rather than replaced, so the list objects the view
        // already holds stay valid.
        FZFiltrateItem filterItem = items.get(1);
        filterItem.modules.clear();
        filterItem.modules.addAll(containModules);
        filterItem = items.get(2);
        filterItem.modules.clear();
        filterItem.modules.addAll(outerModules);
        view.refresh();
    }

    @Override
    public void subscribe() {
        super.subscribe();

        // The loading state is shown before the request is sent.
        view.showLoading();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getFiltrateModules()
                                                  .map(new Func1<FZResponse<FZFiltrateModule>, FZResponse<List<FZFiltrateItem>>>() {
                                                      @Override
                                                      public FZResponse<List<FZFiltrateItem>> call(
                                                              FZResponse<FZFiltrateModule> fzResponseDto) {

                                                          List<FZFiltrateItem> itemModel = new ArrayList<>();
                                                          FZResponse<List<FZFiltrateItem>> dto = new FZResponse<>();
                                                          // On a null response or null data, dto.data stays
                                                          // null, and onSuccess then calls showSaveSuccess.
                                                          if (fzResponseDto != null && fzResponseDto.data != null) {

                                                              dto.msg = fzResponseDto.msg;
                                                              dto.status = fzResponseDto.status;
                                                              dto.data = itemModel;

                                                              //摘要
                                                              FZFiltrateModule filterModule = fzResponseDto.data;
                                                              FZFiltrateItem moduleItem = new FZFiltrateItem();

                                                              List<FZFiltrateModule.Module> modules = new ArrayList<>();
                                                              // The summary group gets five default-constructed
                                                              // modules as its children; its real content is the
                                                              // level set below.
                                                              for (int n = 0; n < 5; n++) {
                                                                  FZFiltrateModule.Module module = new FZFiltrateModule
                                                                          .Module();
                                                                  modules.add(module);
                                                              }

                                                              moduleItem.modules = modules;
                                                              moduleItem
                                                                      .level = filterModule.current_level;
                                                              moduleItem.type = 0;
                                                              itemModel.add(moduleItem);
                                                              // The map step also writes the baseline fields. It
                                                              // does this on the response, not in onSuccess.
                                                              currentLevel = moduleItem.level;

                                                              //当前模块
                                                              moduleItem = new FZFiltrateItem();
                                                              // The server's use_modules list becomes the group's
                                                              // own list, while usedModules receives a copy of its
                                                              // elements. Editing the group therefore leaves the
                                                              // baseline unchanged.
                                                              moduleItem.modules = filterModule.use_modules;
                                                              moduleItem.type = 1;
                                                              itemModel.add(moduleItem);
                                                              usedModules.addAll(moduleItem.modules);

                                                              //其他模块
                                                              moduleItem = new FZFiltrateItem();
                                                              moduleItem.modules = filterModule.other_modules;
                                                              moduleItem.type = 2;
                                                              itemModel.add(moduleItem);
                                                              otherModules.addAll(moduleItem.modules);
                                                              allModules.addAll(filterModule.all_modules);
                                                          }
                                                          return dto;

                                                      }
                                                  }),
                new FZNetBaseSubscriber<FZResponse<List<FZFiltrateItem>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showSaveSuccess();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZFiltrateItem>> dto) {
                        super.onSuccess(dto);
                        List<FZFiltrateItem> data;
                        // A missing or empty result takes this branch and never reaches
                        // setFilterItems.
                        if ((data = dto.data) == null
                                || data.isEmpty()) {
                            view.showSaveSuccess();
                            return;
                        }
                        // Loaded groups are appended to items, and that same list object goes to
                        // the view.
                        items.addAll(data);
                        view.setFilterItems(items);
                    }
                }));
    }

    public void saveModules(final boolean finish) {
        // Nothing was loaded, so there is nothing to save.
        if (items.isEmpty()) {
            return;
        }
        final FZFiltrateItem summaryItem = items.get(0);
        final FZFiltrateItem currentModules = items.get(1);
        // An unchanged selection sends no request and just leaves edit mode.
        if (!isModulesChanged(currentModules.modules, summaryItem.level)) {
            view.exitEditMode();
            return;
        }

        // Builds the request body from each selected module's id and module, in display order. It
        // also joins the titles with a trailing comma for tracking; titles A and B give "A,B,".
        List<FZFiltrateModule.SaveModule> saveModules = new ArrayList<>();
        String addModules = "";
        for (FZFiltrateModule.Module moduleDTO : currentModules.modules) {
            FZFiltrateModule.SaveModule savedModule = new FZFiltrateModule.SaveModule();
            savedModule.id = moduleDTO.id;
            savedModule.module = moduleDTO.module;
            saveModules.add(savedModule);
            addModules = addModules + moduleDTO.title + ",";
        }

        view.showProgress();
        // The anonymous subscriber below needs a final copy of the titles string.
        final String finalAddModules = addModules;
        subscriptions.add(FZNetBaseSubscription.subscribe(model.saveModuleLayout(summaryItem.level,
                                                                               saveModules), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // Only the summary level rolls back to the baseline; the selected and other groups
                // keep the user's edits.
                summaryItem.level = currentLevel;
                view.exitEditMode();
            }

            @Override
            public void onSuccess(FZResponse base) {
                super.onSuccess(base);
                // On success the edited groups become the new baseline by copying their elements
                // into usedModules and otherModules.
                currentLevel = summaryItem.level;
                usedModules.clear();
                usedModules.addAll(currentModules.modules);
                FZFiltrateItem otherItem = items.get(2);
                otherModules.clear();
                otherModules.addAll(otherItem.modules);

                // The level is also saved on the logged-in user and persisted.
                FZLoginManager.getInstance().getUser().dif_level = currentLevel;
                FZLoginManager.getInstance().persistUser();

                view.showSaveSuccess();
                // Posted after the success message so other listeners can reload with the new
                // layout.
                EventBus.getDefault().post(new FZEventFiltrate(true));

                if (finish) {
                    view.finish();
                }
                //神策数据
                FZSensorsTrack.trackEventVarargs("module_change","module_change_difficult","" + currentLevel,
                        "module_change_finish",true,
                        "module_change_add",finalAddModules);

            }
        }));
    }
}
