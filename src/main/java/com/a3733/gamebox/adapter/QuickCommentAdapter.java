/*
 * Offers a list of ready-made comment phrases and keeps the user's list in an encoded JSON file
 * under the app's files directory. The constructor reads and decodes that file and falls back to
 * seven built-in phrases when reading fails or yields nothing. getView renders each phrase as a
 * plain padded TextView. setData replaces the list, saves it, and refreshes the view.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import common.ui.ViewUtils;

import app.adapter.listener.StringListTypeToken;
import app.net.AppUtils;
import app.util.FileUtils;
import app.util.GsonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class QuickCommentAdapter extends BaseAdapter {

    public Context context;
    /**
     * Padding applied on every side of each row, converted from 12 dp to pixels.
     */
    public int padding = ViewUtils.dp2px(12.0F);
    public List<String> comments;
    public String filePath;

    public QuickCommentAdapter(Activity context) {
        this.context = context;

        filePath = context.getFilesDir().getAbsolutePath() + "/quick_common.json";
        List<String> list = null;
        // Any failure, such as the file not existing yet or not decoding or parsing, is printed
        // and leaves list null, which triggers the defaults below.
        try {
            FileInputStream inputStream = new FileInputStream(filePath);
            String json = FileUtils.readStream(inputStream);
            json = AppUtils.decode(json);
            list = GsonUtils.getGson().fromJson(json, new StringListTypeToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        comments = list;

        // The defaults are only held in memory, and nothing is written to the file until setData
        // is called.
        if (comments == null || comments.isEmpty()) {
            comments = new ArrayList<>();
            comments.add("小萌新前来报到，各位大佬们、小姐姐们请多关照！");
            comments.add("游戏好好玩啊，有没有人一起组队玩。");
            comments.add("游戏太难玩了，求大佬们分享攻略~");
            comments.add("来趣玩宝，每日签到评论都能赚取金币~");
            comments.add("好喜欢趣玩宝，每天都有好玩的破解手游上线。");
            comments.add("趣玩宝里个个都是人才，说话又好听，超喜欢在里面的。");
            comments.add("我发誓，等我水到钻石了，一定认真写攻略~");
        }
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        // Recycled rows are reused as TextViews, so only the text changes and the colour, size and
        // padding set at creation are kept.
        if (convertView == null) {
            textView = new TextView(context);
            textView.setTextColor(0xFF000000);
            textView.setTextSize(15);
            textView.setPadding(padding, padding, padding, padding);
        } else {
            textView = (TextView) convertView;
        }
        textView.setText(comments.get(position));
        return textView;
    }

    public void setData(List<String> list) {
        // A null or empty list is ignored, so the current phrases and the saved file stay
        // unchanged.
        if (list != null && !list.isEmpty()) {
            saveQuickList(list);
            comments = list;
            notifyDataSetChanged();
        }
    }

    public void saveQuickList(List<String> list) {
        // Serialises the list with Gson, encodes it with AppUtils.encode, and overwrites the file
        // that the constructor decodes with AppUtils.decode.
        if (list != null && !list.isEmpty()) {
            String json = GsonUtils.getGson().toJson(list);
            json = AppUtils.encode(json);
            FileUtils.writeStringToFile(json, new File(filePath));
        }
    }
}
