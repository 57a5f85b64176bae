/*
 * Positions an overlay guide over two on-screen anchors and dismisses it for good on tap. When
 * run, it reads the window position of the point and item anchors, then sets top margins and
 * relative rules on images in the guide layer so the pointers and their tip images line up with
 * those anchors. It then listens for taps on the acknowledge image; a tap removes the layer from
 * its container and stores false under the guide's preference key. Heights read here are only
 * nonzero once the guide views have been measured and laid out.
 */
package ui.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.text.TextBuilder;

import app.session.SettingsStore;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TransFormGuideRunnable implements Runnable {

    public final View guideLayer;
    public final View pointAnchor;
    public final View itemAnchor;
    public final ViewGroup container;

    public TransFormGuideRunnable(GuideHolder holder, View guideLayer, View pointAnchor, View itemAnchor, ViewGroup container) {
        this.guideLayer = guideLayer;
        this.pointAnchor = pointAnchor;
        this.itemAnchor = itemAnchor;
        this.container = container;
    }

    @Override
    public void run() {

        final ImageView pointTipsView = guideLayer.findViewById(R.id.ivTransFormPointTips);
        final ImageView pointView = guideLayer.findViewById(R.id.ivTransFormPoint);
        final ImageView itemView = guideLayer.findViewById(R.id.ivTransFormItem);
        final ImageView itemTipsView = guideLayer.findViewById(R.id.ivTransFormItemTips);
        final ImageView toKnowView = guideLayer.findViewById(R.id.ivTransFormToKnow);


        // Only the y coordinate of each anchor is used; the overlay images are placed by top
        // margin so each lines up vertically with its anchor's window position.
        final int[] pointLocation = new int[2];
        pointAnchor.getLocationInWindow(pointLocation);
        final int[] itemLocation = new int[2];
        itemAnchor.getLocationInWindow(itemLocation);

        final RelativeLayout.LayoutParams pointParams = (RelativeLayout.LayoutParams) pointView.getLayoutParams();
        pointParams.topMargin = pointLocation[1];
        pointParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        pointView.setLayoutParams(pointParams);

        final RelativeLayout.LayoutParams pointTipsParams = (RelativeLayout.LayoutParams) pointTipsView.getLayoutParams();
        // Puts the tip's bottom edge at the point image's vertical centre, e.g. anchor y 400,
        // point height 60, tip height 100 gives a top margin of 400 + 30 - 100 = 330.
        pointTipsParams.topMargin = pointLocation[1] + pointView.getHeight() / 2 - pointTipsView.getHeight();
        pointTipsParams.addRule(RelativeLayout.LEFT_OF,pointView.getId());
        // A negative right margin pulls the tip image 15dp over the point image instead of leaving
        // a gap beside it.
        pointTipsParams.rightMargin = - ViewUtils.dp2px(15f);

        pointTipsView.setLayoutParams(pointTipsParams);

        final RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) itemView.getLayoutParams();
        itemParams.topMargin = itemLocation[1] + ViewUtils.dp2px(10f);
        itemParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        itemView.setLayoutParams(itemParams);

        final RelativeLayout.LayoutParams itemTipsParams = (RelativeLayout.LayoutParams) itemTipsView.getLayoutParams();
        // Stacks the item tip 20dp below the item image, which itself sits 10dp below the item
        // anchor.
        itemTipsParams.topMargin = itemLocation[1] + itemView.getHeight() + ViewUtils.dp2px(20f);
        itemTipsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        itemTipsView.setLayoutParams(itemTipsParams);

        // throttleFirst keeps the first tap and drops any others within the next 100ms, so
        // dismissal logic runs once per burst.
        RxView.clicks(toKnowView).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        container.removeView(guideLayer);
                        TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "show_trans_form_activity_guide",
                                false);
                    }
                });

    }
}
