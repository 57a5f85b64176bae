/*
 * Shows a bottom sheet listing comments for one game, loaded page by page from GameBoxApi into a
 * CommentDialogAdapter inside a paging recycler view. Only the three-argument constructor builds
 * the view, wires the close button, comment bar, load-more listener, keyboard watcher and sheet
 * callback, and requests page 1. The other two constructors only call super. The listener and
 * callback objects are given this dialog, whose page, sheetOffset and views are public fields.
 * show and dismiss notify an optional DialogListener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wxyx.gamebox.R;

import app.admin.KeyboardWatcher;
import app.admin.RecyclerHolder;
import app.dialog.listener.VideoBottomSheetCallback;
import app.dialog.listener.VideoBottomSheetListener;
import app.dialog.listener.VideoListLoadListener;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

public class VideoBottomSheetDialog extends BottomSheetDialog {

    public CommentDialogAdapter adapter;

    public Context context;

    /**
     * Reset to zero on each show.
     */
    public float sheetOffset = 0.0f;

    public DialogListener dialogListener;

    public BeanGame game;

    public RecyclerHolder scrollHelper;

    public VideoBottomSheetDialog(Context context) {
        super(context);
    }

    public VideoBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * context must be an Activity, because it is cast for the adapter, the keyboard watcher, the
     * API call and the login screen.
     */
    public VideoBottomSheetDialog(Context context, BeanGame game, int theme) {
        super(context, theme);
        this.context = context;
        this.game = game;
        setCanceledOnTouchOutside(true);
        // ADJUST_NOTHING keeps the sheet from resizing or panning when the keyboard opens;
        // keyboard changes go to VideoBottomSheetListener instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        scrollHelper = new RecyclerHolder();

        //1、视图相关
        View rootView = View.inflate(this.context, R.layout.dialog_bottomsheet, null);
        ImageView ivClose = rootView.findViewById(R.id.dialog_bottomsheet_iv_close);
        recyclerView = rootView.findViewById(R.id.dialog_bottomsheet_rv_lists);
        emptyLayout = rootView.findViewById(R.id.emptyLayout);
        RelativeLayout rlComment = rootView.findViewById(R.id.rl_comment);
        ivClose.setOnClickListener(v -> dismiss());
        rlComment.setOnClickListener(this::onCommentClick);

        adapter = new CommentDialogAdapter((Activity) this.context, game);
        recyclerView.setOnLoadingListener(new VideoListLoadListener(this));
        recyclerView.attach(null, emptyLayout, null);
        recyclerView.setAdapter(adapter);
        adapter.setRecyclerView(recyclerView);
        // The holder's scroll listener is attached only if the holder already has one at this
        // point; a listener set later is not added by this code.
        if (scrollHelper != null) {
            scrollHelper.recyclerView = recyclerView;
            if (scrollHelper.scrollListener != null) {
                recyclerView.addOnScrollListener(scrollHelper.scrollListener);
            }
        }

        new KeyboardWatcher((Activity) this.context, new VideoBottomSheetListener(this));

        //2、设置
        setContentView(rootView);
        // from() needs the sheet container, which becomes rootView's parent only after
        // setContentView, so this order is required.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
        // Peek height equals the screen height, so the collapsed sheet is as tall as the screen
        // allows.
        behavior.setPeekHeight(context.getResources().getDisplayMetrics().heightPixels);
        behavior.setBottomSheetCallback(new VideoBottomSheetCallback(this, behavior));

        //3、数据
        page = 1;
        loadComments(game, 1);
    }

    public HMRecyclerView recyclerView;
    public HMEmptyLayout emptyLayout;

    public int page = 1;
    /**
     * Requests 20 comments for the given page of the game. On success the page is added to the
     * adapter and page goes up by one, so the first load leaves page at 2. onOk gets whether the
     * page held any comments, along with the empty-state text. A failure hands the error code and
     * message to the list.
     */
    public final void loadComments(BeanGame gameRec, int newPage) {
        GameBoxApi.instance.getCommentsBySource(gameRec.getId(), "0", newPage, 20, ((Activity) context), new ApiCallback() {
            @Override
            public void onFailure(int error, String msg) {
                recyclerView.onNg(error, msg);
            }

            @Override
            public void onSuccess(Object o) {
                JBeanCommentList.DataBean pageBean = ((JBeanCommentList) o).getData();
                adapter.addItems(pageBean, newPage);
                page++;
                recyclerView.onOk(pageBean.getComments().size() > 0, "(⊙ω⊙) 就等你的精彩点评了！");
            }
        });
    }

    public void onCommentClick(View view){
        // Logged-out users are sent to the login screen, and the comment input is not opened.
        if (!AccountManager.instance.isLoggedIn()){
            LoginActivity.startForResult((Activity) context);
            return;
        }
        this.adapter.initInputTextMsgDialog(null,false,-1);
    }

    @Override
    public void dismiss() {
        // The listener hears of the dismiss only after the sheet has closed, including closes from
        // the close button.
        super.dismiss();
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void show() {
        super.show();
        sheetOffset = 0.0f;
        if (dialogListener != null) {
            dialogListener.onShow();
        }
    }

    public interface DialogListener {
        void onShow();

        void onDismiss();
    }
}
