/*
 * Holds home-screen state shared through one ViewModel. It keeps plain flags for the active tab,
 * home visibility and the tab name. It also exposes LiveData signals for hiding the dub layout,
 * scrolling to top, showing the floating dub or ad, the category index and scroll idleness.
 */
package refactor.business.main.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

    private boolean isHomeTab;
    private boolean isHomeVisible;
    public final MutableLiveData<Boolean> isHideGoDubLayout = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isScrollToTop = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isShowFloatDub = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isShowFloatAd = new MutableLiveData<>();
    public final MutableLiveData<Integer> categoryIndex = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isHomeTabScrollIdle = new MutableLiveData<>();
    private String tabName;

    public String getTabName() {
        return tabName;
    }

    /**
     * True only when both flags are set. Both start false, so home counts as hidden until
     * setHomeTab and setHomeVisible have both been called with true.
     */
    public boolean isHomeVisible() {
        return isHomeVisible && isHomeTab;
    }

    public void setHomeTab(boolean homeTab) {
        isHomeTab = homeTab;
    }

    public void setHomeVisible(boolean homeVisible) {
        isHomeVisible = homeVisible;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
