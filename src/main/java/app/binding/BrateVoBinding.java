package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

/**
 * The View binding class for a fragment
 * <p>
 * Used for content of {@code fragment_cash_settings}
 */
public final class BrateVoBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from casting rootView in bind, so the layout's root must be a
     * FrameLayout.
     */
    private final FrameLayout root;



    /**
     * View from {@code app/src/main/res/layout/fragment_cash_settings.xml}
     */
    public final CSAlert csAlert;



    /**
     * View from {@code app/src/main/res/layout/fragment_cash_settings.xml}
     */
    public final CSLoading csLoading;



    /**
     * View from {@code app/src/main/res/layout/fragment_cash_settings.xml}
     */
    public final RecyclerView menuRecyclerView;



    /**
     * View from {@code app/src/main/res/layout/fragment_cash_settings.xml}
     */
    public final MessageLoadLayout messageLoadLayout;



    /**
     * View from {@code app/src/main/res/layout/fragment_cash_settings.xml}
     */
    public final CashToolbar toolbar;


    /**
     * Reached only through bind, after all five lookups succeeded.
     */
    private BrateVoBinding(FrameLayout root, CSAlert csAlert, CSLoading csLoading,
                                RecyclerView menuRecyclerView, MessageLoadLayout messageLoadLayout,
                                CashToolbar toolbar) {
        this.root = root;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.menuRecyclerView = menuRecyclerView;
        this.messageLoadLayout = messageLoadLayout;
        this.toolbar = toolbar;
    }


    /**
     *
     * Returns the root view of the layout.
     *
     * @return The root {@link FrameLayout} view.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Binds the provided {@link View} to a new instance of {@code BrateVoBinding}.
     *
     * @param rootView The root view to bind.
     * @return A new {@code BrateVoBinding} instance.
     * @throws NullPointerException If any required view is missing.
     */
    @NonNull
    public static BrateVoBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so that the failure path can name it.
        int id;
        // Leaving this block by break means a view was missing. Leaving it by return means all
        // five were found.
        missingId: {
            id = R.id.csAlert;
            // The lookups run in declaration order, so when several views are absent only the
            // first one, csAlert before the others, is reported.
            CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
            if (csAlert == null) {
                break missingId;
            }

            id = R.id.csLoading;
            CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
            if (csLoading == null) {
                break missingId;
            }

            id = R.id.menuRecyclerView;
            RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (menuRecyclerView == null) {
                break missingId;
            }

            id = R.id.messageLoadLayout;
            MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLoadLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast is unchecked until here. A non-FrameLayout root throws ClassCastException.
            return new BrateVoBinding((FrameLayout) rootView, csAlert, csLoading, menuRecyclerView,
                    messageLoadLayout, toolbar);
        }
        // Turns the numeric id into its resource name so that the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     *
     * Inflates the layout and returns a new {@code BrateVoBinding} instance.
     *
     * @param inflater The LayoutInflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return The inflated {@code BrateVoBinding}.
     */
    @NonNull
    public static BrateVoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root and still
        // applies parent's layout params. parent must be non-null in both branches.
        View root = inflater.inflate(R.layout.fragment_cash_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws after the root has already been added to parent.
        return bind(root);
    }
}
