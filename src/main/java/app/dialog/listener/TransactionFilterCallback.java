/*
 * API callback that fills the transaction filter dialog's category grid. It puts an all entry with
 * id 0 ahead of the returned categories and builds a new adapter. It marks the dialog's current
 * game type as the default selection and binds the adapter to a five-column grid. Failure does
 * nothing.
 */
package app.dialog.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.a3733.gamebox.adapter.transaction.GameTypeFilterAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;

public class TransactionFilterCallback extends ApiCallback {
    public final TransactionFilterDialog dialog;

    public TransactionFilterCallback(TransactionFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object jBase) {
        JBeanTradeCate bean = (JBeanTradeCate) jBase;
        List<BeanIdTitle> data = bean.getData();

        List<BeanIdTitle> cates = new ArrayList<>();
        BeanIdTitle beanIdTitle = new BeanIdTitle();
        beanIdTitle.setId("0");
        beanIdTitle.setTitle("全部");
        cates.add(beanIdTitle);
        // data must not be null, because ArrayList.addAll throws NullPointerException on null. For
        // three returned categories the list holds four items, with the all entry first.
        cates.addAll(data);

        dialog.adapter = new GameTypeFilterAdapter(dialog.activity, new GameTypeSelectListener(this));
        // 处理默认选中
        dialog.adapter.setDefaultStatus(dialog.gameType);
        GridLayoutManager layoutManager = new GridLayoutManager(dialog.activity, 5);
        dialog.rvCate.setLayoutManager(layoutManager);
        dialog.rvCate.setAdapter(dialog.adapter);
        dialog.adapter.addItems(cates, true);
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
