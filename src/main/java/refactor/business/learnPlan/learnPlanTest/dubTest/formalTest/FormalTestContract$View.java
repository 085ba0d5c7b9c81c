/*
 * Formal-test view contract; it adds nothing to the dub-test view contract.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.formalTest;

import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$View;

interface FormalTestContract$View extends DubTestContract$View {

}
