package base;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calravex.R;

/**
 * Base holder of a chat bubble (an agent's or the brand's message): its text view with links, the
 * theme hook and the long-click preparation.
 */
public abstract class BaseBubbleViewHolder extends BaseTextViewHolder {

    /** The bubble's content beside its text (structured content, pictures); null in layouts without one. */
    protected ViewGroup contentContainer;

    public BaseBubbleViewHolder(View itemView) {
        super(itemView);
        contentContainer = itemView.findViewById(R.id.lpui_agent_structured_content_container);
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
