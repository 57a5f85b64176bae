// Stand-in for ShareSDK's OnekeyShare panel: the share platforms are not rebuilt; the panel offers only the app's own entries (e.g. copy link).
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OnekeyShare {

    /**
     * Only the title is read here, for the dialog title; the other share fields are kept but never
     * sent anywhere, whereas ShareSDK passes them to the platform the user picks.
     */
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String imageUrl;
    private String site;
    private String siteUrl;
    private final List<String> customLabels = new ArrayList<>();
    private final List<View.OnClickListener> customListeners = new ArrayList<>();

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * The logo bitmap is ignored in this stub; ShareSDK shows it as the icon of the custom entry
     * in its panel.
     */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        customLabels.add(label);
        customListeners.add(listener);
    }

    /** Shows the app's own entries in a list; with none, or without an activity to show on, nothing shows. */
    public void show(Context context) {
        if (customLabels.isEmpty() || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(customLabels.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        View.OnClickListener listener = customListeners.get(which);
                        if (listener != null) {
                            listener.onClick(null);
                        }
                    }
                })
                .show();
    }
}
