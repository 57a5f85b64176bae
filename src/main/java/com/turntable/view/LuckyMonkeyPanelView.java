/*
 * Builds a 3x3 board in code with an empty view in the centre and lists the eight outer cells in
 * clockwise highlight order. startGame posts stepTask on a main-looper Handler. Each step moves
 * the highlight one cell on and, while running, shortens the delay. After tryToStop, each step
 * lengthens the delay until it reaches STOP_SPEED and the highlight lands on the requested cell;
 * then the game ends and the listener is called. reset and detaching from the window remove
 * pending steps. currentIndex is kept between rounds.
 */
package com.turntable.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import app.turntable.KeyValuePair;
import app.turntable.ui.FocusListener;
import app.turntable.ui.LayoutSizeRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * The gold turntable: eight prize cells round a 3x3 board (the middle cell is left free for the
 * draw button). startGame runs a highlight round the cells; tryToStop(index) slows it down and
 * stops it on that cell, then the game listener is told.
 */
public class LuckyMonkeyPanelView extends FrameLayout {

    public interface GameListener {
        void onGameEnd();
    }

    /** Cells of the 3x3 board in the order the highlight visits them (clockwise from top left). */
    public static final int[][] CELL_ORDER = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}, {2, 1}, {2, 0}, {1, 0}};
    /**
     * Delays in ms between steps: DEFAULT_SPEED is the starting delay, MIN_SPEED the shortest, and
     * STOP_SPEED the longest, which must be reached before a stop.
     */
    public static final int DEFAULT_SPEED = 150;
    public static final int MIN_SPEED = 50;
    public static final int STOP_SPEED = 300;

    public RelativeLayout rlBg;
    public LinearLayout llBg;
    /**
     * A cell's index in this list is both its highlight position and its prize index for init and
     * tryToStop.
     */
    public final List<PanelItemView> itemViews = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Checked at the top of each step; once false, a step that still runs does nothing.
     */
    public volatile boolean isRunning;
    public boolean isTryToStop;
    /**
     * Starts at 0 and is reset neither by reset nor by startGame, so a new round continues from
     * where the last one stopped.
     */
    public int currentIndex;
    public int stayIndex;
    public int currentSpeed = DEFAULT_SPEED;
    public GameListener gameListener;

    /**
     * A single Runnable instance lets removeCallbacks cancel whatever step is pending.
     */
    public final Runnable stepTask = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public LuckyMonkeyPanelView(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rlBg = new RelativeLayout(context);
        GradientDrawable panelBg = new GradientDrawable();
        panelBg.setColor(0xFFFF6A3D);
        panelBg.setCornerRadius(dp(12));
        rlBg.setBackground(panelBg);
        addView(rlBg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        llBg = new LinearLayout(context);
        llBg.setOrientation(LinearLayout.VERTICAL);
        rlBg.addView(llBg, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        PanelItemView[][] board = new PanelItemView[3][3];
        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            // Zero height with weight 1 gives each of the three rows an equal share of the height.
            llBg.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            for (int column = 0; column < 3; column++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                lp.setMargins(dp(3), dp(3), dp(3), dp(3));
                // The centre gets a plain View to keep the grid's spacing. board[1][1] stays null,
                // and CELL_ORDER never names it.
                if (row == 1 && column == 1) {
                    line.addView(new View(context), lp);
                } else {
                    PanelItemView item = new PanelItemView(context);
                    board[row][column] = item;
                    line.addView(item, lp);
                }
            }
        }
        // Turns the clockwise order into views: for example, itemViews.get(3) is row 1, column 2,
        // the middle cell on the right.
        for (int[] cell : CELL_ORDER) {
            itemViews.add(board[cell[0]][cell[1]]);
        }
        // Board and cells are made square once their widths are known.
        post(new LayoutSizeRunnable(this));
    }

    /**
     * The board takes all the width it is offered, also when the layout asks to wrap it.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only AT_MOST is turned into EXACTLY at the same size; EXACTLY and UNSPECIFIED pass
        // unchanged.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Prize names (key) and icon urls (value) for the cells, in the highlight's order.
     */
    public void init(List<KeyValuePair> contents) {
        // Goes over all eight cells. Missing or null pairs clear a cell, so with six pairs the
        // last two cells get no name and no icon.
        for (int i = 0; i < itemViews.size(); i++) {
            KeyValuePair pair = contents != null && i < contents.size() ? contents.get(i) : null;
            itemViews.get(i).setContent(pair == null ? null : pair.key, pair == null ? null : pair.value);
        }
    }

    public void setGameListener(GameListener gameListener) {
        this.gameListener = gameListener;
    }

    public boolean isGameRunning() {
        return isRunning;
    }

    public void startGame() {
        // A start while a round is running is ignored.
        if (isRunning) {
            return;
        }
        isRunning = true;
        isTryToStop = false;
        currentSpeed = DEFAULT_SPEED;
        // Drops any pending step before posting, so only one chain of steps runs.
        handler.removeCallbacks(stepTask);
        handler.postDelayed(stepTask, currentSpeed);
    }

    /**
     * Asks the running highlight to slow down and stop on the cell at position (as given to init).
     */
    public void tryToStop(int position) {
        // The position is clamped: -1 becomes 0 and 9 becomes 7. The stop happens later, in step.
        stayIndex = itemViews.isEmpty() ? 0 : Math.max(0, Math.min(itemViews.size() - 1, position));
        isTryToStop = true;
    }

    /**
     * Clears the highlight and stops the game.
     */
    public void reset() {
        // Removes the pending step; isRunning false also stops a step that is already running.
        handler.removeCallbacks(stepTask);
        isRunning = false;
        isTryToStop = false;
        currentSpeed = DEFAULT_SPEED;
        for (PanelItemView item : itemViews) {
            item.setFocus(false);
        }
    }

    /**
     * While running freely, the delay drops by 10 ms per step, from 150 down to 50 after ten
     * steps. After tryToStop, it grows by 25 ms per step, so from 50 it reaches 300 after ten
     * steps. Only then does a step that lands on stayIndex end the game, which can take up to
     * seven more steps at 300 ms.
     */
    public final void step() {
        if (!isRunning) {
            return;
        }
        itemViews.get(currentIndex).setFocus(false);
        // Wraps around: index 7 goes to 0.
        currentIndex = (currentIndex + 1) % itemViews.size();
        itemViews.get(currentIndex).setFocus(true);

        if (isTryToStop) {
            // The speed is checked before it is raised, so the step that first raises the delay to
            // 300 still moves on once more.
            if (currentSpeed >= STOP_SPEED && currentIndex == stayIndex) {
                // The highlight stays on the stopped cell until reset clears it.
                isRunning = false;
                isTryToStop = false;
                if (gameListener != null) {
                    gameListener.onGameEnd();
                }
                return;
            }
            currentSpeed = Math.min(STOP_SPEED, currentSpeed + 25);
        } else {
            currentSpeed = Math.max(MIN_SPEED, currentSpeed - 10);
        }
        handler.postDelayed(stepTask, currentSpeed);
    }

    @Override
    public void onDetachedFromWindow() {
        // Keeps steps from running on a view that is no longer in a window.
        handler.removeCallbacks(stepTask);
        super.onDetachedFromWindow();
    }

    /**
     * One prize cell: icon over name; the highlighted cell is lit.
     */
    public static class PanelItemView extends LinearLayout implements FocusListener {
        public final ImageView ivIcon;
        public final TextView tvName;
        /**
         * Each cell has its own drawable, whose fill colour setFocus changes in place.
         */
        public final GradientDrawable background = new GradientDrawable();

        public PanelItemView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            setBackground(background);
            ivIcon = new ImageView(context);
            ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
            addView(ivIcon, new LayoutParams(size, size));
            tvName = new TextView(context);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvName.setTextColor(0xFF8B4513);
            tvName.setSingleLine(true);
            tvName.setEllipsize(TextUtils.TruncateAt.END);
            tvName.setGravity(Gravity.CENTER);
            addView(tvName, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Every cell starts unlit.
            setFocus(false);
        }

        public void setContent(String name, String iconUrl) {
            tvName.setText(name);
            // An empty url clears the icon, so a cell filled again loses its old icon.
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageLoader.displayImage(getContext(), iconUrl, ivIcon);
            } else {
                ivIcon.setImageDrawable(null);
            }
        }

        @Override
        public void setFocus(boolean focus) {
            background.setColor(focus ? 0xFFFFE066 : Color.WHITE);
            // Also sets the selected state, which the cell's views can react to.
            setSelected(focus);
        }
    }
}
