package base;

import android.view.View;
import android.widget.TextView;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;

/**
 * Base holder of a chat item that shows one text view (the message text view of BaseViewHolder).
 */
public abstract class BaseTextViewHolder extends BaseViewHolder {

    /** The item's text view; the same view as messageText. */
    protected TextView messageView;

    public BaseTextViewHolder(View itemView) {
        super(itemView);
        messageView = messageText;
    }

    /** Shows the text as BaseViewHolder.setMessageText does (HTML rendered, else as given). */
    public void renderText(String text) {
        setMessageText(text);
    }

    /** Sets what a screen reader reads for the item; each holder writes its own. */
    public void describeForAccessibility() {
    }
}
