/*
 * Drives one editable prize entry made of a name, a count, a description and a picture. updateView
 * copies an IContestPrize into the fields, and the plus and minus buttons step the count text.
 * Text watchers added once in findView keep the button icons and the description counter in step
 * with whatever is typed. Deleting and picking a picture are handed to the Callback given at
 * construction, and buildPrize reads the current fields back into a new FZContestPrize.
 */
package refactor.business.contest.ui.vh;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;

import kpswitch.util.KeyboardUtil;

import refactor.business.contest.data.javabean.FZContestPrize;
import refactor.business.contest.data.javaimpl.IContestPrize;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZContestPrizeSetVH extends FZBaseViewHolder<IContestPrize> implements View.OnClickListener {

    public boolean deletable = true;
    /**
     * Set by the owner; while true, a tap on the picture shows a toast instead of calling
     * onImageClick.
     */
    public boolean uploading;
    public EditText etPrizeName;
    public EditText etCount;
    public EditText etDescribe;
    public ImageView imagePrize;
    /**
     * URL of the current picture, seeded by updateView and read by buildPrize; it is public so the
     * owner can replace it.
     */
    public String imageUrl;
    public ImageView imageMinus;
    public ImageView imageAdd;
    public TextView tvDelete;
    public TextView tvDescribeCount;

    private Callback callback;

    public FZContestPrizeSetVH(Callback callback) {
        this.callback = callback;
    }

    /**
     * Unparsable text leaves i at 0, which the clamp turns into 1; otherwise the result stays
     * within 1..99, e.g. 5 becomes 6 and 99 stays 99.
     */
    private void increaseCount() {
        int i = 0;
        try {
            i = Integer.parseInt(etCount.getText().toString().trim()) + 1;
        } catch (Exception e) {
        }
        i = Math.max(1, Math.min(99, i));
        etCount.setText(String.valueOf(i));
    }

    /**
     * Only the lower bound is applied: 1 and unparsable text both give 1, while 150 gives 149.
     */
    private void decreaseCount() {
        int i = 0;
        try {
            i = Integer.parseInt(etCount.getText().toString().trim()) - 1;
        } catch (Exception e) {
        }
        i = Math.max(1, i);
        etCount.setText(String.valueOf(i));
    }

    /**
     * Only the background changes; the clamps in increaseCount and decreaseCount are what keep the
     * count in range.
     */
    private void updateAddButton(int count) {
        imageAdd.setBackgroundResource(count >= 99 ? R.drawable.fz_ic_add_disable : R.drawable.fz_ic_add_enable);
    }

    private void updateMinusButton(int count) {
        imageMinus.setBackgroundResource(count <= 1 ? R.drawable.fz_ic_minus_disable : R.drawable.fz_ic_minus_enable);
    }

    /**
     * Hides the whole rootView, not just tvDelete, and clears deletable.
     */
    public void hideDeleteButton() {
        rootView.setVisibility(View.GONE);
        deletable = false;
    }

    //创建对象
    public FZContestPrize buildPrize() {
        FZContestPrize prize = new FZContestPrize();
        prize.prize_name = etPrizeName.getText().toString();
        prize.prize_count = etCount.getText().toString();
        prize.prize_describe = etDescribe.getText().toString();
        prize.prize_url = imageUrl == null ? "" : imageUrl;
        return prize;
    }

    @Override
    public void updateView(IContestPrize prize, int i) {
        // Kept separately because the picture is a URL rather than text in a field; an empty URL
        // loads nothing and leaves the previous image in place.
        imageUrl = prize.getPrizeImageUrl();
        etPrizeName.setText(prize.getPrizeName());
        etCount.setText(String.valueOf(prize.getPrizeCount()));
        etDescribe.setText(prize.getPrizeDescribe());
        if (!TextUtils.isEmpty(prize.getPrizeImageUrl())) {
            FZImageLoadHelper.create().loadImage(mContext, imagePrize, prize.getPrizeImageUrl());
        }
        // The count watcher also updates the buttons when setText fires, but these direct calls
        // use the bound number instead of reparsing the text.
        updateAddButton(prize.getPrizeCount());
        updateMinusButton(prize.getPrizeCount());
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        etPrizeName = (EditText) view.findViewById(R.id.mEtPrizeName);
        imageMinus = (ImageView) view.findViewById(R.id.mImageMinus);
        imageMinus.setOnClickListener(this);
        etCount = (EditText) view.findViewById(R.id.mEtCount);
        imageAdd = (ImageView) view.findViewById(R.id.mImageAdd);
        imageAdd.setOnClickListener(this);
        etDescribe = (EditText) view.findViewById(R.id.mEtDescribe);
        tvDescribeCount = (TextView) view.findViewById(R.id.mTvDescribeCount);
        imagePrize = (ImageView) view.findViewById(R.id.mImagePrize);
        tvDelete = (TextView) view.findViewById(R.id.mTvDelete);
        tvDelete.setOnClickListener(this);

        imagePrize.setOnClickListener(this);
        rootView.setOnClickListener(this);

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text gives 0, which shows the add icon enabled and the
                // minus icon disabled.
                int value = 0;
                try {
                    value = Integer.parseInt(etCount.getText().toString());
                } catch (Exception e) {
                }
                updateAddButton(value);
                updateMinusButton(value);
            }
        });
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etDescribe.getText().toString())) {
                    tvDescribeCount.setVisibility(View.GONE);
                } else {
                    // Shows the typed length against 20, e.g. 7 characters gives 7/20; empty text
                    // hides the counter.
                    String text = etDescribe.getText().toString().length() + "/" + 20;
                    tvDescribeCount.setText(text);
                    tvDescribeCount.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Compares view identity with the fields captured in findView, so only the five views
        // registered there are handled.
        if (v == rootView) {
            KeyboardUtil.hideKeyboard(v);
        } else if (v == imageAdd) {
            increaseCount();
        } else if (v == imageMinus) {
            decreaseCount();
        } else if (v == tvDelete) {
            if (callback != null) {
                callback.onDeleteClick(v, this);
            }
        } else if (v == imagePrize) {
            if (uploading) {
                FZToast.show(mContext, "图片上传中，稍后再试");
            } else {
                if (callback != null) {
                    callback.onImageClick(imagePrize, this);
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_contest_prize_set;
    }

    public interface Callback {
        void onDeleteClick(View v, FZContestPrizeSetVH vh);

        void onImageClick(ImageView imageView, FZContestPrizeSetVH vh);
    }
}
