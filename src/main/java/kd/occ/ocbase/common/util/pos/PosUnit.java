/*
 * Small helpers shared by front and back end. They turn a name into a pinyin string of letters and
 * digits only, capped at 100 characters, read the login IP, check how long an F7 search text is,
 * and add one day to a date. The F7 check measures text with countLength, which weighs characters
 * above code 127 as two.
 */
package kd.occ.ocbase.common.util.pos;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.lang.HZPinyin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 前端后端共用工具
 *
 */
public class PosUnit {

    private static final Log LOG = LogFactory.getLog(PosUnit.class);

    public static final int LENGTH_LIMIT_FULL_PINYIN = 100;

    public static String getFullSpellByName(String name) {
        // If conversion throws, the result stays "", so callers get an empty string rather than
        // null.
        String fullPinyin = "";
        try {
            fullPinyin = HZPinyin.getFullSpell(name, "");// 获取名称的全拼
            fullPinyin = formatNameSpell(fullPinyin);

            // Truncation runs after formatting, so the limit applies to the cleaned string.
            if (fullPinyin.length() > LENGTH_LIMIT_FULL_PINYIN) {// 全拼超过100字符时截断
                fullPinyin = fullPinyin.substring(0, LENGTH_LIMIT_FULL_PINYIN);
            }
        } catch (UnsupportedEncodingException ex) {
            LOG.info(String.format("翻译名称全拼失败：%1$s", ex.getMessage()));
        }
        return fullPinyin;
    }

    /**
     * 格式化名称全拼
     *
     * @param fullPingYin 待转换全拼
     * @return 剔除特殊字符的全拼
     */
    public static String formatNameSpell(String fullPingYin) {
        if (StringUtils.isBlank(fullPingYin)) {
            return "";
        }
        // Inside the class [^a-z^A-Z^0-9], only the first ^ negates and the later ones are
        // literal, so replaceAll keeps ^. That is why it is removed here first: "zhang^san_1"
        // becomes "zhangsan1".
        fullPingYin = fullPingYin.replace("^", ""); // 去除全拼中的^特殊字符
        // 除大小写字母及数字外的字符均视为特殊字符
        return fullPingYin.replaceAll("[^a-z^A-Z^0-9]", ""); // 去除其余特殊字符
    }

    /**
     * 获取ip地址
     *
     * @return 当前登录IP（多个时取第一个）
     */
    @SdkDeprecated
    public static String getIpAddress() {
        String ip = RequestContext.get().getLoginIP();
        String ipAddress = "";
        if (StringUtils.isNotBlank(ip)) {
            // Only the first comma-separated entry is kept, so "a,b" gives "a", and a blank login
            // IP gives "".
            String[] split = ip.split(",");
            ipAddress = split[0];
        }
        LOG.info(String.format("本地登录ip：%1$s", ipAddress));
        return ipAddress;
    }

    public static boolean checkQueryNumDigit(BeforeF7SelectEvent e, int digit) {
        BasedataEdit baseData = (BasedataEdit) e.getSource();
        QFilter searchFilter = baseData.getSearchFilter();
        int len = 0;
        if (searchFilter != null) {
            if (searchFilter.getValue() != null) {
                String searchValue = String.valueOf(searchFilter.getValue());
                // Keeps the text after the first '#'. With no '#', indexOf gives -1, so
                // substring(0) keeps the whole value.
                searchValue = searchValue.substring(searchValue.indexOf("#") + 1);
                len = PosUnit.countLength(searchValue);
            }
        }
        // len stays 0 when there is no filter or value, so then the result is true only if digit
        // is 0 or less.
        return len >= digit;
    }

    public static int countLength(String line) {
        int length = 0;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            // Every character above 127 counts as two, so "ab中" measures 1 + 1 + 2 = 4.
            if (c > 127) { // 判断字符的ascii码的值
                length += 2; // 一个汉字占两个长度
            } else {
                length += 1;
            }
        }
        return length;
    }

    @SdkDeprecated
    public static Date getDayAfter(Date specifiedDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(specifiedDay);
        // Adding to DAY_OF_MONTH carries into month and year, so the last day of a month moves to
        // the 1st of the next. The time of day is kept.
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        return calendar.getTime();
    }

}
