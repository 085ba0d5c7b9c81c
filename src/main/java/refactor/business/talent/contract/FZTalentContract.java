package refactor.business.talent.contract;

import java.io.File;
import java.util.ArrayList;

import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.business.talent.model.bean.FZTalentApplyReview;
import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * The talent application: the form (photos, real name, mobile and its auth code) and the review of
 * a sent application.
 */
public interface FZTalentContract {

    interface View extends FZIBaseView<Presenter> {
        void showApplyReview(FZTalentApplyReview review);

        void showAuthCode(FZAuthCodeInfo authCodeInfo);

        /** A photo slot changed; the photo grid is drawn again. */
        void refreshPhotos();

        /** Whether the user's profile holds everything an application needs. */
        void setBaseInfoComplete(boolean complete);
    }

    interface Presenter extends FZIBasePresenter {
        /** The photo urls by slot, live. */
        ArrayList<String> getPhotoUrls();

        void loadCheckInfo();

        void sendAuthCode(String mobile);

        void submitApply(String realName, String mobile, String code);

        void uploadImage(int index, File file);

        void refreshStatus();

        boolean checkInput(boolean infoComplete, String trueName, String mobile, String authCode);

        /** Empties the photo slot at index. */
        void deletePhoto(int index);
    }
}
