package base;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Base holder of a chat bubble (an agent's or the brand's message): its text view with links, the
 * theme hook and the long-click preparation.
 */
public abstract class BaseBubbleViewHolder extends BaseTextViewHolder {

    public BaseBubbleViewHolder(View itemView) {
        super(itemView);
    }

    /** Before the copy menu shows: a text selection left from before is cleared. */
    protected void prepareLongClick() {
        clearSelection();
    }

    /** Whether the view's text holds a clickable link span. */
    protected boolean containsLinks(TextView textView) {
        CharSequence text = textView.getText();
        if (!(text instanceof Spanned)) {
            return false;
        }
        return ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0;
    }

    /** The theme is bound to the item; each bubble applies its own colours. */
    public void onBindTheme() {
    }
}
