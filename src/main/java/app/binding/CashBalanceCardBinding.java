/*
 * Holds typed references to the logo image and the two text views of the cash balance card layout,
 * together with its frame-layout root. inflate creates the layout and hands it to bind. bind looks
 * up each child by id and builds the binding only after every lookup succeeds, so a binding never
 * holds a null view. Callers either inflate a fresh card or bind a view that already holds this
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;

/**
 * A view binding class for the view <code>@layout/view_cash_balance_card</code>.
 */
public final class CashBalanceCardBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to TrackFrameLayout; bind fails with ClassCastException if the
     * view is of another type.
     */
    @NonNull
    private final TrackFrameLayout root;

    @NonNull
    public final ImageView brandLogo;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private CashBalanceCardBinding(
            @NonNull TrackFrameLayout root,
            @NonNull ImageView brandLogo,
            @NonNull TextView content,
            @NonNull TextView title
    ) {
        this.root = root;
        this.brandLogo = brandLogo;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public TrackFrameLayout getRoot() {
        return root;
    }

    /**
     * The parent is passed to the inflater so the root gets layout params from it, but the
     * inflater never attaches it. Attaching is done by addView only when attachToParent is true,
     * and that case needs a non-null parent.
     */
    @NonNull
    public static CashBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_cash_balance_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id last searched, so breaking out of the labeled block on a null lookup
     * leaves it naming the first missing view. For example, if brandLogoRoundImageView and
     * contentTv are found but titleTv is not, the exception message ends with the resource name of
     * titleTv.
     */
    @NonNull
    public static CashBalanceCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ImageView brandLogo;
            id = R.id.brandLogoRoundImageView;
            brandLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            TextView content;
            id = R.id.contentTv;
            content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            TextView title;
            id = R.id.titleTv;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CashBalanceCardBinding((TrackFrameLayout) rootView, brandLogo, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
