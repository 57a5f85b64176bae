/*
 * Opens a game list screen from a home page category entry, choosing between a tag-based list and
 * a category-based list.
 */
package app.gamebox.home;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.widget.HomePageGameCateLayout;

import io.reactivex.functions.Consumer;

public class OpenGameListConsumer implements Consumer<Object> {
    public final int type;
    public final Activity activity;
    public final String tagId;
    public final String title;
    public final BeanGameCate cate;

    public OpenGameListConsumer(HomePageGameCateLayout homePageGameCateLayout, int type, Activity activity, String tagId, String title, BeanGameCate cate) {
        this.type = type;
        this.activity = activity;
        this.tagId = tagId;
        this.title = title;
        this.cate = cate;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // Type 1 starts the list with tagId and title. Any other type, such as 0, starts it with
        // tag "0", the title and the cate object.
        if (type != 1) {
            BtnBtGameListActivity.start(activity, "0", title, cate);
        } else {
            BtnBtGameListActivity.start(activity, tagId, title);
        }
    }
}
