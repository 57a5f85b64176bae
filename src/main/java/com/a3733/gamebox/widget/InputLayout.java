/*
 * A labeled form row made of a name label, an EditText, a TextView that mirrors the entered text,
 * an arrow icon and a divider line. XML attributes can set the hint, name, arrow drawable and
 * label width, and whether the arrow and line show. A text watcher copies every edit into the
 * mirror view and tells the optional listener whether the field is non-empty. Setting a click
 * listener switches the row to display mode, hiding the EditText and showing the mirror instead.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wxyx.gamebox.R;

public class InputLayout extends FrameLayout {

    /**
     * Called on every text change, not only when the field turns empty or non-empty.
     */
    public interface InputChangedListener {
        void onInputChanged(boolean hasInput);
    }

    public TextView nameView;
    public EditText editText;
    public ImageView arrowView;
    public TextView contentView;
    public View lineView;

    public InputChangedListener inputChangedListener;

    public InputLayout(Context context) {
        super(context);
        initViews(null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        Context context = getContext();
        View root = View.inflate(context, R.layout.item_input_layout, this);

        nameView = root.findViewById(R.id.tvName);
        editText = root.findViewById(R.id.etContent);
        contentView = root.findViewById(R.id.tvContent);
        arrowView = root.findViewById(R.id.ivArrow);
        lineView = root.findViewById(R.id.line);

        if (attrs != null) {
            // Attributes are read by their position in the InputLayout styleable array, so these
            // indices must follow that array's order.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.a3733.gamebox.R.styleable.InputLayout);
            CharSequence hint = typedArray.getText(1);
            CharSequence name = typedArray.getText(2);
            Drawable arrowDrawable =  typedArray.getDrawable(0);
            // The arrow and the line are shown by default when their attributes are absent.
            boolean isShowArrow = typedArray.getBoolean(4, true);
            boolean isShowLine = typedArray.getBoolean(5, true);
            float nameWidth = typedArray.getDimension(3, 0);
            typedArray.recycle();
            // A width of 0, which is also the default, keeps the label's width from its layout.
            if (nameWidth != 0) {
                nameView.getLayoutParams().width = (int) nameWidth;
            }

            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
                // The hint goes to both views so it appears whichever one is visible.
                contentView.setHint(hint);
            }
            if (!TextUtils.isEmpty(name)) {
                nameView.setText(name);
            }
            if (arrowDrawable != null) {
                arrowView.setImageDrawable(arrowDrawable);
            }

            // INVISIBLE keeps the arrow's space so the row does not shift, while the line uses
            // GONE and frees its space.
            arrowView.setVisibility(isShowArrow ? VISIBLE : INVISIBLE);
            lineView.setVisibility(isShowLine ? VISIBLE : GONE);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the mirror view in step, so display mode shows whatever was typed or set.
                contentView.setText(s);
                if (inputChangedListener != null) {
                    // Reports true for any non-empty text and is evaluated on each change.
                    inputChangedListener.onInputChanged(s.length() != 0);
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

    }

    public String getText() {
        // Reads the EditText, which holds the value in both modes.
        return editText.getText().toString();
    }

    public boolean isEmpty() {
        return editText.getText().length() == 0;
    }

    public void setEditable(boolean editable) {
        editText.setEnabled(editable);
        editText.setFocusable(false);
        editText.clearFocus();
        editText.setFocusableInTouchMode(false);
    }

    public void setText(String text) {
        if (text == null) {
            text = "";
        }
        editText.setText(text);
        // Setting text fires the watcher, which updates the mirror and the listener, and the
        // cursor then moves to the end. Turning null into an empty string above keeps the length
        // call valid.
        editText.setSelection(text.length());
    }

    public void setError(String error) {
        editText.setError(error);
    }

    public void setFocus() {
        editText.requestFocus();
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Display mode makes the row itself take clicks and show the mirror text, and nothing in
        // this class switches it back.
        editText.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
        super.setOnClickListener(l);
    }

    public void setOnInputChangedListener(InputChangedListener inputChangedListener) {
        this.inputChangedListener = inputChangedListener;
    }

    public void setShowArrow(boolean show) {
        arrowView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setShowLine(boolean show) {
        lineView.setVisibility(show ? VISIBLE : GONE);
    }

}
