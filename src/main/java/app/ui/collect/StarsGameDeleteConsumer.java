/*
 * Removes the ticked games from the favourites. With nothing selected it shows a toast and stops.
 * Otherwise it joins the ids and calls collectResource with false, leaving the outcome to
 * MyStarsGameCallback.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsGameFragment;

import java.util.List;

import app.net.GameBoxApi;
import app.util.ToastUtil;

public class StarsGameDeleteConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MyStarsGameFragment fragment;
    public StarsGameDeleteConsumer(MyStarsGameFragment fragment) {
        this.fragment = fragment;
    }
    @Override
        public void accept(Object v) throws Exception {
            List<String> selectGameInfoIds = fragment.adapter.getSelectGameIds();
            if (selectGameInfoIds.size() == 0) {
                ToastUtil.showToast(fragment.activity, "请选中要删除的游戏");
                return;
            }
            // "[5, 9]" becomes "5, 9" once both brackets are removed.
            String ids = selectGameInfoIds.toString().replace("[", "");
            ids = ids.replace("]", "");
            // The first argument is 3 here, while the strategy delete makes the same call with 1.
            GameBoxApi.instance.collectResource(String.valueOf(3),
                    ids,
                    false,
                    fragment.activity,
                    new MyStarsGameCallback(fragment));
        }
    }
