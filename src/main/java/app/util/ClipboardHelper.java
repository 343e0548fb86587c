/*
 * Static clipboard utilities built on the application context from AppContext: copying plain text,
 * reading the first clip item, and resetting the clipboard. Also holds two string helpers, a
 * password composition check and a seconds-to-text duration formatter.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.AppContext;
import util.LogUtil;

public class ClipboardHelper {

    /**
     * 检查密码等的填写是否合格
     */
    public static
    String checkPasswordStrength(String password ) {
        // Checks run in order and the first match wins. "abc" returns the digit message, "123" the
        // letter message, and "a1" an empty string. An empty password fails \W+ but matches \D*,
        // so it gets the digit message. Underscore is a word character, so it passes the letter
        // test.
        if ( password.matches( "\\W+$" ) ) {
            return "请包含数字和字母";
        } else if ( password.matches( "\\D*" ) ) {
            return "请包含数字";
        } else if ( password.matches( "[\\d\\W]*" ) ) {
            return "请包含字母";
        } else {
            password.matches( ( "[\\w\\W]*" ) );
            return "";
        }
    }
    public static void clearClipboard(){

        Context context = AppContext.getInstance().getContext();
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService( Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Any exception from the clipboard service is printed and swallowed.
            try {
                ClipData clip = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clip);
                clipboard.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void copyToClipboard(String content) {

        Context context = AppContext.getInstance().getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService( Context.CLIPBOARD_SERVICE );
        // The clip has no label; the success message is shown only after the clip has been set.
        ClipData clipData = ClipData.newPlainText(null, content);
        clipboard.setPrimaryClip(clipData);
        LogUtil.show( "复制成功！" );
    }

    /**
     * 获取剪贴板文字方法
     */
    public static String getClipboardText() {
        Context context = AppContext.getInstance().getContext();
        String copiedText = null;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService( Context.CLIPBOARD_SERVICE );
        if ( clipboard != null ) {
            ClipData primaryClip = clipboard.getPrimaryClip();
            // Returns null when there is no clipboard, no clip, an empty clip or no text.
            // coerceToText turns non-text items such as uris into text.
            if ( primaryClip != null && primaryClip.getItemCount() > 0 ) {
                ClipData.Item item = primaryClip.getItemAt( 0 );
                if ( item != null ) {
                    CharSequence text = item.coerceToText( context );
                    if ( text != null ) {
                        copiedText = text.toString();
                    }
                }
            }
        }
        return copiedText;
    }
    /**
     * @param duration 时长，单位：秒
     * @return 返回可读时长
     */
    public static String formatDuration(long duration) {
        // Positive values under a minute get a fixed phrase and negatives an empty string; zero
        // falls through and also yields an empty string.
        if (duration < 60 && duration > 0) {
            return "不到1分钟";
        }
        if (duration < 0) {
            return "";
        }
        long hours, minutes;
       StringBuilder durationBuilder = new StringBuilder();
        if (duration >= 60 * 60) {
            hours = duration / (60 * 60);
            duration %= 60 * 60;
            durationBuilder.append((hours)).append("小时");
        }
        // Leftover seconds are dropped: 3725 gives 1 hour with 125 remaining, so "1小时2分钟"; 3600
        // gives just "1小时".
        if (duration >= 60) {
            minutes = duration / 60;
            durationBuilder.append((minutes)).append("分钟");
        }
        return durationBuilder.toString();
    }
}
