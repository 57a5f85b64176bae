/*
 * Orders game news items. Class ID "22" comes first, then the "攻略" class, and items in all other
 * cases are ordered by ascending news time. The constructor's fragment argument is not stored.
 */
package app.game.detail;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.game.GameDetailNewsItemFragment;

import java.util.Comparator;

public class NewsOrderComparator implements Comparator {

    public NewsOrderComparator(GameDetailNewsItemFragment fragment) {

    }

    @Override
    public int compare(Object o1, Object o2) {
        BeanNews b1 = (BeanNews) o1;
        BeanNews b2 = (BeanNews) o2;
        int value = b1.getClassName().compareTo(b2.getClassName());
        // Equal class names return 1 when b1 is newer, -1 when older, otherwise 0.
        if (value == 0) {
            // Only the newer-than case returns here; equal or older times fall through to the
            // shared time check at the end.
            if (b1.getNewstime() > b2.getNewstime()) {
                return 1;
            }
        } else if ("22".equals(b1.getClassid())) {
            // Class ID "22" is checked only when the class names differ, and puts b1 first.
            return Integer.MIN_VALUE;
        } else if ("22".equals(b2.getClassid())) {
            return Integer.MAX_VALUE;
        } else if ("攻略".equals(b1.getClassName())) {
            // The "攻略" class name ranks just after class ID "22".
            return Integer.MIN_VALUE + 1;
        } else if ("攻略".equals(b2.getClassName())) {
            return Integer.MAX_VALUE - 1;
        } else {
            // Other differing class names are ordered by news time, not by name.
            if (b1.getNewstime() > b2.getNewstime()) {
                return 1;
            }
        }

        return b1.getNewstime() < b2.getNewstime() ? -1 : 0;
    }
}
