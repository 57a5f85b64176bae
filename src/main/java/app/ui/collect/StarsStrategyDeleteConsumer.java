/*
 * Deletes the ticked strategies from the favourites. The adapter's selected ids are checked for
 * emptiness, joined into one comma-separated string and sent with collectResource, whose result
 * goes to MyStarsStrategyCallback.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyStarsStrategyFragment;

import java.util.List;

import app.net.GameBoxApi;
import app.util.ToastUtil;

public class StarsStrategyDeleteConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MyStarsStrategyFragment fragment;
    public StarsStrategyDeleteConsumer(MyStarsStrategyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
        public void accept(Object v) throws Exception {
            List<String> selectGameInfoIds = fragment.adapter.getSelectGameIds();
            if (selectGameInfoIds.size() == 0) {
                // An empty selection ends here with a toast, and no request is made.
                ToastUtil.showToast(fragment.activity, "请选中要删除的游戏");
                return;
            }
            // For example, ["7", "8"] prints as "[7, 8]" and ends up as "7, 8".
            String ids = selectGameInfoIds.toString().replace("[", "");
            ids = ids.replace("]", "");
            // Passes 1 as the first argument, where the game delete passes 3.
            GameBoxApi.instance.collectResource(String.valueOf(1),
                    ids,
                    false,
                    fragment.activity,
                    new MyStarsStrategyCallback(fragment));
        }
    }
