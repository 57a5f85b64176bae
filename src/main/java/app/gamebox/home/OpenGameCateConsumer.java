/*
 * Opens the game list screen for one category, building a BeanGameCate from the captured title and
 * id.
 */
package app.gamebox.home;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.widget.TabCategoryItem;

import io.reactivex.functions.Consumer;

public class OpenGameCateConsumer implements Consumer<Object> {
    public final String title;
    public final int cateId;
    public final Activity activity;

    public OpenGameCateConsumer(TabCategoryItem tabCategoryItem, String title, int cateId, Activity activity) {
        this.title = title;
        this.cateId = cateId;
        this.activity = activity;
    }

    @Override
    public void accept(Object unused) throws Exception {
        BeanGameCate beanGameCate = new BeanGameCate();
        beanGameCate.setTitle(title);
        // The numeric id is stored as a string, so cateId 12 becomes "12". The same title serves
        // as both the screen title and the category title.
        beanGameCate.setId(String.valueOf(cateId));
        BtnBtGameListActivity.start(activity, "10001", title, false, beanGameCate);
    }
}
