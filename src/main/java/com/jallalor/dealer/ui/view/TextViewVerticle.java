/*
 * A TextSwitcher that cycles through a list of strings, each in a one-line TextView made by
 * makeView, optionally with an icon on its left. setTextList replaces the texts and icons and
 * shows the first one without animation. startAutoScroll then posts the mNext runnable on a
 * main-thread Handler, which advances mCurrent modulo the list size and reposts itself after
 * mStillTime while there are at least two texts. mScrolling records whether scrolling was asked
 * for, so attaching to a window restarts the timer and detaching only cancels it. A tap on a line
 * reports mCurrent, the index shown last, to the click listener.
 */
package com.jallalor.dealer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice ticker: each text stays for a while, then the next one scrolls up into its
 * place, round and round. Each line may carry an icon on its left.
 */
public class TextViewVerticle extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private float mTextSize = 14f;
    private int mPadding = 5;
    private int mTextColor = Color.BLACK;
    private long mStillTime = 3000;
    private final List<String> mTexts = new ArrayList<>();
    private final List<Integer> mIcons = new ArrayList<>();
    /**
     * Stays -1 until a text is shown, so taps before then report nothing.
     */
    private int mCurrent = -1;
    private boolean mScrolling;
    private OnItemClickListener mOnItemClickListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // A run with no texts, or after scrolling was turned off, does nothing and does not
            // repost.
            if (!mScrolling || mTexts.isEmpty()) {
                return;
            }
            // With 3 texts the indices go 0, 1, 2, 0 and so on; after setTextList mCurrent is 0,
            // so the first step shows index 1.
            showItem((mCurrent + 1) % mTexts.size());
            // With one text the same text is shown once more and the loop stops there.
            if (mTexts.size() > 1) {
                mHandler.postDelayed(this, mStillTime);
            }
        }
    };

    public TextViewVerticle(Context context) {
        this(context, null);
    }

    public TextViewVerticle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory builds the switcher's two TextViews, which showItem alternates between.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        style(t);
        t.setOnClickListener(v -> {
            if (mOnItemClickListener != null && mCurrent >= 0) {
                mOnItemClickListener.onItemClick(mCurrent);
            }
        });
        return t;
    }

    private void style(TextView t) {
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(mTextColor);
        // The gap between icon and text is the padding plus 8 px.
        t.setCompoundDrawablePadding(mPadding + 8);
    }

    /** Text size in sp, padding in px and colour of every line. */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = textColor;
        // Lines already made are restyled; lines made later pick up the new values in makeView.
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i));
        }
    }

    /** How long each text stays, in ms. */
    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    /** Duration of the scroll from one text to the next, in ms. */
    public void setAnimTime(long animDuration) {
        // The incoming text slides up from one full height below into place while the outgoing one
        // slides up by its own height, so the text moves upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * The texts, and their icons by the same index; when there are fewer icons than texts, the
     * last icon serves the rest. The first text is shown at once.
     */
    public void setTextList(List<String> texts, List<Integer> icons) {
        mTexts.clear();
        mIcons.clear();
        if (texts != null) {
            mTexts.addAll(texts);
        }
        if (icons != null) {
            mIcons.addAll(icons);
        }
        mCurrent = -1;
        if (!mTexts.isEmpty()) {
            // The animations are removed for the first show so the first text appears in place,
            // then restored for later steps.
            Animation in = getInAnimation();
            Animation out = getOutAnimation();
            setInAnimation(null);
            setOutAnimation(null);
            showItem(0);
            setInAnimation(in);
            setOutAnimation(out);
        }
    }

    private void showItem(int position) {
        mCurrent = position;
        // The icon goes on the view about to be shown, before setText swaps that view in.
        TextView next = (TextView) getNextView();
        // The icon index is clamped to the last icon, and 0 means no drawable; with icons [a, b]
        // and 4 texts, texts 2 and 3 both take b.
        int icon = mIcons.isEmpty() ? 0 : mIcons.get(Math.min(position, mIcons.size() - 1));
        next.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        setText(mTexts.get(position));
    }

    public void startAutoScroll() {
        mScrolling = true;
        // Removing any queued run first keeps repeated starts from running two timers.
        mHandler.removeCallbacks(mNext);
        mHandler.postDelayed(mNext, mStillTime);
    }

    public void stopAutoScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mNext);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer was cancelled on detach and restarts with a full still time.
        if (mScrolling) {
            mHandler.removeCallbacks(mNext);
            mHandler.postDelayed(mNext, mStillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // No run stays queued past detach; mScrolling is kept so that a reattach resumes
        // scrolling.
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
