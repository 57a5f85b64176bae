/*
 * Binds comment and user data to list item views. buildEmojiText turns bracketed hex emoji codes
 * into characters and then lets EmojiLoader put images in place of named tokens. bindCommentView
 * uses it for the body and also fills the badge, time, capped counts and like handler.
 * bindUserView, reached directly or via bindRecommendUser and bindCommentUser, sets the avatar,
 * name colour, SVIP badge and icons, each with throttled taps.
 */
package app.comment.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.expression.EmojiLoader;
import app.image.ImageLoader;
import app.net.AppUtils;
import app.session.AccountManager;
import app.util.DateUtil;
import app.util.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentViews {
    /**
     * Matches a whole token such as [emoji:d83dde00]: four to eight hex digits between the colon
     * and the closing bracket.
     */
    public static Pattern EMOJI_PATTERN = Pattern.compile("\\[emoji:[a-fA-F0-9]{4,8}]");
    public static Pattern HEX_PATTERN = Pattern.compile("[a-fA-F0-9]{4}");


    /**
     * Content must be non-null, since Pattern.matcher throws on null.
     */
    public static SpannableString buildEmojiText(final Activity activity, String content) {
        LogUtil.verbose("a", "content -> " + content);
        Matcher emojiMatcher = EMOJI_PATTERN.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (emojiMatcher.find()) {
            String emoji = emojiMatcher.group(0);

            Matcher hexMatcher = HEX_PATTERN.matcher(emoji);
            String unicode = "";
            while (hexMatcher.find()) {
                String hex = hexMatcher.group(0);
                unicode = unicode + "\\u" + hex;
            }
            // With no four-digit group the token is not replaced; the next appendReplacement or
            // appendTail copies it through as written.
            if (!TextUtils.isEmpty(unicode)) {
                String unicodeString = AppUtils.unicodeDecode(unicode);
                LogUtil.debug("a", "replacement -> " + unicodeString);
                emojiMatcher.appendReplacement(sb, unicodeString);
            }
        }
        emojiMatcher.appendTail(sb);
        String emojiString = sb.toString();
        LogUtil.info("a", "emojiString -> " + emojiString);
        // A second decode runs on the whole string only when it starts with escape text.
        if (emojiString.startsWith("\\u")) {
            emojiString = AppUtils.unicodeDecode(emojiString);
        }

        // Fills the emoji table on first use so replaceEmojis has entries to match.
        if (AppUtils.isEmptyCollection(EmojiLoader.emojiEntries)) {
            EmojiLoader.loadEmojis(activity);
        }

        final SpannableString spannableString = new SpannableString(emojiString);
        // Matches image tokens of the form [/name], capturing the name.
        Pattern pat = Pattern.compile("\\[/([^\\]]+)\\]");
        // A failure here is logged and the text is still returned, so the comment still shows even
        // if an image token cannot be placed.
        try {
            EmojiLoader.replaceEmojis(activity, spannableString, pat, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }

        return spannableString;
    }


    /**
     * All views must be non-null; the reply and extra text are cleared and the time line is
     * replaced, so nothing from an earlier bind stays.
     */
    public static void bindCommentView(final Activity activity, BeanComment comment,
                                       EmojiTextView emojiTextView,
                                       TextView replyFuncTv,
                                       TextView extraTv,
                                       TextView extraTv1,
                                       TextView timeTv,
                                       TextView likeCountTv,
                                       TextView commentCountTv) {

        emojiTextView.setText(buildEmojiText(activity, comment.getContent()));

        extraTv.setVisibility(comment.isElite() ? View.VISIBLE : View.GONE);

        String createTime = DateUtil.formatFuzzyTime(activity, comment.getCreateTime());

        replyFuncTv.setText("");
        extraTv1.setText("");

        // Comments show the fuzzy creation time with the view's drawables removed; other entries
        // show the model text; null becomes empty either way.
        if (comment.isComments()) {
            timeTv.setCompoundDrawables(null, null, null, null);
            timeTv.setText(createTime == null ? "" : createTime);
        } else {
            timeTv.setText(comment.getModel() == null ? "" : comment.getModel());
        }

        int likeCount = comment.getSupportCount();
        String likeCountText;
        // Clamped for display: 0 or less gives 0 and 12000 gives 9999+; the reply count below caps
        // at 999, so 1000 gives 999+.
        if (likeCount <= 0) likeCountText = "0";
        else if (likeCount > 9999) likeCountText = "9999+";
        else likeCountText = String.valueOf(likeCount);
        likeCountTv.setText(likeCountText);

        // Every bind adds a subscription; throttleFirst passes only the first tap in each 500 ms
        // window, so a double tap sends one like.
        RxView.clicks(likeCountTv).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new LikeClickListener(comment, activity, likeCountTv));

        int commentCount = comment.getReplyCount();
        String commentCountText;
        if (commentCount <= 0) commentCountText = "0";
        else if (commentCount > 999) commentCountText = "999+";
        else commentCountText = String.valueOf(commentCount);
        commentCountTv.setText(commentCountText);
    }

    /**
     * Priority is official, then SVIP, then the fallback; getOfficialColor differs only in falling
     * back to black, and it is the one setNameColor uses.
     */
    public static int getDefaultNameColor(Resources resources, BeanUser user) {
        return resources.getColor(user.getIsOfficial() ? R.color.red_normal : user.getIsSvip() ? R.color.index_orange : R.color.color_53BBDB);
    }

    public static int getOfficialColor(Resources resources, BeanUser user) {
        return resources.getColor(user.getIsOfficial() ? R.color.red_normal : user.getIsSvip() ? R.color.index_orange : R.color.black);
    }

    public static void setNameColor(Resources resources, BeanUser user, TextView nameTv) {
        nameTv.setTextColor(getOfficialColor(resources, user));
    }

    public static void bindUserView(
            final Activity activity,
            final BeanUser user,
            final ImageView avatarIv, TextView nameTv,
            final View svipIv,
            final ExpIcon expIcon,
            final RichIcon richIcon) {
        // A null user leaves all views untouched; each view argument is optional and is skipped
        // when null.
        if(user == null) return ;
        if (avatarIv != null) {
            ImageLoader.displaySmall(activity, user.getAvatar(), avatarIv);
            RxView.clicks(avatarIv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Opens the viewer only when the signed-in account, not the shown user, is
                    // official.
                    if (AccountManager.instance.isOfficial()) {
                        ImageViewerActivity.start(activity, avatarIv, user.getAvatar());
                    }
                }
            });
        }
        if (nameTv != null) {
            setNameColor(activity.getResources(), user, nameTv);
            nameTv.setText(user.getNickname());
        }
        if (svipIv != null) {
            svipIv.setVisibility(user.getIsSvip() ? View.VISIBLE : View.GONE);
        }
        if (expIcon != null) {
            // Both icons get the user's data and text size 10; taps open AppUtils.openExpHelp or
            // openPayHelp at most once per second.
            expIcon.setData(activity, user);
            expIcon.setTextSize(10);
            RxView.clicks(expIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    AppUtils.openExpHelp(activity);
                }
            });
        }
        if (richIcon != null) {
            richIcon.setData(activity, user);
            richIcon.setTextSize(10);
            RxView.clicks(richIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    AppUtils.openPayHelp(activity);
                }
            });
        }
    }


    public static void bindRecommendUser(
            final Activity activity,
            final JBeanPlayerRecommendList.DataBean.DataList list,
            ImageView avatarIv,
            TextView nameTv,
            View svipIv,
            final ExpIcon expIcon,
            final RichIcon richIcon) {
        // The item itself must be non-null; a null user inside it is handled by bindUserView, as
        // in bindCommentUser.
        bindUserView(activity, list.getUser(), avatarIv, nameTv, svipIv, expIcon, richIcon);
    }


    public static void bindCommentUser(
            final Activity activity,
            final BeanComment beanComment,
            ImageView avatarIv,
            TextView nameTv,
            View svipIv,
            final ExpIcon expIcon,
            final RichIcon richIcon) {
        bindUserView(activity, beanComment.getUser(), avatarIv, nameTv, svipIv, expIcon, richIcon);
    }
}
