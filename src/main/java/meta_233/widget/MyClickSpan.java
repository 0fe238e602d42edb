package meta_233.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link drawn in its own colour, underlined or not. Callers override onClick for the action.
 */
public class MyClickSpan extends ClickableSpan {
    private final int mColor;
    private final boolean mUnderline;

    public MyClickSpan(Context context, int color, boolean underline) {
        mColor = color;
        mUnderline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // This replaces ClickableSpan's default, which takes the link colour and always
        // underlines.
        ds.setColor(mColor);
        ds.setUnderlineText(mUnderline);
    }

    @Override
    public void onClick(View widget) {
    }
}
