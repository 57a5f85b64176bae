/*
 * Deletes the footprint games ticked in the fragment's adapter. On each event it reads the
 * selected ids. When none are selected it shows a toast and stops; otherwise it joins the ids into
 * one string and sends a delete request, whose result MyGameFootPrintCallback handles.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.MyGameFootPrintFragment;

import java.util.List;

import app.net.GameBoxApi;
import app.util.ToastUtil;

public class FootPrintDeleteConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MyGameFootPrintFragment fragment;
    public FootPrintDeleteConsumer(MyGameFootPrintFragment fragment) {
        this.fragment = fragment;
    }
    @Override
        public void accept(Object v) throws Exception {
            List<String> selectGameInfoIds = fragment.gameAdapter.getSelectGameIds();
            // An empty selection sends no request, and the toast asks the user to pick games
            // first.
            if (selectGameInfoIds.size() == 0) {
                ToastUtil.showToast(fragment.activity, "请选中要删除的游戏");
                return;
            }
            // List.toString gives "[12, 34]"; removing both brackets leaves "12, 34", the
            // comma-and-space separated ids the request receives.
            String ids = selectGameInfoIds.toString().replace("[", "");
            ids = ids.replace("]", "");
            GameBoxApi.instance.deleteGameRecords(ids,
                    fragment.activity,
                    new MyGameFootPrintCallback(fragment));
        }
    }
