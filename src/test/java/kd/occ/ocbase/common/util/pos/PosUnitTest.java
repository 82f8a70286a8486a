/*
 * Covers three PosUnit helpers: the pinyin spelling of a name, the minimum search-text length
 * checked before an F7 lookup, and moving a date on by one day.
 */
package kd.occ.ocbase.common.util.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.orm.query.QFilter;

public class PosUnitTest {

    @Test
    public void fullSpellOfAName() {
        // The '-' is dropped, while letters and digits are kept as they are after the spelled
        // characters.
        assertEquals("zhangsanA1", PosUnit.getFullSpellByName("张三-A1"));
        assertEquals("lvcha", PosUnit.getFullSpellByName("绿茶"));
        StringBuilder longName = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            longName.append("绿茶");
        }
        // Sixty characters spell to 150 letters (5 for each "绿茶"), so the result is cut at 100.
        assertEquals(100, PosUnit.getFullSpellByName(longName.toString()).length());
    }

    @Test
    public void searchTextLengthBeforeAnF7LooksUp() {
        BasedataEdit edit = new BasedataEdit("material");
        BeforeF7SelectEvent event = new BeforeF7SelectEvent(edit, null, "getLookUpList");
        // With no search filter on the edit, the check fails even for a minimum of 1.
        assertFalse(PosUnit.checkQueryNumDigit(event, 1));

        // the text after '#' counts, a Chinese character as two
        edit.setSearchFilter(new QFilter("name", "like", "number#可乐"));
        // "可乐" counts as 4, so a minimum of 4 passes and a minimum of 5 fails.
        assertTrue(PosUnit.checkQueryNumDigit(event, 4));
        assertFalse(PosUnit.checkQueryNumDigit(event, 5));
    }

    @Test
    public void dayAfter() {
        // Crosses a month end and keeps the time of day (09:30).
        Date next = PosUnit.getDayAfter(new GregorianCalendar(2024, Calendar.JANUARY, 31, 9, 30).getTime());
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 1, 9, 30).getTime(), next);
    }
}
