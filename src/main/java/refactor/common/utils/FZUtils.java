/*
 * Stateless static helpers: null checks, a password rule that toasts on failure, an Rx countdown
 * delivered on the main thread, HmacMD5 hex signing, and formatting and emptiness checks for
 * counts, durations, strings and lists.
 */
package refactor.common.utils;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.util.FZAppUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public final class FZUtils {

    //判空
    public static <T> T requireNonNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    /**
     * Throws NullPointerException with String.valueOf(message), so a null message yields the text
     * "null"; otherwise returns obj unchanged.
     */
    public static <T> T requireNonNullWithMessage(T obj, Object message) {
        if(obj == null)
            throw new NullPointerException(String.valueOf(message));
        return obj;
    }

    //校验密码
    public static boolean checkPasswordLength(Context context, String newPassword) {
        // Rejects lengths below 6 or above 18 and any password that FZAppUtils.isAllNumeric or
        // isAsciiLetters flags, with one toast for all cases; a null password throws.
        if (newPassword.length() < 6 || newPassword.length() > 18 || FZAppUtils.isAllNumeric(newPassword)
                || FZAppUtils.isAsciiLetters(newPassword)) {
            ToastUtils.show(com.fz.peiyin.R.string.toast_psw_input_length_error);
            return false;
        }
        return true;
    }

    //计时
    public static Observable<Long> countdown(final int seconds) {
        // Emits immediately, then once per second, seconds + 1 values mapped to seconds minus the
        // tick: countdown(3) emits 3, 2, 1, 0 over about 3 seconds, and countdown(0) emits only 0.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long d) {
                        return seconds - d;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    //HmacMD5签名
    public static String hmacMd5(String msg, String keyString) {
        String digest = null;
        try {
            // Key and message are both encoded as UTF-8 before signing.
            SecretKeySpec key = new SecretKeySpec((keyString).getBytes("UTF-8"), "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(key);
            byte[] bytes = mac.doFinal(msg.getBytes("UTF-8"));
            StringBuffer hash = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF stops sign extension and single digits are padded, so each
                // byte gives two lowercase hex characters, e.g. 0x0A gives "0a", and the 16-byte
                // MD5 result gives 32 characters.
                String hex = Integer.toHexString(0xFF & bytes[i]);
                if (hex.length() == 1) {
                    hash.append('0');
                }
                hash.append(hex);
            }
            digest = hash.toString();
        } catch (UnsupportedEncodingException e) {
        } catch (InvalidKeyException e) {
        } catch (NoSuchAlgorithmException e) {
        }
        // Null when encoding, key or algorithm setup fails, since those exceptions are swallowed.
        return digest;
    }

    //次数格式化
    public static String formatCount(int count) {
        // Counts from 10000 are divided by 10000 and shown with two decimals plus 万, e.g. 12345
        // becomes "1.23万"; smaller counts are printed as they are.
        return count >= 10000 ? String.format("%.2f万", count / 10000f) : (count + "");
    }

    //判断字符串（）是否为空
    public static boolean isEmpty(String text){
        // Only null and "" count as empty; whitespace does not.
        return text == null || "".equals(text);
    }
    public static boolean isListEmpty(List collection) {
        return collection == null || collection.size() == 0;
    }
    public static boolean isListNotEmpty(List collection) {
        return collection != null && !collection.isEmpty();
    }

    //秒转分
    public static int secondsToMinutes(int seconds) {
        // Values from 1 to 59 become 1 and others round up: 60 gives 1, 61 gives 2, 0 gives 0.
        return seconds < 60 && seconds > 0 ? 1 : (int) Math.ceil(seconds * 1f / 60f);
    }

    //格式化时长
    public static String formatDuration(int seconds) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

        // 3725 seconds splits into 1 hour, 2 minutes, 5 seconds and formats as 1:02:05; under an
        // hour only minutes and seconds are shown, e.g. 125 becomes 02:05.
        int secondsPart = seconds % 60;
        int minutesPart = (seconds / 60) % 60;
        int hoursPart = seconds / 3600;
        formatBuilder.setLength(0);
        return hoursPart > 0 ? formatter.format("%d:%02d:%02d", hoursPart, minutesPart, secondsPart).toString()
                : formatter.format("%02d:%02d", minutesPart, secondsPart).toString();
    }
}
