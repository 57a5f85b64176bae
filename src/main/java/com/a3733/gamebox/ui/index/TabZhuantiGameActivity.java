/*
 * Shows one game topic: a header with picture, title and subtitle, then a paged list of its games
 * from api/subject/items. start launches it with the topic and, optionally, a SharedElement that
 * makes the header picture a shared-element target; initWindow reads both back from the intent.
 * With a shared element on Lollipop or later, onCreate loads the header image at once and gives
 * the enter transition a ChangeBounds listener instead of calling onRefresh; otherwise it
 * refreshes directly. Page 1 replies fill the header, and headerLoaded keeps the image from being
 * requested twice.
 */
package com.a3733.gamebox.ui.index;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityOptionsCompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.IndexAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.bumptech.glide.Glide;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;
import androidx.core.view.ViewCompat;

import app.image.ImageLoader;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import app.gamebox.index.callback.PaletteBitmapListener;
import app.gamebox.core.ui.index.TabZhuantiGameTransitionListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class TabZhuantiGameActivity extends BaseRecyclerActivity {

    @BindView(R.id.layoutRoot)
    public View layoutRoot;
    @BindView(R.id.ivHeaderPic)
    public ImageView ivHeaderPic;
    @BindView(R.id.tvHeaderTitle)
    public TextView tvHeaderTitle;
    @BindView(R.id.tvHeaderSubTitle)
    public TextView tvHeaderSubTitle;
    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.lineHeader)
    public View lineHeader;

    public IndexAdapter adapter;

    /**
     * Set on the first loadHeaderImage call, so an image preloaded for the shared element is not
     * replaced by the page-1 titlepic.
     */
    public boolean headerLoaded;

    /**
     * Topic passed by start; loadItems reads its id, so the activity needs an intent carrying
     * "item".
     */
    public BeanZhuanti.InfoBean info;

    public SharedElement sharedElement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanti_game;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            info = (BeanZhuanti.InfoBean) intent.getSerializableExtra("item");
            sharedElement = (SharedElement) intent.getSerializableExtra("shared_element");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("抢先推荐");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the base class draws under the status bar, the toolbar grows by the status bar
        // height and pads its content down by the same amount; e.g. a 56 px toolbar with a 24 px
        // status bar becomes 80 px with 24 px top padding.
        if (statusBarApplied) {
            int statusHeight = ViewUtils.getStatusBarHeight(getResources());

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            lp.height += statusHeight;
            toolbar.setLayoutParams(lp);
            toolbar.setPadding(0, statusHeight, 0, 0); // 调整padding
        }

        adapter = new IndexAdapter(activity);
        adapter.setIsZhuanti();
        recyclerView.setAdapter(adapter);

        header.attachTo(recyclerView);
        // Kept hidden until the first successful load shows it.
        lineHeader.setVisibility(View.GONE);
        if (sharedElement != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ChangeBounds changeBounds = new ChangeBounds();
            changeBounds.setDuration(300L);
            // Only "top_bg", the SharedElement default, is handled; any other name gets no
            // transition name on the header and no early image load.
            switch (sharedElement.transitionName) {
                case "top_bg":
                    ViewCompat.setTransitionName(ivHeaderPic, sharedElement.transitionName);
                    loadHeaderImage(sharedElement.imageUrl);
                    break;
            }
            changeBounds.addListener(new TabZhuantiGameTransitionListener(this));
            getWindow().setSharedElementEnterTransition(changeBounds);
        } else {
            onRefresh();
        }
    }

    public final void loadHeaderImage(String imageUrl) {
        // The field is null after unbind, so a late call does nothing.
        if (ivHeaderPic == null) {
            return;
        }
        if (!headerLoaded) {
            headerLoaded = true;
            RequestOptions options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity)
                    .asBitmap()
                    .load(ImageLoader.toGlideUrl(imageUrl))
                    .apply(options)
                    .listener(new PaletteBitmapListener(this))
                    .into(ivHeaderPic);
        }
    }

    @Override
    public void onBackPressed() {
        // Once the list has scrolled away from the first item the header is off screen, so
        // clearing its transition name keeps the return transition from pairing with it.
        if (recyclerView.firstVisiblePosition() != 0) {
            ViewCompat.setTransitionName(ivHeaderPic, "");
        }
        super.onBackPressed();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        refreshed = true;
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadItems(1);
    }

    @Override
    public void onLoadMore() {
        loadItems(scrollPosition);
    }

    public final void loadItems(final int page) {
        GameBoxApi api = GameBoxApi.instance;
        String id = info.getId();
        ApiCallback callback = new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JBeanZhuantiContent jBeanZhuantiIndex = (JBeanZhuantiContent) result;

                        if (lineHeader != null) {
                            lineHeader.setVisibility(View.VISIBLE);
                        }

                        // The header comes from the reply's info, which shadows the field;
                        // loadHeaderImage does nothing if the shared-element path already loaded
                        // an image.
                        if (page == 1) {
                            BeanZhuanti.InfoBean info = jBeanZhuantiIndex.getData().getInfo();
                            loadHeaderImage(info.getTitlepic());
                            if (tvHeaderTitle != null) {
                                tvHeaderTitle.setText(info.getTitle());
                            }
                            if (tvHeaderSubTitle != null) {
                                tvHeaderSubTitle.setText(info.getSubjectDesc());
                            }
                        }

                        List<BeanGame> items = jBeanZhuantiIndex.getData().getGames();
                        // scrollPosition then names the next page: after page 1 it is 2, which
                        // onLoadMore requests.
                        adapter.addItems(items, page == 1);
                        scrollPosition++;

                        recyclerView.onOk(items.size() > 0, jBeanZhuantiIndex.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        TabZhuantiGameActivity.this.recyclerView.onNg(code, msg);
                    }
                };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanZhuantiContent.class,
                api.buildRequest("api/subject/items", params, api.isDebug, true));
    }

    public static void start(Activity context, BeanZhuanti.InfoBean item, View view, SharedElement sharedElement) {
        Intent intent = new Intent(context, TabZhuantiGameActivity.class);
        intent.putExtra("item", item);
        // The scene animation pairs view with transitionName, which must match the name onCreate
        // sets on ivHeaderPic.
        if (sharedElement != null) {
            intent.putExtra("shared_element", sharedElement);
            ContextCompat.startActivity(context, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, sharedElement.transitionName).toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Serializable so it can travel as the "shared_element" intent extra.
     */
    public static class SharedElement implements Serializable {
        public String imageUrl;
        public String transitionName = "top_bg";

        public SharedElement(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

}
