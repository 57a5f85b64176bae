package com.a3733.gamebox.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxyx.gamebox.R;

/**
 * Dialog holding the list of guides to pick from (layout dialog_select_strategy: clStrategy, the
 * refreshable recyclerView with its empty layout and scroll-to-top button).
 */
public class SelectStrategyDialog extends AppCompatDialog {

    @BindView(R.id.clStrategy)
    public ConstraintLayout clStrategy;

    public SelectStrategyDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_select_strategy, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }
}
