package refactor.business.learnPlan.home.myPlan;

import refactor.common.base.FZListDataContract$View;

public interface MyPlanContract$View extends FZListDataContract$View<MyPlanContract$Presenter> {
}
