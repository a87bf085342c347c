package base;

import android.view.View;
import android.view.ViewGroup;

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

}
