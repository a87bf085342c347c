/*
 * Finds a content text, a link text and a new-tag text inside a ConstraintLayout root and holds
 * them in fields. bind builds an instance. A missing child makes it throw a NullPointerException
 * that names the first view not found.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class TextLinkBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout mRoot;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView newTagText;

    private TextLinkBinding(
        @NonNull ConstraintLayout root,
        @NonNull TextView content,
        @NonNull TextView link,
        @NonNull TextView newTag
    ) {
        this.mRoot = root;
        this.contentText = content;
        this.linkText = link;
        this.newTagText = newTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return mRoot;
    }

    @NonNull
    public static TextLinkBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves it holding the missing view's id.
        // The checks run content, then link, then newTag.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.calravex.R.id.link;
            TextView link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = com.calravex.R.id.newTag;
            TextView newTag = ViewBindings.findChildViewById(rootView, id);
            if (newTag == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // once all three children were found.
            return new TextLinkBinding((ConstraintLayout) rootView, content, link, newTag);
        }
        // getResourceName gives the package:type/entry form of the id used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
