/*
 * Builds an emoji picker: a six-column grid whose cells show emoji images read from the app's
 * assets, and whose taps edit an attached EditText. The constructor fills the static
 * EmojiLoader.emojiEntries list only when it is empty, then hands that same list to FaceAdapter.
 * Each cell's click either appends an "[/key]" tag built as an image span or, for cell 23, deletes
 * back from the cursor. Taps do nothing until setEditText supplies a target, and the target can be
 * changed later because the click handler reads the field on each click.
 */
package com.a3733.gamebox.cyan.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.net.AppUtils;
import app.expression.EmojiEntry;
import app.expression.EmojiLoader;

public class FaceLayout extends RelativeLayout {

    /**
     * Same list object as EmojiLoader.emojiEntries; the adapter indexes it by grid position for
     * both the image file and the key.
     */
    public List<EmojiEntry> faces;
    public GridView gridView;
    /**
     * Target of inserts and deletes; while it is null, cell clicks return without doing anything.
     */
    public EditText editText;
    public Context context;

    /**
     * Can be called before or after the grid is shown, since handlers read this field at click
     * time rather than capturing it.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public FaceLayout(Context context) {
        super(context);
        this.context = context;

        // Loads emojis only on first use; later layouts reuse the already loaded static list.
        if (AppUtils.isEmptyCollection(EmojiLoader.emojiEntries)) {
            EmojiLoader.loadEmojis(context);
        }
        faces = EmojiLoader.emojiEntries;

        gridView = new GridView(this.context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(layoutParams);

        FaceAdapter faceAdapter = new FaceAdapter(this.context, faces);
        gridView.setAdapter(faceAdapter);

        // Six columns means position 23 is the last cell of the fourth row.
        gridView.setNumColumns(6);
        gridView.setBackgroundColor(Color.TRANSPARENT);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(AppUtils.dp2px(context, 11.0F));
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setCacheColorHint(Color.TRANSPARENT);
        gridView.setPadding(AppUtils.dp2px(context, 5.0F), AppUtils.dp2px(context, 20.0F),
                AppUtils.dp2px(context, 5.0F), AppUtils.dp2px(context, 20.0F));
        // A transparent selector hides the default press highlight on cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setGravity(Gravity.CENTER);

        addView(gridView);
    }

    /**
     * One cell per entry in the list, and each cell's id is its position.
     */
    public class FaceAdapter extends BaseAdapter {

        public Context context;
        public List<EmojiEntry> faces;

        public FaceAdapter(Context context, List<EmojiEntry> faces) {
            this.context = context;
            this.faces = faces;
        }

        @Override
        public int getCount() {
            return faces.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh container is built on every call and convertView is not used, so each bind
            // reopens and decodes the asset and subscribes a new click stream.
            AssetManager am = context.getResources().getAssets();
            LinearLayout faceContainer = new LinearLayout(context);
            ImageView iv = new ImageView(context);
            try {
                // fileName is an asset path; if opening or closing fails the IOException is
                // printed and the cell keeps an empty ImageView, though it still gets a click
                // handler.
                InputStream is = am.open(faces.get(position).fileName);
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    // The stream is closed even when decoding throws.
                    is.close();
                }
                // Scales to a square of dp2px(40) pixels on each side, whatever the source bitmap
                // size.
                Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, AppUtils.dp2px(context, 40.0F), AppUtils.dp2px(context, 40.0F), true);
                iv.setImageBitmap(newBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            faceContainer.addView(iv);
            faceContainer.setGravity(Gravity.CENTER);

            // throttleFirst keeps only the first click in each 500 ms window, so a quick double
            // tap inserts one emoji.
            RxView.clicks(faceContainer)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            if (editText == null)
                                return;

                            // 第23格为删除键
                            if (position == 23) {
                                int selection = editText.getSelectionStart();
                                String text = editText.getText().toString();
                                // With the cursor at 0 there is nothing before it, so the delete
                                // key does nothing.
                                if (selection > 0) {
                                    // This checks the single character just before the cursor.
                                    // For example, "ab[/x]" with the cursor at 6 deletes from the
                                    // last "[" before it at 2, leaving "ab".
                                    String charBeforeCursor = text.substring(selection - 1, selection);
                                    if ("]".equals(charBeforeCursor)) {
                                        int start = text.lastIndexOf("[", selection - 1);
                                        // A "]" with no "[" anywhere before it falls through and
                                        // is deleted as a single character.
                                        if (start >= 0) {
                                            editText.getText().delete(start, selection);
                                            return;
                                        }
                                    }
                                    // Ordinary case: removes just the one character before the
                                    // cursor.
                                    editText.getText().delete(selection-1, selection);
                                }
                            } else {
                                // The tag is what the text actually holds, e.g. key "smile"
                                // becomes "[/smile]", which the delete branch above removes as one
                                // unit.
                                String key = "[/" + faces.get(position).key + "]";
                                try {
                                    // createEmojiSpan builds the span from the asset file and tag
                                    // text; if it throws IOException nothing is appended.
                                    SpannableString spannableString = EmojiLoader.createEmojiSpan(getContext(),
                                            faces.get(position).fileName, key);
                                    // TextView.append adds to the end of the text, not at the
                                    // cursor.
                                    editText.append(spannableString);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

            return faceContainer;
        }
    }
}
