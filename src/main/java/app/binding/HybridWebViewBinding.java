/*
 * Exposes the views of the hybrid web view layout inside a ConstraintLayout root: a
 * NestedScrollWebView, an error text, a reload button and a progress bar. inflate builds the
 * layout and passes it to bind. bind resolves the four children by id in order and throws on the
 * first one missing, so callers get either a complete binding or an exception naming the absent
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

public final class HybridWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final NestedScrollWebView webView;

  private HybridWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull ProgressBar progressBar, @NonNull Button reloadButton,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HybridWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent supplies layout params only. The
    // explicit addView handles attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_hybrid_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybridWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from layout ids here: errorText comes from errorTextView, and
      // progressBar comes from progressBarBehindWebview. Layout changes must therefore be tracked
      // by these lookups, not by the field names.
      id = R.id.errorTextView;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progressBarBehindWebview;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      Button reloadButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.webView;
      NestedScrollWebView webView = (NestedScrollWebView) ViewBindings.findChildViewById(rootView,
          id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported before a wrong
      // root type would be.
      return new HybridWebViewBinding((ConstraintLayout) rootView, errorText, progressBar,
          reloadButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
