/*
 * Deletes the selected stars entries. With nothing selected it toasts and stops. Otherwise it
 * sends the selected ids to collectResource, and StarsPickUpCallback handles the reply.
 */
package app.ui.collect;

import app.net.GameBoxApi;
import app.util.ToastUtil;

import com.a3733.gamebox.ui.user.MyStarsPickUpFragment;

import io.reactivex.functions.Consumer;

public class StarsDeleteConsumer implements Consumer<Object> {
    public final MyStarsPickUpFragment fragment;

    public StarsDeleteConsumer(MyStarsPickUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (fragment.adapter.getSelectGameIds().size() == 0) {
            ToastUtil.showToast(fragment.activity, "请选中要删除的角色");
            return;
        }
        // The brackets are stripped from the ids' toString, so [12, 34] becomes the string "12,
        // 34", keeping the comma and space.
        String checkedList = fragment.adapter.getSelectGameIds().toString()
                .replace("[", "")
                .replace("]", "");

        GameBoxApi.instance.collectResource(String.valueOf(6), checkedList, false, fragment.activity,
                new StarsPickUpCallback(fragment));
    }
}
