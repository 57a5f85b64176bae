/*
 * Orders news items for a classified list. Items with the same class name sort by newstime,
 * earliest first. Across class names, class id "22" goes first, then the class name "攻略", and all
 * others sort by newstime, earliest first.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.ClassifyGameListAdapter;
import com.a3733.gamebox.bean.BeanNews;

import java.util.Comparator;

public class NewsClassComparator implements Comparator{

    public NewsClassComparator(ClassifyGameListAdapter adapter) {
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        BeanNews o1 = (BeanNews) lhs;
        BeanNews o2 = (BeanNews) rhs;

        // Equal class names compare only the times, so class id never matters within one name.
        if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
            //分类名字一样，时间晚的排后
            if (o1.getNewstime() > o2.getNewstime()) {
                return 1;
            } else if (o1.getNewstime() < o2.getNewstime()) {
                return -1;
            } else
                return 0;
        } else {
            // 分类 22 放最上，其次攻略
            if ("22".equals(o1.getClassid()) && !"22".equals(o2.getClassid())) {
                return Integer.MIN_VALUE;
            } else if ("22".equals(o2.getClassid()) && !"22".equals(o1.getClassid())) {
                return Integer.MAX_VALUE;
            }

            // Reached when neither item, or both, has class id "22"; two "22" items with different
            // names are ordered by this name check and then by time.
            if ("攻略".equals(o1.getClassName())) {
                return Integer.MIN_VALUE+1;
            } else if ("攻略".equals(o2.getClassName())) {
                return Integer.MAX_VALUE-1;
            } else {
                // 其它分类按时间从早到晚排
                if (o1.getNewstime() > o2.getNewstime()) {
                    return 1;
                } else if (o1.getNewstime() < o2.getNewstime()) {
                    return -1;
                } else
                    return 0;
            }
        }
    }

}
