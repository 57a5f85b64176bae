/*
 * Loads an emoji table from the emoji.txt asset into shared static collections and turns emoji
 * codes in text into image spans. loadEmojis must run first: it sets the asset manager that the
 * span methods open bitmaps with, and it fills the key-to-path map that replaceEmojis looks up.
 */
package app.expression;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import app.net.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiLoader {

    public static AssetManager assets;
    public static List<EmojiEntry> emojiEntries = new ArrayList<>();
    public static HashMap<String, String> emojiPathMap = new HashMap<>();

    /**
     * Covers the whole content with one 30dp square image decoded from the asset path; null or
     * empty content returns null before any asset is opened.
     */
    public static SpannableString createEmojiSpan(Context context, String path, String content) throws IOException {
        if (content == null || "".equals(content)) {
            return null;
        }

        Bitmap bitmap;
        try (InputStream is = assets.open(path)) {
            bitmap = BitmapFactory.decodeStream(is);
        }
        Bitmap bitmapNew = Bitmap.createScaledBitmap(bitmap,
                AppUtils.dp2px(context, 30.0F), AppUtils.dp2px(context, 30.0F), true);
        ImageSpan span = new ImageSpan(context, bitmapNew);
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Each call spans at most one match at or after start, then recurses with a fresh matcher from
     * the end of that span, so each later emoji is handled one level deeper; a key missing from
     * the map is skipped and the search continues.
     */
    public static void replaceEmojis(Context context, SpannableString s, Pattern pattern, int start) throws Exception {
        Matcher matcher = pattern.matcher(s);
        while (matcher.find()) {
            String key = matcher.group(1);
            if (matcher.start() < start) {
                continue;
            }

            String path = emojiPathMap.get(key); // 得到要插入的表情的路径
            if (path == null || "".equals(path)) {
                continue;
            }

            Bitmap bitmap;
            try (InputStream is = assets.open(path)) {
                bitmap = BitmapFactory.decodeStream(is);
            }
            Bitmap bitmapNew = Bitmap.createScaledBitmap(bitmap,
                    AppUtils.dp2px(context, 50.0F), AppUtils.dp2px(context, 50.0F), true);
            ImageSpan span = new ImageSpan(bitmapNew);
            // The span covers the captured key plus three more characters from the match start;
            // e.g. a match at 4 with a two-character key spans 4 to 9, exclusive.
            int end = matcher.start() + key.length() + 3;
            s.setSpan(span, matcher.start(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (end < s.length()) {
                // 如果整个字符串还未验证完，则继续
                replaceEmojis(context, s, pattern, end);
            }
            break;
        }
    }

    public static void loadEmojis(Context context) {
        List<String> lines = null;
        try {
            lines = new ArrayList<>();
            assets = context.getResources().getAssets();
            InputStream is = assets.open("emoji.txt");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error nothing is added to the map or the list.
            lines = null;
        }

        if (lines != null) {
            for (String line : lines) {
                EmojiEntry entry = new EmojiEntry();
                // Each line must hold a file name and a key separated by a comma; e.g.
                // "a.png,smile" maps smile to a.png.
                String[] strings = line.split(",");
                // A repeated key overwrites its map entry but still adds another list entry, and
                // calling loadEmojis again appends to the existing list.
                emojiPathMap.put(strings[1], strings[0]);

                entry.key = strings[1];
                entry.fileName = strings[0];
                emojiEntries.add(entry);
            }
        }

    }
}
