/*
 * Starts a batch delete of the roles selected in the adapter, and StarsBatchDeleteCallback handles
 * the reply. With nothing selected, it only shows a prompt asking the user to select roles.
 */
package app.ui.collect;

import app.net.GameBoxApi;
import app.util.ToastUtil;

import com.a3733.gamebox.ui.user.MyStarsRoleFragment;

import io.reactivex.functions.Consumer;

public class StarsDeleteSelectedConsumer implements Consumer<Object> {
    public final MyStarsRoleFragment fragment;

    public StarsDeleteSelectedConsumer(MyStarsRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (fragment.adapterRole.getSelectGameIds().size() == 0) {
            ToastUtil.showToast(fragment.activity, "请选中要删除的角色");
        } else {
            // If the ids print like a standard Java collection, such as [3, 7], stripping the
            // brackets leaves 3, 7 (comma and space kept), and that string is sent as the id list.
            String ids = fragment.adapterRole.getSelectGameIds().toString().
                    replace("[", "").
                    replace("]", "");
            GameBoxApi.instance.collectResource(String.valueOf(5),
                    ids, false, fragment.activity, new StarsBatchDeleteCallback(fragment));
        }
    }
}
