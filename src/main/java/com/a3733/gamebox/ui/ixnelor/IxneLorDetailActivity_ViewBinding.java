/*
 * Connects IxneLorDetailActivity to its layout. The constructor looks up the required views by id,
 * stores most of them in the activity's public fields, and attaches debouncing click listeners to
 * ten of them. All ten listeners send the clicked view to the one method activity.onClick. unbind
 * reverses this: it nulls the activity fields, removes each listener, and drops the binder's own
 * references, and it may run only once.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class IxneLorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind call is detected.
     */
    public IxneLorDetailActivity activity;
    /**
     * These ten fields keep the clicked views only so unbind can remove their listeners; ivKefu,
     * ivShare, ivQuestion and ivBack have no activity field to reach them through.
     */
    public View ivKefuView;
    public View cardViewView;
    public View tvMoreView;
    public View tvMoreConsumerView;
    public View ivCollectionView;
    public View btnBuySellView;
    public View btnDeleteView;
    public View ivShareView;
    public View ivBackView;
    public View ivQuestionView;

    /**
     * Every required lookup throws if the id is missing or the view has another type, so the
     * layout must hold all these views; activity is final because each anonymous listener captures
     * it.
     */
    public IxneLorDetailActivity_ViewBinding(final IxneLorDetailActivity activity, View source) {
        this.activity = activity;

        activity.flViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.flViewPagerLayout, "field 'flViewPagerLayout'", FrameLayout.class);
        View ivKefu = Utils.findRequiredView(source, R.id.ivKefu, "field 'ivKefu' and method 'onClick'");
        // The cast result is not stored; the call makes a non-ImageView ivKefu fail at bind time.
        Utils.castView(ivKefu, R.id.ivKefu, "field 'ivKefu'", ImageView.class);
        ivKefuView = ivKefu;
        // A DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled on the main thread, then passes the view to onClick.
        ivKefu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call this one method with the clicked view, so onClick has to
                // tell the sources apart by the view, for example by its id.
                activity.onClick(v);
            }
        });
        View ivShare = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
        Utils.castView(ivShare, R.id.ivShare, "field 'ivShare'", ImageView.class);
        ivShareView = ivShare;
        ivShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Plain bindings with no listener, so unbind only has to null them.
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        activity.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
        activity.tvGameContent = Utils.findRequiredViewAsType(source, R.id.tvGameContent, "field 'tvGameContent'", TextView.class);
        activity.tvIxneLorID = Utils.findRequiredViewAsType(source, R.id.tvIxneLorID, "field 'tvIxneLorID'", TextView.class);
        activity.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
        View ivQuestion = Utils.findRequiredView(source, R.id.ivQuestion, "field 'ivQuestion' and method 'onClick'");
        Utils.castView(ivQuestion, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
        ivQuestionView = ivQuestion;
        ivQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // tvGoldNum is looked up as a RadiusTextView, so the activity field must accept that type.
        activity.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);
        activity.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
        activity.tvXhDays = Utils.findRequiredViewAsType(source, R.id.tvXhDays, "field 'tvXhDays'", TextView.class);
        activity.tvShowTime = Utils.findRequiredViewAsType(source, R.id.tvShowTime, "field 'tvShowTime'", TextView.class);
        activity.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
        activity.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        activity.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        activity.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        activity.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        activity.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);

        Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
        // The lookup fails at bind time unless the layout's downloadButton is a DownloadButton.
        activity.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);

        activity.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tvGameArea, "field 'tvGameArea'", TextView.class);
        activity.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
        activity.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);

        // Unlike ivKefu, the cast cardView is also stored on the activity, so unbind both nulls
        // that field and removes the listener.
        View cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onClick'");
        activity.cardView = Utils.castView(cardView, R.id.cardView, "field 'cardView'", CardView.class);
        cardViewView = cardView;
        cardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View tvMore = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
        // tvMore and tvMoreConsumer follow the same pattern: an activity field plus a listener,
        // and both are undone separately in unbind.
        activity.tvMore = Utils.castView(tvMore, R.id.tvMore, "field 'tvMore'", TextView.class);
        tvMoreView = tvMore;
        tvMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View tvMoreConsumer = Utils.findRequiredView(source, R.id.tvMoreConsumer, "field 'tvMoreConsumer' and method 'onClick'");
        activity.tvMoreConsumer = Utils.castView(tvMoreConsumer, R.id.tvMoreConsumer, "field 'tvMoreConsumer'", TextView.class);
        tvMoreConsumerView = tvMoreConsumer;
        tvMoreConsumer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
        // scrollView must be the custom MyNestedScrollView type, or binding throws.
        activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);

        View ivCollection = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
        // ivCollection is bound as a TextView in spite of its prefix, so the activity field has to
        // be a TextView.
        activity.ivCollection = Utils.castView(ivCollection, R.id.ivCollection, "field 'ivCollection'", TextView.class);
        ivCollectionView = ivCollection;
        ivCollection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View btnBuySell = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
        // btnBuySell and btnDelete are stored on the activity and also routed to onClick, like
        // cardView.
        activity.btnBuySell = Utils.castView(btnBuySell, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
        btnBuySellView = btnBuySell;
        btnBuySell.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View btnDelete = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
        activity.btnDelete = Utils.castView(btnDelete, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        btnDeleteView = btnDelete;
        btnDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Container bindings with no click handling.
        activity.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
        activity.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        activity.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);

        activity.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        activity.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);

        // The description names only the method, because ivBack gets a listener but no activity
        // field.
        View ivBack = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = ivBack;
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The instance is copied to a local so the field can be nulled before cleanup; a second
        // call then sees null and throws.
        IxneLorDetailActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Nulls every activity field the constructor set, so the activity no longer holds the
        // views.
        activity.flViewPagerLayout = null;
        activity.viewPager = null;
        activity.indicator = null;
        activity.tvGameContent = null;
        activity.tvIxneLorID = null;
        activity.tvRecharge = null;
        activity.tvPrice = null;
        activity.tvGoldNum = null;
        activity.tvDesignatedUser = null;
        activity.tvXhDays = null;
        activity.tvShowTime = null;
        activity.tvDesc = null;
        activity.ivGameIcon = null;
        activity.ivTuijian = null;
        activity.tvTitle = null;
        activity.tvDiscount = null;
        activity.layoutTag = null;
        activity.tvOtherInfo = null;
        activity.tvBriefContent = null;
        activity.downloadButton = null;
        activity.tvGameArea = null;
        activity.tvTwoLevelPwd = null;
        activity.ivCheck = null;
        activity.cardView = null;
        activity.tvMore = null;
        activity.recyclerView = null;
        activity.tvMoreConsumer = null;
        activity.llMoreConsumer = null;
        activity.scrollView = null;
        activity.ivCollection = null;
        activity.btnBuySell = null;
        activity.btnDelete = null;
        activity.llAction = null;
        activity.rootView = null;
        activity.platformContainer = null;
        activity.tvResult = null;
        activity.tvRemark = null;

        // Each listener captures the activity, so removing it cuts the link from the view back to
        // the activity; nulling the stored reference then drops the view from this binder.
        ivKefuView.setOnClickListener(null);
        ivKefuView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivQuestionView.setOnClickListener(null);
        ivQuestionView = null;
        cardViewView.setOnClickListener(null);
        cardViewView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        tvMoreConsumerView.setOnClickListener(null);
        tvMoreConsumerView = null;
        ivCollectionView.setOnClickListener(null);
        ivCollectionView = null;
        btnBuySellView.setOnClickListener(null);
        btnBuySellView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        // ivBack comes last; with no activity field, this is the only place its listener is
        // cleared.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }

}
