/*
 * Lays a lyric out as a vertical stack of GradientRectTextView lines and gives each line a slice
 * of the total duration. The slice is proportional to how many characters of the lyric come before
 * the line's end. setLyric drops the old lines and any pending split, then picks a width: the
 * argument, the measured width, or the width after the next layout pass. It splits the lyric with
 * findFittingPrefix and measureOffset and builds the line views on the main thread. setProgress
 * and updateProgress then pass a playback position to the lines, and all widths are measured with
 * the shared paint sized from textSize.
 */
package refactor.business.dub.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LyricLayout extends LinearLayout {
    /**
     * Sized in sp from textSize; every width used to split lines and to size the last line comes
     * from this paint.
     */
    TextPaint paint;
    private int textSize = 15;
    /**
     * Lines from the last finished split; null while a new split is pending, which makes
     * updateProgress do nothing.
     */
    private GradientRectTextView[] items;
    public String lyric;
    /**
     * Time span shared among the lines; the last line always ends at exactly this value.
     */
    public int duration;
    /**
     * Pending split; disposed by the next setLyric so an older result cannot add views for a lyric
     * that was replaced.
     */
    private Disposable disposable;

    public LyricLayout(Context context) {
        super(context);
    }

    public LyricLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LyricLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Longest prefix of the string that is narrower than maxWidth
    final String findFittingPrefix(String string, int maxWidth) {
        // Tries prefixes from the full string downward, one character shorter each step, so the
        // first that fits is the longest; if not even one character fits, the whole string comes
        // back and that line may be wider than maxWidth.
        for (int i = string.length(); i > 0; i--) {
            String prefix = string.substring(0, i);
            if (maxWidth > paint.measureText(prefix)) {
                return prefix;
            }
        }
        return string;
    }

    // Time offset at the end of the given part, proportional to its position in the lyric
    final int measureOffset(String string) {
        // Example: lyric "hello world" (11 chars), duration 1100, string "hello " found at 0: len
        // 6, so 1100 * 6 / 11 = 600.
        int len = lyric.indexOf(string) + string.length();
        return (int) (1.0f * duration * (1f * len / lyric.length()));
    }

    private void init() {
        getResources().getColor(R.color.white);
        getResources().getColor(R.color.c1_2022);
        setOrientation(VERTICAL);

        initPaint();
    }

    private void initPaint() {
        final TextView tv = new TextView(getContext());
        // Uses the same sp size the line views get in setLyric, so measured widths match what is
        // drawn.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        paint = tv.getPaint();
    }

    public void setLyric(String lyric, int duration,final int width) {
        this.duration = duration;
        this.lyric = lyric;
        // Clearing items together with the views keeps updateProgress off detached lines until the
        // new ones exist.
        items = null;
        removeAllViews();
        if (disposable != null) {
            disposable.dispose();
        }

        disposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                // A view not laid out yet measures 0, so the last branch waits one posted run for
                // a real width.
                if(width > 0){
                    emitter.onNext(width);
                }else if (getMeasuredWidth() != 0) {
                    emitter.onNext(getMeasuredWidth());
                } else {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            emitter.onNext(getMeasuredWidth());
                        }
                    });
                }
            }
        }).flatMap(new Function<Integer, ObservableSource<ItemData[]>>() {
            @Override
            public ObservableSource<ItemData[]> apply(final Integer width) throws Exception {
                // Split the lyric into lines that fit the width, each with its share of the duration
                return Observable.unsafeCreate(new ObservableSource<ItemData[]>() {
                    @Override
                    public void subscribe(Observer<? super ItemData[]> observer) {
                        float textWidth = paint.measureText(lyric);
                        // A width of 0, which the posted branch can still emit, or a lyric that
                        // fits gives one line spanning 0 to duration.
                        if (textWidth < width || width == 0) {
                            observer.onNext(new ItemData[]{new ItemData(lyric, 0, LyricLayout.this.duration)});
                            return;
                        }
                        // Only pre-sizes the list; the loop runs until the lyric is used up,
                        // whatever the count.
                        int count = (int) Math.ceil(textWidth / width);
                        List<ItemData> datas = new ArrayList<>(count);
                        String remaining = lyric;
                        String item;
                        for (int i = 0; !remaining.isEmpty(); i++) {
                            item = findFittingPrefix(remaining, width);
                            // Pattern.quote keeps regex characters in the lyric literal; item is a
                            // prefix of remaining, so the first match is the leading one.
                            remaining = remaining.replaceFirst(Pattern.quote(item), "");
                            // Each line starts where the previous one ended, so the ranges are
                            // contiguous.
                            int start = i == 0 ? 0 : datas.get(i - 1).end;
                            // Example: 20-char lyric, duration 4000, first line of 8 chars leaves
                            // 12, so end = 4000 * 8 / 20 = 1600.
                            int end = remaining.isEmpty() ? duration : measureOffset(lyric.substring(0, lyric.length() - remaining.length()));
                            ItemData data = new ItemData(item, start, end);
                            datas.add(data);
                        }
                        observer.onNext(datas.toArray(new ItemData[0]));
                    }
                });
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ItemData[]>() {
                    @Override
                    public void accept(ItemData[] itemDatas) throws Exception {
                        items = new GradientRectTextView[itemDatas.length];
                        for (int i = 0; i < itemDatas.length; i++) {
                            ItemData data = itemDatas[i];
                            GradientRectTextView item = new GradientRectTextView(getContext());
                            items[i] = item;
                            item.setText(data.text);
                            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                            item.setTextColor(getResources().getColor(R.color.white));
                            item.setTimeRange(data.start, data.end);

                            // Only the last line gets a fixed width equal to its measured text;
                            // earlier lines use default params.
                            if (i == itemDatas.length - 1) {
                                LayoutParams params = new LayoutParams((int) paint.measureText(data.text), LayoutParams.WRAP_CONTENT);
                                addView(items[i], params);
                            } else {
                                addView(items[i]);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        FZLogger.error("LyricLayout", throwable.getMessage());
                    }
                });
    }

    public void setProgress(int progress) {
        updateProgress(progress,false);
    }

    public void updateProgress(int progress,boolean lessRelative) {
        if (items == null) return;
        // A single line starts at 0, so it gets the absolute progress.
        if (items.length == 1) {
            items[0].setProgress(progress);
            return;
        }
        for (int i = 0; i < items.length; i++) {
            if(items[i] == null) continue;
            // Every line gets progress minus its own start, which is negative for lines not
            // reached yet.
            if(lessRelative){
                items[i].setProgress(progress - items[i].startTime);
                continue;
            }
            // Otherwise only the first line whose range holds progress is updated; a progress
            // equal to a shared boundary goes to the earlier line.
            if (progress >= items[i].startTime && progress <= items[i].endTime) {
                items[i].setProgress((long) progress - items[i].startTime);
                break;
            }
        }
    }

    /**
     * Changes only measuring and lines built by later setLyric calls; current lines keep their
     * size.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        initPaint();
    }

    /**
     * One split line: its text and its start and end time.
     */
    static class ItemData {
        protected String text;
        protected int start;
        protected int end;

        public ItemData(String text, int start, int end) {
            this.text = text;
            this.start = start;
            this.end = end;
        }
    }
}
