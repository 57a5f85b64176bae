/*
 * Fills the installed-games fragment from a game-list reply. Only games whose package
 * PackageUtils.isInstalled reports as present are kept. On success it then increments
 * scrollPosition and reports the page to the list view; failures go to onNg.
 */
package app.ui.collect;

import app.net.ApiCallback;
import app.util.PackageUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.user.InstalledGameListFragment;

import java.util.ArrayList;
import java.util.List;

public class InstalledGameCallback extends ApiCallback {

    public final InstalledGameListFragment fragment;
    public final int refresh;

    public InstalledGameCallback(InstalledGameListFragment fragment, int refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanGameList jBeanGameList = (JBeanGameList) bean;
        List<BeanGame> list = jBeanGameList.getData().getList();
        // Filtering into a new list leaves the reply's own list untouched.
        List<BeanGame> innerList = new ArrayList<>();
        for (BeanGame beanGame : list) {
            String packageName = beanGame.getPackageName();
            if (PackageUtils.isInstalled(fragment.activity, packageName)) {
                innerList.add(beanGame);
            }
        }
        // Only a refresh value of 1 passes true as addItems' second flag.
        fragment.adapter.addItems(innerList, refresh == 1);
        fragment.scrollPosition++;
        // onOk gets whether the unfiltered reply had games, not the filtered list. For example, a
        // page of 5 games with none installed adds nothing yet still passes true.
        fragment.recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
