/*
 * Shows a modal dialog whose look is fixed by a Builder. The Builder collects resource ids,
 * colors, text and click listeners, and create() passes itself to the private constructor.
 * onCreate then reads the Builder once to fill the inflated layout. The content area shows either
 * an image or a title plus body text, and the footer shows no buttons, one button or a left/right
 * pair. Each button click runs the matching Builder listener, if one was set, and then dismisses
 * the dialog. For every int setting, zero means unset, so the layout default or a fallback color
 * is used instead.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

/**
 * Desc:对话框
 */
public class FZMainDialog extends AlertDialog
{
    /**
     * The view fields below are filled by ButterKnife.bind(this) in onCreate, so they are null
     * until the dialog has been created.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.layout_two_button)
    LinearLayout mLayoutTwoButton;
    @BindView(R.id.tv_single)
    TextView mTvSingle;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.layout_content)
    View mLayoutContent;
    /**
     * Texts, colors and visibility are taken from this object only in onCreate. Listeners are
     * fetched from it again at click time, so setter calls made later change what a click runs but
     * not what is shown.
     */
    private Builder builder;

    /**
     * Used for a button whose Builder listener was null in onCreate, so clicking it still closes
     * the dialog.
     */
    private void setDismissOnClick(View view)
    {
        if(view != null)
        {
            view.setOnClickListener(v -> onDismissClick(v));
        }
    }

    /**
     * Bound only when getSingleListener() was non-null in onCreate. The listener runs before
     * dismiss, so it still sees the dialog as showing.
     */
    private void onSingleClick(View view)
    {
        builder.getSingleListener().onClick(view);
        dismiss();
    }

    /**
     * Same order as the single button: the left listener first, then dismiss.
     */
    private void onLeftClick(View view)
    {
        builder.getLeftListener().onClick(view);
        dismiss();
    }

    private void onRightClick(View view)
    {
        builder.getRightListener().onClick(view);
        dismiss();
    }

    private void onDismissClick(View view)
    {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound ids inside it;
        // binding first would fail on the required views.
        this.setContentView(R.layout.fz_dialog_main);
        ButterKnife.bind(this);
        // When getWindow() returns null, the window setup is skipped and the rest of onCreate
        // still runs.
        if(getWindow() != null)
        {
            FZScreenUtils.initDialogWindow(getContext(), getWindow());
        }

        // A nonzero image resource switches to image mode. The whole text block is hidden, so
        // title, content, gravity and content color settings have no visible effect.
        if(builder.imageRes != 0)//图片
        {
            mImg.setVisibility(View.VISIBLE);
            mImg.setImageResource(builder.imageRes);
            mLayoutContent.setVisibility(View.GONE);
        } else
        {
            mImg.setVisibility(View.GONE);
            mLayoutContent.setVisibility(View.VISIBLE);
            //标题
            if(builder.getTitleRes() != 0)
            {
                mTvTitle.setText(builder.getTitleRes());
            } else
            {
                // Without a title resource, the title view is removed from the layout rather than
                // left as an empty line.
                mTvTitle.setVisibility(View.GONE);
            }
            //内容
            if(builder.getContentRes() != 0)
            {
                // A nonzero contentRes takes precedence over the CharSequence given to setContent.
                mTvContent.setText(builder.getContentRes());
            } else
            {
                mTvContent.setText(builder.getContent());
            }
            // Zero keeps the gravity defined in the layout file.
            if(builder.getGravity() != 0)
            {
                mTvContent.setGravity(builder.getGravity());
            }
            //颜色
            if(builder.getContentColor() != 0)
            {
                // contentColor is a color value passed straight to setTextColor, not a resource
                // id. The value 0 cannot be chosen as a color because it means unset.
                mTvContent.setTextColor(builder.getContentColor());
            }
        }

        //按钮
        if(!builder.isShowButtons())//无按钮
        {
            // showButtons defaults to false, so a Builder that never calls setShowButtons(true)
            // shows no footer even if button texts were set.
            mLayoutTwoButton.setVisibility(View.GONE);
            mTvSingle.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);

        } else
        {
            // A nonzero singleTextRes selects the one-button footer, and any left/right settings
            // are then ignored.
            if(builder.getSingleTextRes() != 0)//单个按钮
            {
                mLayoutTwoButton.setVisibility(View.GONE);
                mTvSingle.setVisibility(View.VISIBLE);
                mTvSingle.setText(builder.getSingleTextRes());
                // Example: with singleColor left at 0, the text gets the resolved value of
                // R.color.c1; any nonzero value is used as a color as it stands.
                int singleColor = builder.getSingleColor() == 0 ? ContextCompat.getColor(getContext(),
                        R.color.c1) : builder.getSingleColor();
                mTvSingle.setTextColor(singleColor);
                if(builder.getSingleListener() != null)
                {
                    mTvSingle.setOnClickListener(v -> onSingleClick(v));
                } else
                {
                    setDismissOnClick(mTvSingle);
                }
            } else//两个按钮
            {
                // The two-button footer is used whenever buttons are shown and no single-button
                // text was set.
                mLayoutTwoButton.setVisibility(View.VISIBLE);
                mTvSingle.setVisibility(View.GONE);
                mTvLeft.setText(builder.getLeftTextRes());
                mTvRight.setText(builder.getRightTextRes());
                int leftColor = builder.getLeftColor() == 0 ? ContextCompat.getColor(getContext(),
                        R.color.c1) : builder.getLeftColor();
                int rightColor = builder.getRightColor() == 0 ? ContextCompat.getColor(getContext(),
                        R.color.c1) : builder.getRightColor();
                mTvLeft.setTextColor(leftColor);
                mTvRight.setTextColor(rightColor);

                // Each side is handled on its own: it either runs its listener and then dismisses,
                // or only dismisses.
                if(builder.getLeftListener() != null)
                {
                    mTvLeft.setOnClickListener(v -> onLeftClick(v));
                } else
                {
                    setDismissOnClick(mTvLeft);
                }

                if(builder.getRightListener() != null)
                {
                    mTvRight.setOnClickListener(v -> onRightClick(v));
                } else
                {
                    setDismissOnClick(mTvRight);
                }
            }
        }
    }

    /**
     * Private, so instances come only from Builder.create(), which always passes a non-null
     * builder for onCreate to read.
     */
    private FZMainDialog(Context context, Builder builder)
    {
        super(context, R.style.FZMainDialog);
        this.builder = builder;
    }

    /**
     * Fluent setters return this for chaining. Every field starts at 0, null or false, and those
     * values are read as unset.
     */
    public static class Builder
    {
        private int gravity;
        private int contentColor;
        private int imageRes;
        private int singleColor;
        private int rightColor;
        private int rightTextRes;
        private int leftColor;
        private int leftTextRes;
        private View.OnClickListener leftListener;
        private View.OnClickListener rightListener;
        private View.OnClickListener singleListener;
        private boolean showButtons;
        private int singleTextRes;
        private int contentRes;
        private int titleRes;
        private CharSequence content;
        private Context context;

        public Builder(Context context)
        {
            this.context = context;
        }

        /**
         * 单个按钮
         *
         * @param singleTextRes 按钮文字
         * @param singleListener 事件
         */
        public Builder setSingleButton(int singleTextRes, View.OnClickListener singleListener)
        {
            this.singleTextRes = singleTextRes;
            this.singleListener = singleListener;
            return this;
        }

        /**
         * 左按钮
         *
         * @param left 文字
         * @param listener 事件
         */
        public Builder setLeftButton(int left, View.OnClickListener listener)
        {
            this.leftTextRes = left;
            this.leftListener = listener;
            return this;
        }

        /**
         * 右按钮
         *
         * @param right 文字
         * @param listener 事件
         */
        public Builder setRightButton(int right, View.OnClickListener listener)
        {
            this.rightTextRes = right;
            this.rightListener = listener;
            return this;
        }

        /**
         * 是否显示按钮
         */
        public Builder setShowButtons(boolean showButtons)
        {
            this.showButtons = showButtons;
            return this;
        }

        /**
         * 左按钮颜色
         */
        public Builder setLeftColor(int leftColor)
        {
            this.leftColor = leftColor;
            return this;
        }

        /**
         * 右按钮颜色
         */
        public Builder setRightColor(int rightColor)
        {
            this.rightColor = rightColor;
            return this;
        }

        /**
         * 显示的内容文字
         */
        public Builder setContent(CharSequence content)
        {
            this.content = content;
            return this;
        }

        /**
         * 内容颜色
         */
        public Builder setContentColor(int contentColor)
        {
            this.contentColor = contentColor;
            return this;
        }

        /**
         * 标题
         */
        public Builder setTitleRes(int titleRes)
        {
            this.titleRes = titleRes;
            return this;
        }

        /**
         * 内容文字
         */
        public Builder setContentRes(int contentRes)
        {
            this.contentRes = contentRes;
            return this;
        }

        // getter

        public int getLeftTextRes()
        {
            return leftTextRes;
        }

        public int getRightTextRes()
        {
            return rightTextRes;
        }

        public View.OnClickListener getLeftListener()
        {
            return leftListener;
        }

        public View.OnClickListener getRightListener()
        {
            return rightListener;
        }

        public boolean isShowButtons()
        {
            return showButtons;
        }

        public int getLeftColor()
        {
            return leftColor;
        }

        public int getRightColor()
        {
            return rightColor;
        }

        public int getSingleColor()
        {
            return singleColor;
        }

        public int getSingleTextRes()
        {
            return singleTextRes;
        }

        public View.OnClickListener getSingleListener()
        {
            return singleListener;
        }

        public CharSequence getContent()
        {
            return content;
        }

        public int getContentColor()
        {
            return contentColor;
        }

        public int getTitleRes()
        {
            return titleRes;
        }

        public int getContentRes()
        {
            return contentRes;
        }

        public int getGravity()
        {
            return gravity;
        }

        /**
         * Each call builds a new dialog that keeps a reference to this same Builder rather than a
         * snapshot of it.
         */
        public FZMainDialog create()
        {
            return new FZMainDialog(context, this);
        }
    }
}
