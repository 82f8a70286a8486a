/*
 * Checks that emoji are masked or detected in text, and that emojiConvert wraps each emoji as
 * percent-encoded UTF-8 inside double brackets, which emojiRecovery decodes back. Null and plain
 * text pass through unchanged.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmojiCharUtilsTest {

    private static final String SMILE = "\ud83d\ude00";

    @Test
    public void filterAndContains() {
        // The surrogate pair and the trailing two-char sequence are each replaced by a single mask
        // string, not one mask per char.
        assertEquals("好*评*", EmojiCharUtils.filterEmoji("好" + SMILE + "评\u2600\ufe0f", "*"));
        assertEquals("普通文本", EmojiCharUtils.filterEmoji("普通文本", "*"));
        assertNull(EmojiCharUtils.filterEmoji(null, "*"));
        assertTrue(EmojiCharUtils.containsEmoji("a" + SMILE));
        assertFalse(EmojiCharUtils.containsEmoji("abc"));
        assertFalse(EmojiCharUtils.containsEmoji(null));
    }

    @Test
    public void convertAndRecover() throws Exception {
        String stored = EmojiCharUtils.emojiConvert("a" + SMILE + "b");
        // The four UTF-8 bytes of the pair are percent-encoded between [[ and ]], and the plain
        // chars around them stay as they are.
        assertEquals("a[[%F0%9F%98%80]]b", stored);
        assertEquals("a" + SMILE + "b", EmojiCharUtils.emojiRecovery(stored));
        assertEquals("x", EmojiCharUtils.emojiConvert("x"));
        assertEquals("", EmojiCharUtils.emojiRecovery(""));
        // 解码后的 $ 与 \ 按字面插入
        assertEquals("$1\\", EmojiCharUtils.emojiRecovery("[[%241%5C]]"));
    }
}
