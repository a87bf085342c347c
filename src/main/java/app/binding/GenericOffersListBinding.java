/*
 * Binds the generic offers list screen, whose root is a LinearLayout holding a MessageLoadLayout
 * and a RecyclerView. inflate creates the view tree and passes it to bind. bind checks that both
 * children exist before building the immutable binding, or throws NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.message.MessageLoadLayout;

/**
 * View binding for the {@code fragment_generic_offers_list} layout.
 */
public final class GenericOffersListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final MessageLoadLayout messageLoadLayout;

    @NonNull
    public final RecyclerView offersList;

    private GenericOffersListBinding(@NonNull LinearLayout root,
            @NonNull MessageLoadLayout messageLoadLayout, @NonNull RecyclerView offersList) {
        this.root = root;
        this.messageLoadLayout = messageLoadLayout;
        this.offersList = offersList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attach set to false and adding afterwards means bind receives the layout's
     * root rather than parent; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static GenericOffersListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_generic_offers_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * messageLoadLayout is looked up before offersListRv, so if both are absent the error names
     * messageLoadLayout.
     */
    @NonNull
    public static GenericOffersListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.messageLoadLayout;
            MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLoadLayout == null) {
                break missingId;
            }

            id = R.id.offersListRv;
            RecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
            if (offersList == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new GenericOffersListBinding((LinearLayout) rootView, messageLoadLayout,
                    offersList);
        }
        // Only the id left by the failing break reaches this line, for example R.id.offersListRv
        // when just the list is absent, and it is shown as its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
