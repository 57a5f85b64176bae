/*
 * Fills the news detail screen from a JBeanNewsDetail: the title, an info line with writer, source
 * and date, an optional related-game card, and the article HTML in the WebView. The progress bar
 * is hidden on success and on failure alike; a failure changes nothing else.
 */
package app.game.detail;

import android.view.View;

import app.image.ImageLoader;
import app.net.ApiCallback;
import app.util.DateUtil;

import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.ui.game.NewsDetailActivity;
import com.a3733.gamebox.util.WebViewUtils;

public class NewsDetailCallback extends ApiCallback {
    public final NewsDetailActivity activity;

    public NewsDetailCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanNewsDetail bean = (JBeanNewsDetail) data;
        activity.progressBar.setVisibility(View.GONE);
        activity.news = bean.getData();
        // A null payload leaves everything except the hidden progress bar untouched.
        if (activity.news != null) {
            activity.tvNewsTitle.setText(activity.news.getTitle());
            // Yields e.g. "作者：X  来源：Y  时间：2020-01-31" style text, with two spaces between fields
            // and the time formatted by DateUtil as yyyy-MM-dd.
            activity.tvNewsInfo.setText(new StringBuilder("作者：")
                    .append(activity.news.getWriter())
                    .append("  来源：")
                    .append(activity.news.getBefrom())
                    .append("  时间：")
                    .append(DateUtil.formatTimestamp(activity.news.getNewstime(), "yyyy-MM-dd"))
                    .toString()
            );

            activity.game = activity.news.getGame();
            // News without a linked game hides the whole game card instead of showing empty
            // fields.
            if (activity.game == null) {
                activity.layoutItem.setVisibility(View.GONE);
            } else {
                activity.layoutItem.setVisibility(View.VISIBLE);
                ImageLoader.display(activity.activity, activity.game.getTitlepic(), activity.ivGameIcon);
                activity.tvTitle.setText(activity.game.getTitle());
                activity.tvOtherInfo.setText(activity.game.getSizeA());
                activity.tvBriefContent.setText(activity.game.getYxftitle());
                // The download button is set up for the linked game and its owning activity.
                activity.downloadButton.init(activity.activity, activity.game);
            }
            // The article body is rendered last, from getNewstext as HTML.
            WebViewUtils.loadHtml(activity.webView, activity.news.getNewstext());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
