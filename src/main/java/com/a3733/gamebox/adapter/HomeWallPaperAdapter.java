/*
 * Shows wallpaper albums as cards with cover, title, picture count and comment count, and opens an
 * album's pictures in ImageViewerActivity when a card is tapped. The tap handler swaps a fresh
 * list into the shared images field, requests the album detail by galleryId on an
 * HttpRequestThread, and the callback turns each picture into a PhotoInfo before starting the
 * viewer. Because images refers to the list of the latest tap, callbacks from earlier taps see a
 * different list and do nothing, so only the newest album is opened or reported.
 */
package com.a3733.gamebox.adapter;

import app.net.EnvConfig;
import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanWallPaper;
import com.a3733.gamebox.bean.JBeanWallPaperDetail;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.core.http.HttpRequestThread;
import app.core.http.RequestCallback;
import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.util.GsonUtils;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeWallPaperAdapter extends HMBaseAdapter<JBeanWallPaper.DataBean> {
    /**
     * One list shared by all rows. Every tap replaces it with a new list filled from that album's response.
     */
    public ArrayList<PhotoInfo> images = new ArrayList<>();

    public HomeWallPaperAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new WallHolder(inflateView(parent , R.layout.item_home_wall_paper));
    }

    public class WallHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.tvPicNumber)
        public TextView tvPicNumber;
        @BindView(R.id.tvComments)
        public TextView tvComments;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public WallHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }

        @Override
        public void bind(int position) {
            // Final so the click handler below reads the album id from the item bound at this
            // time.
            final JBeanWallPaper.DataBean item = getItem(position);
            if (item != null) {
                String bigPic = item.getCoverUrl();
                String title = item.getTitle();
                String picsum = item.getPicsum();
                String comments = item.getCommentCount();
                // Counts arrive as strings with a fixed suffix appended, e.g. picsum 12 shows 12
                // followed by the suffix.
                tvTitle.setText(title);
                tvPicNumber.setText(picsum + "张");
                tvComments.setText(comments + "评论");
                // Only a non-empty cover URL is loaded, with corner radius 5 and a placeholder
                // shape.
                if (!TextUtils.isEmpty(bigPic)) {
                    ImageLoader.displayRoundedDefault(activity, bigPic, ivImg, 5f, R.drawable.shape_place_holder);
                }
            }

            // throttleFirst lets the first tap through and ignores further taps for 500 ms, so one
            // album request starts per burst of taps.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A new list is set when the tap happens, before the request, so it
                            // only ever holds the latest album.
                            final ArrayList<PhotoInfo> albumImages = new ArrayList<>();
                            images = albumImages;
                            String galleryId = item.getGalleryId();
                            RequestCallback callback = new RequestCallback() {
                                @Override
                                public void onSuccess(String json) {
                                    // Reference comparison: a later tap has replaced images, so
                                    // this response belongs to an older album and is dropped.
                                    if (images != albumImages) {
                                        return;
                                    }
                                    // Parses the body with the shared Gson; a null result skips
                                    // the loop and the viewer still opens, with an empty list.
                                    JBeanWallPaperDetail beans = GsonUtils.getGson().fromJson(json, JBeanWallPaperDetail.class);
                                    if (beans != null) {
                                        List<JBeanWallPaperDetail.PicturesBean> pictures = beans.getPictures();
                                        if (!pictures.isEmpty()) {
                                            for (JBeanWallPaperDetail.PicturesBean picture : pictures) {
                                                // Null pictures are skipped, so viewer indexes count
                                                // only real entries.
                                                if (picture != null) {
                                                    PhotoInfo photoInfo = new PhotoInfo();
                                                    String url = picture.getUrl();
                                                    photoInfo.setUrl(url);
                                                    // The same URL serves as both the full and the
                                                    // display URL.
                                                    photoInfo.setDisplayUrl(url);
                                                    Rect bounds = new Rect();
                                                    // Each PhotoInfo gets the card's visible on-screen
                                                    // bounds as measured when the response arrives.
                                                    itemView.getGlobalVisibleRect(bounds);
                                                    photoInfo.setRect(bounds);
                                                    albumImages.add(photoInfo);
                                                }
                                            }
                                        }
                                    }
                                    // Opens at index 0, the album's first picture, with the list
                                    // this tap filled.
                                    ImageViewerActivity.start(activity, null, albumImages, 0);
                                }

                                // On failure the message is shown and the viewer is not opened. The
                                // list stays empty.
                                @Override
                                public void onFailure(int code, String msg) {
                                    // Same latest-tap check as onSuccess: failures of superseded
                                    // requests show no toast.
                                    if (images == albumImages) {
                                        ToastUtil.showToast(activity, msg);
                                    }

                                }

                                @Override
                                public void onProgress(long max, long progress) {

                                }
                            };
                            // Query parameters of the album detail request
                            LinkedHashMap<String, String> params = new LinkedHashMap<>();
                            // Fixed values are sent as they are; only albumId varies per tap,
                            // taken from the tapped item's galleryId.
                            params.put("action", "d");
                            params.put("ver", "439");
                            params.put("os", "2");
                            params.put("channel", "yingyongbao");
                            params.put("uid", "");
                            params.put("token", "");
                            params.put("albumId", galleryId);
                            // The URL is apiAlbum.php under the configured wallpaper host, and
                            // LinkedHashMap keeps the parameters in the order they were put.
                            new HttpRequestThread(activity, EnvConfig.AppConfig.wallpaperHost + "apiAlbum.php", params, callback).execute();
                        }
                    });
        }
    }
}
