/*
 * Receives the trade category list and hands it to the fragment's game-type panel. Each selection
 * goes to a GameTypeSelectListener that holds this callback and reaches the fragment through its
 * field. A failure is ignored, so the panel is left unfilled.
 */
package app.ixnelor.listener;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.ui.ixnelor.BuyIxneLorNewFragment;

import java.util.List;

public class BuyIxneLorTradeCateCallback extends ApiCallback {
    public final BuyIxneLorNewFragment fragment;

    public BuyIxneLorTradeCateCallback(BuyIxneLorNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanTradeCate jBeanTradeCate = (JBeanTradeCate) response;
        List<BeanIdTitle> tradeCateList = jBeanTradeCate.getData();

        // The listener gets this callback rather than the fragment, so the fragment field here
        // must stay set for as long as the panel can fire.
        fragment.flGameType.initIxneLorGameType(fragment.activity, tradeCateList, new GameTypeSelectListener(BuyIxneLorTradeCateCallback.this));
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
