/*
 * Lists the role platforms a game can be played from so the user can pick the one used by the
 * account for sale. initViews attaches the adapter, reads any previous choice from the
 * "extra_bean" extra, and requests the list through getSaleGameList with a RolePlatformCallback
 * bound to this screen. AccountSaleIndexActivity reads the chosen platform under PLAY_FROM_BEAN.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.accountsale.AccountSaleChooseRolePlatformAdapter;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ixnelor.listener.RolePlatformCallback;

public class AccountSaleRolePlatformActivity extends BaseActivity {


    @BindView(R.id.rv)
    public HMRecyclerView mRecyclerView;
    @BindView(R.id.tvTip)
    public TextView tvTip;

    public AccountSaleChooseRolePlatformAdapter adapter;
    /**
     * Earlier selection from the index screen, or null when nothing was chosen yet.
     */
    public JBeanAccountSaleChooseGameList.PlayFrom playFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_role_platform;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("角色端口");
        initStatusBar();

    }

    @Override
    public void initViews() {
        adapter = new AccountSaleChooseRolePlatformAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        if(getIntent()!=null){
            playFrom= (JBeanAccountSaleChooseGameList.PlayFrom) getIntent().getSerializableExtra("extra_bean");
            // The list request is made only when a launch intent exists; its results are handled
            // in RolePlatformCallback.
            GameBoxApi.instance.getSaleGameList(activity,1,"",new RolePlatformCallback(this));
        }
    }

    public static final String PLAY_FROM_BEAN="play_from_bean";
    /**
     * Matches the literal 17 that the index screen uses when opening this screen and when reading
     * its result.
     */
    public  final static int REQUEST_CODE=17;
}
