/*
 * Supplies TagGroup with one rounded, gray-backed RadiusTextView per string in items, and makes
 * each tag open a game list when tapped. getCount reports the list size, and getView builds the
 * view for one position and subscribes a throttled click stream to it. A tap routes by the tag
 * text and the detail's classid: the "加速版" tag goes to BtnSpeedupGameListActivity, classid "43"
 * goes to BtnGMListActivity, and everything else goes to BtnBtGameListActivity filtered by the
 * tag's title.
 */
package app.game.detail;

import android.text.TextUtils;
import android.view.View;

import app.util.ActivityUtils;
import common.ui.ViewUtils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.game.GameDetailFragment;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnGMListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameTagAdapter extends TagGroup.TagAdapter {
    public final GameDetailFragment fragment;
    public final List items;
    /**
     * 8dp converted to pixels, used as horizontal padding, with a third of it used vertically.
     */
    public int padding;

    public GameTagAdapter(GameDetailFragment fragment, List dataSource) {
        this.padding = ViewUtils.dp2px(8.0F);
        this.fragment = fragment;
        this.items = dataSource;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(String keywords, int position) {
        // items is a raw List, so each entry must be a String or this cast throws
        // ClassCastException.
        final String title = (String) items.get(position);
        RadiusTextView tvTag = new RadiusTextView(fragment.activity);
        tvTag.setTextColor(fragment.getResources().getColor(R.color.color_797979));
        tvTag.setBackgroundResource(R.drawable.shape_grayf5_radius5);
        tvTag.setText(title);
        tvTag.setTextSize(12);
        // Integer division, e.g. padding 24px gives 8px top and bottom, and 25px also gives 8px.
        tvTag.setPadding(padding, padding / 3, padding, padding / 3);
        // 防止一个控件多次点击或不正常响应
        RxView.clicks(tvTag)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // throttleFirst above keeps only the first click in each 500 ms window, so a
                    // double tap opens one screen.
                    @Override
                    public void accept(Object o) throws Exception {
                        // The tag text is checked first, so "加速版" opens the speed-up list even for
                        // classid "43" games.
                        if ("加速版".equals(title))
                            BtnSpeedupGameListActivity.start(fragment.activity);
                        else if ("43".equals(fragment.gameDetail.getDetail().getClassid())) {
                            // For a classid "43" game, every other tag opens BtnGMListActivity
                            // regardless of its text.
                            ActivityUtils.startActivity(fragment.activity, BtnGMListActivity.class);
                        } else {
                            BeanGameCate cate = new BeanGameCate();
                            cate.setTitle(title);
                            BeanGame beanGame = fragment.gameDetail.getDetail();
                            String h5Url = beanGame.getH5Url();
                            // Games with an h5Url are listed under the fixed id "10003" instead of
                            // their own classid; getView's keywords and a cate holding the tag
                            // title go along.
                            BtnBtGameListActivity.start(fragment.activity, TextUtils.isEmpty(h5Url) ? beanGame.getClassid() : "10003", keywords, cate);
                        }
                    }
                });
        return tvTag;
    }
}
