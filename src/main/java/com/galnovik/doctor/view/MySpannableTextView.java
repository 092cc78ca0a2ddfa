/*
 * Shortens long text in a TextView to a collapsed form ending in a "查看全文 >" link, and builds an
 * expanded form ending in a "收起" link; clickable spans switch between the two. limitTextViewString
 * measures the text through getLastCharIndexForLimitTextView to find where the eleventh line would
 * begin, then chooses a cut point capped by textMaxNum. When question_order_id is above zero, a
 * three-character prefix is added and coloured. pos, isAnswer and question_order_id are read by
 * limitTextViewString, so their setters must run before it. Each toggle removes the view's click
 * listener and restores it 300 ms later.
 */
package com.galnovik.doctor.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.galnovik.doctor.eventbus.ContentCloseEvent;
import com.troy.cameralib.util.DisplayUtil;

import org.greenrobot.eventbus.EventBus;

/*点击展开/收起后先移除点击事件, 在300毫秒后重新添加点击事件*/
public class MySpannableTextView extends AppCompatTextView {

    /**
     * Used only through its getter and setter; limitTextViewString takes its text as a parameter
     * instead.
     */
    private String content;
    private boolean isAnswer;
    /**
     * A value above zero makes limitTextViewString add the answer or question prefix and colour
     * it.
     */
    private int question_order_id;
    /**
     * Carried by the ContentCloseEvent that is posted when the expanded text is collapsed.
     */
    private int pos;

    public int getPos() {
        return pos;
    }

    //用来标记条目的位置
    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public int getQuestion_order_id() {
        return question_order_id;
    }

    public void setQuestion_order_id(int question_order_id) {
        this.question_order_id = question_order_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MySpannableTextView(Context context) {
        super(context, null);
    }

    public MySpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 计算指定的TextView在最大行数内显示的字符长度，以实现"查看全文 并收起"功能.
     *
     * @param textView 用于测量文本的TextView
     * @param string   需要显示的文本
     * @param maxWidth 最大长度
     * @param maxLine  最大行数
     * @return 超出最大行数时为最后一行之前最后一个字符的索引, 否则为-1
     */
    private int getLastCharIndexForLimitTextView(TextView textView, String string, int
            maxWidth, int maxLine) {
        int result = -1;
        TextPaint textPaint = textView.getPaint();
        StaticLayout layout = new StaticLayout(string, textPaint, maxWidth, Layout
                .Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int lineCount = layout.getLineCount();
        if (lineCount > maxLine) {
            result = layout.getLineStart(maxLine) - 1;
        }
        return result;
    }

    /**
     * Kept so that the span handlers can reattach it after removing it for 300 ms.
     */
    View.OnClickListener onClickListener;

    public void limitTextViewString(String textSource, final int textMaxNum,
                                    final TextView author_tv, OnClickListener listener) {

        if (question_order_id > 0) {
            // Both prefixes are three characters long, which is why every colour span below covers
            // indexes 0 to 3.
            textSource = (isAnswer ? "回答：" : "提问：") + textSource;
        }
        onClickListener = listener;
        setOnClickListener(onClickListener);

        long start = System.currentTimeMillis();
        int lastChartIndex = -1;

        String textShort = null;//收起状态下的文字

        // This return happens after the click listener has already been replaced, but before any
        // text is set.
        if (author_tv == null) {
            return;
        }
        int maxWidthPx = author_tv.getWidth();
        // A width of 0 means author_tv has not been laid out yet, so the width is estimated as the
        // screen width minus 68 dp.
        if (maxWidthPx == 0) {
            maxWidthPx = (int) (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px
                    (getContext(), 68)); //屏幕宽度减去边距
        }

        int maxLineNum = 10; //最大显示行数
        if (question_order_id > 0) {
            lastChartIndex = getLastCharIndexForLimitTextView(author_tv, textSource, maxWidthPx,
                    maxLineNum);
        } else {
            lastChartIndex = getLastCharIndexForLimitTextView(author_tv, textSource, maxWidthPx,
                    maxLineNum);
        }

        // The text is shown whole, with no link, only when it fits within 10 lines and within
        // textMaxNum characters.
        if (lastChartIndex < 0 && textSource.length() <= textMaxNum) {
            if (question_order_id > 0) {
                SpannableString spannableString = new SpannableString(textSource);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#cc949b")), 0, 3, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                author_tv.setText(spannableString);
            } else {
                author_tv.setText(textSource);
            }
        } else {
            // Without this movement method, the ClickableSpans added below would not receive taps.
            author_tv.setMovementMethod(LinkMovementMethod.getInstance());
            // An index of -1 here means that only the character limit was exceeded; in both that
            // case and a longer line-based cut, textMaxNum becomes the cut point.
            if (lastChartIndex > textMaxNum || lastChartIndex < 0) {
                lastChartIndex = textMaxNum;
            }
            // A cut that falls on a newline is kept exactly; otherwise 12 more characters are
            // dropped so the ellipsis and link text fit, e.g. cut 229 leaves 217 characters.
            if (textSource.charAt(lastChartIndex) == '\n') {
                textShort = textSource.substring(0, lastChartIndex);
            } else {
                if (lastChartIndex > 12) {
                    textShort = textSource.substring(0, lastChartIndex - 12);
                }
            }
            // The expand link starts here, so it covers the "..." and the link text but none of
            // the kept text.
            int	 endIndex = textShort.length();

            SpannableString shortSpan;
            SpannableString longSpan;
            String shortString;
            String longString;
            if (question_order_id > 0) {
                 shortString = textShort + "..."+"查看全文 >";
            shortSpan = new SpannableString(shortString);
            shortSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#cc949b")), 0, 3, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
             longString = textSource + "..."+"收起";
            longSpan = new SpannableString(longString);
            longSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#cc949b")), 0, 3, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                shortString = textShort + "..."+"查看全文 >";
                shortSpan = new SpannableString(shortString);
                longString = textSource + "..."+"收起";
                longSpan = new SpannableString(longString);
            }

            final SpannableString finalShortSpan = shortSpan;
            final SpannableString finalLongSpan = longSpan;
            // Covers the appended "...收起", from textSource.length() to the end. A click puts the
            // short text on this view itself, not on author_tv, and posts a ContentCloseEvent
            // carrying pos.
            longSpan.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#cc949b"));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    setText(finalShortSpan);
                    EventBus.getDefault().post(new ContentCloseEvent(getPos()));
                    setOnClickListener(null);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setOnClickListener(onClickListener);
                        }
                    }, 300);
                }
            }, textSource.length(), longString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Covers "...查看全文 >". A click swaps in the long text on this view, and unlike
            // collapsing it posts no event.
            shortSpan.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#cc949b"));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    setText(finalLongSpan);
                    setOnClickListener(null);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setOnClickListener(onClickListener);
                        }
                    }, 300);
                }
            }, endIndex, shortString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The collapsed form is always what is shown first; the long form only appears after a
            // click.
            author_tv.setText(shortSpan);

        }

        // Logs how many milliseconds this call took.
        Log.i("info", "字符串处理耗时" + (System.currentTimeMillis() - start) + " ms");
    }

}
