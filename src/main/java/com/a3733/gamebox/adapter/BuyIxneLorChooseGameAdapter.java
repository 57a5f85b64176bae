/*
 * Shows games as rows for choosing one, and returns the picked BeanGame to the calling activity.
 * onCreate wraps each inflated row in ViewHoler. bind fills the name and icon and sets a throttled
 * click. The click records the game title in a local search history, puts the game under GAME_BEAN
 * with result code 1, hides the keyboard and finishes the activity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearch;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.DaoManager;
import app.image.ImageLoader;
import app.util.KeyboardUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BuyIxneLorChooseGameAdapter extends HMBaseAdapter<BeanGame> {

    public static final String GAME_BEAN = "game_bean";
    /**
     * The caller has to match this value, 1, when it handles the result, and read the game under
     * GAME_BEAN.
     */
    public static final int RESULT_CODE_GAME = 1;

    public BuyIxneLorChooseGameAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHoler(inflateView(parent, R.layout.item_xiao_hao_choose_game));
    }

    public class ViewHoler extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            // A null item leaves the row's views as they were and sets no click.
            if (game == null) {
                return;
            }
            tvGameName.setText(game.getTitle());
            ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The game title is stored with the current time in the local search
                            // history before the result is set.
                            DaoManager.INSTANCE.daoSession.getLBeanIxneLorGameSearchDao().insertOrReplace(new LBeanIxneLorGameSearch(null, game.getTitle(), System.currentTimeMillis()));
                            Intent intent = new Intent();
                            intent.putExtra(GAME_BEAN, game);
                            activity.setResult(RESULT_CODE_GAME, intent);
                            // The keyboard is hidden through the row view before the activity
                            // finishes.
                            KeyboardUtils.hideKeyboard(BuyIxneLorChooseGameAdapter.this.activity, itemView);
                            activity.finish();
                        }
                    });
        }
    }

}
