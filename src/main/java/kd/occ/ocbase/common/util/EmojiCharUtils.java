package kd.occ.ocbase.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @Description:Emoji表情工具类
 */
public class EmojiCharUtils {
    private static final String ENCODE_UTF8 = "UTF-8";// 编码
    private static Log logger = LogFactory.getLog(EmojiCharUtils.class);// 记录日志
    /**
     * Uses only non-capturing groups, so a replacement string that refers to "$1" against this
     * pattern throws IndexOutOfBoundsException.
     */
    private static final String EMOJI_PATTERN = "(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|" +
            "[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|" +
            "[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|" +
            "[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|" +
            "[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|" +
            "[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|" +
            "[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|" +
            "[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|" +
            "[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|" +
            "[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)";

    /**
     * @param operateStr 操作字符串
     * @param replaceStr 替换的字符串
     * @return 字符串
     * @Description: 替换Emoji
     */
    @SdkDeprecated
    public static String filterEmoji(String operateStr, String replaceStr) {// 讲Emoji表情进行过滤
        // Null or empty input is returned unchanged, without logging.
        if (StringUtils.isEmpty(operateStr)) {
            return operateStr;
        } else {
            logger.info("before replace operateStr" + operateStr);
        }
        // The pattern is compiled again on every call.
        Pattern emoji = Pattern.compile(EMOJI_PATTERN, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emojiMatcher = emoji.matcher(operateStr);
        // find() only decides whether to log; replaceAll resets the matcher and rescans from the
        // start, so a match found here is not skipped.
        if (emojiMatcher.find()) {
            // replaceStr is a regex replacement, so '$' and '\' in it are treated as group
            // references and escapes, not as literal text.
            operateStr = emojiMatcher.replaceAll(replaceStr);
            logger.info("after replace operateStr" + operateStr);
            return operateStr;
        }
        return operateStr;
    }

    public static boolean containsEmoji(String operateStr) {
        // Null or empty text counts as containing no emoji.
        if (StringUtils.isEmpty(operateStr)) {
            return false;
        }
        Pattern emoji = Pattern.compile(EMOJI_PATTERN, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emojiMatcher = emoji.matcher(operateStr);
        // True as soon as the first emoji is found anywhere in the string.
        return emojiMatcher.find();
    }

    /**
     * @param operateStr
     * @return 字符串
     * @throws UnsupportedEncodingException
     * @Description: 入库正则判断emoji之前进行URLEncode转码
     */
    @SdkDeprecated
    public static String emojiConvert(String operateStr) throws UnsupportedEncodingException {
        // Null or empty input comes back unchanged.
        if (StringUtils.isEmpty(operateStr)) {
            return operateStr;
        }

        String patternString = "(" + EMOJI_PATTERN + ")";

        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(operateStr);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // URLEncoder output contains no '$' or '\', so it can go to appendReplacement without
            // quoting. A surrogate pair is four UTF-8 bytes and becomes "[[%XX%XX%XX%XX]]".
            matcher.appendReplacement(sb, "[[" + URLEncoder.encode(matcher.group(1), ENCODE_UTF8) + "]]");
        }
        // Copies the text after the last match; without this the tail of the string would be lost.
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * @param operateStr
     * @return 字符串
     * @throws UnsupportedEncodingException
     * @Description: emoji恢复
     */
    public static String emojiRecovery(String operateStr) throws UnsupportedEncodingException {
        if (StringUtils.isEmpty(operateStr)) {
            return operateStr;
        }

        // The reluctant .*? stops at the first "]]". Any such bracketed text is decoded, not only
        // text made by emojiConvert: "[[a+b]]" becomes "a b".
        String patternString = "\\[\\[(.*?)\\]\\]";

        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(operateStr);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // 解码后的文本按字面插入
            matcher.appendReplacement(sb, Matcher.quoteReplacement(URLDecoder.decode(matcher.group(1), ENCODE_UTF8)));
        }
        matcher.appendTail(sb);
        return sb.toString();

    }

}
