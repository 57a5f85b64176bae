/*
 * Builds its whole layout in code in onCreate: a white, rounded vertical card holding the
 * selectable message, a divider, and a row of two equal 48dp buttons. The window is made
 * transparent so only the card shows, and it is sized to 80% of the screen width. The texts are
 * fixed at construction. The click listener is read at click time, so setClicklistener works at
 * any point before a click.
 */
package cn.melsavio.libraries.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with a message and two buttons (confirm on the right, cancel on the left). Either button
 * closes it and then tells the click listener.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Told which button closed the dialog; both do nothing by default.
     */
    public interface ClickListenerInterface {
        default void doConfirm() {
        }

        default void doCancel() {
        }
    }

    public final String content;
    public final String confirmText;
    public final String cancelText;
    /**
     * May stay null; a click then just closes the dialog.
     */
    public ClickListenerInterface clickListener;
    /**
     * These views exist only after onCreate has run; before the dialog is first created they are
     * null.
     */
    public TextView tvContent;
    public TextView tvConfirm;
    public TextView tvCancel;

    public ConfirmDialog(Context context, String content, String confirmText, String cancelText) {
        super(context);
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public void setClicklistener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Converts dp to pixels at the current density and truncates the result. At density 3.0, dp(8)
     * is 24 and dp(48) is 144.
     */
    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which is called further down this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        tvContent = new TextView(getContext());
        tvContent.setText(content);
        tvContent.setTextColor(0xFF333333);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setPadding(dp(20), dp(24), dp(20), dp(24));
        tvContent.setTextIsSelectable(true);
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(getContext());
        line.setBackgroundColor(0xFFE5E5E5);
        // A fixed height of 1 is one pixel, not 1dp, so the divider stays a hairline at any
        // density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvCancel = button(getContext(), cancelText, 0xFF999999);
        tvConfirm = button(getContext(), confirmText, 0xFF1E90FF);
        // A width of 0 with weight 1 splits the row evenly: on a 300px-wide dialog each button
        // gets 150px.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the card's rounded corners show instead of
            // the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Example: on a 1080px-wide screen the dialog is 864px wide, and its height follows
            // the content.
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so the listener sees a closed dialog and can
                // open another one.
                dismiss();
                if (clickListener != null) {
                    clickListener.doConfirm();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.doCancel();
                }
            }
        });
    }

    /**
     * A dialog button: centred 15sp text in the given colour.
     */
    public static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
