/*
 * Shows one "guess" feed item, which is either a show video or an ad, chosen on each bind from the
 * type inside the FZHomeGuessShowWrapper. Unlike FZHomeShowVH, nothing is built in findView. Every
 * updateView creates a fresh inner holder of the matching kind, inflates its layout and replaces
 * all children of the root with it. setItemPadding then pads whichever inner holder was just
 * built, so it depends on updateView having stored guessShow and created that holder first.
 */
package refactor.business.main.home.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeGuessShowWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 为你推荐的首秀和广告vh选择
 */

public class FZHomeShowVH2 extends FZBaseViewHolder<FZHomeDataWrapper> {
    private String pageFrom;
    private FZBaseShowVideoVH.ShowVideoListener listener;
    FZBaseShowVideoVH showVideoVH;
    FZGuessShowADVH advVH;
    /**
     * Stored by updateView and read by bindShowView and setItemPadding.
     */
    private FZHomeGuessShowWrapper guessShow;

    public FZHomeShowVH2(FZBaseShowVideoVH.ShowVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(View parentView) {
        super.findView(parentView);

    }

    /**
     * removeAllViews before addView leaves the root holding just this ad card, so a recycled row
     * that switches from show to ad drops the old child.
     */
    private void bindAdvView() {
        advVH = new FZGuessShowADVH(false);
        advVH.bindView(LayoutInflater.from(mContext).inflate(advVH.getLayoutResId(), (ViewGroup) rootView, false));
        ((ViewGroup) rootView).removeAllViews();
        ((ViewGroup) rootView).addView(advVH.getItemView());
    }

    /**
     * Reads guessShow.title, so guessShow must already be assigned; updateView does that before
     * calling here.
     */
    private void bindShowView() {
        showVideoVH = new FZBaseShowVideoVH(false);
        showVideoVH.setListener(listener);
        showVideoVH.setSource(guessShow.title);
        showVideoVH.guessFrom = pageFrom;
        showVideoVH.bindView(LayoutInflater.from(mContext).inflate(showVideoVH.getLayoutResId(), (ViewGroup) rootView, false));
        ((ViewGroup) rootView).removeAllViews();
        ((ViewGroup) rootView).addView(showVideoVH.getItemView());
    }

    public void setItemPadding(boolean isLeft) {
        // Pads the holder that updateView built for the same type, with half the spacing on the
        // inner side and 7dp below.
        if (((FZHomeShowModuleWrapper.GuessShow) guessShow.data).type.equals(FZHomeShowModuleWrapper.GuessShow.TYPE_SHOW)) {
            if (isLeft) {
                showVideoVH.getItemView().setPadding(0, 0, showVideoVH.spacing / 2, FZUtils.dip2px(mContext, 7));
            } else {
                showVideoVH.getItemView().setPadding(showVideoVH.spacing / 2, 0, 0, FZUtils.dip2px(mContext, 7));
            }
        } else if (((FZHomeShowModuleWrapper.GuessShow) guessShow.data).type.equals(FZHomeShowModuleWrapper.GuessShow.TYPE_ADV)) {
            if (isLeft) {
                advVH.getItemView().setPadding(0, 0, advVH.spacing / 2, FZUtils.dip2px(mContext, 7));
            } else {
                advVH.getItemView().setPadding(advVH.spacing / 2, 0, 0, FZUtils.dip2px(mContext, 7));
            }
        }

    }

    @Override
    public void updateView(FZHomeDataWrapper wrapper, int position) {
        // The cast requires a FZHomeGuessShowWrapper. Any other type fails here with a
        // ClassCastException, and a null wrapper fails on the next line.
        guessShow = (FZHomeGuessShowWrapper) wrapper;
        if (((FZHomeShowModuleWrapper.GuessShow) guessShow.data).type.equals(FZHomeShowModuleWrapper.GuessShow.TYPE_SHOW)) {
            //首秀
            showVideoVH = null;
            bindShowView();

            // The video holder is bound to the show object nested in the GuessShow data, not to
            // the wrapper itself.
            showVideoVH.updateView(((FZHomeShowModuleWrapper.GuessShow) guessShow.data).show, position);

            try {
                String type = ((FZHomeGuessShowWrapper) wrapper).mWorksType;
                showVideoVH.setWorksType(type);
            } catch (Exception e) {
            }
        } else if (((FZHomeShowModuleWrapper.GuessShow) guessShow.data).type.equals(FZHomeShowModuleWrapper.GuessShow.TYPE_ADV)) {
            //广告动态
            advVH = null;
            bindAdvView();
            advVH.updateView(((FZHomeShowModuleWrapper.GuessShow) guessShow.data).adv, position);
        }

        // If the type is neither TYPE_SHOW nor TYPE_ADV, no card is built and setItemPadding
        // changes nothing, leaving whatever the root already held.
        setItemPadding(guessShow.isLeft);


    }

    /**
     * The one-argument constructor leaves pageFrom null, so each show card it builds gets a null
     * guessFrom.
     */
    public FZHomeShowVH2(String pageFrom, FZBaseShowVideoVH.ShowVideoListener listener) {
        this.pageFrom = pageFrom;
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_feed;
    }
}
