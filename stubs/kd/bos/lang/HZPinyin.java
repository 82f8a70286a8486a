// Stand-in for the host platform's class: the pinyin of Chinese text, through pinyin4j.
package kd.bos.lang;

import java.io.UnsupportedEncodingException;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HZPinyin {

    /** 各汉字的全拼 (小写, 无声调, ü 为 v; 多音字取首个读音) 以 separator 相隔, 其他字符照原样 */
    public static String getFullSpell(String text, String separator) throws UnsupportedEncodingException {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder spell = new StringBuilder();
        boolean lastSpelled = false;
        for (char c : text.toCharArray()) {
            String[] readings;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalArgumentException(e);
            }
            boolean spelled = readings != null && readings.length > 0;
            if (spelled && lastSpelled) {
                spell.append(separator);
            }
            spell.append(spelled ? readings[0] : String.valueOf(c));
            lastSpelled = spelled;
        }
        return spell.toString();
    }
}
