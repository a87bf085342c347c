/*
 * Binds the eleven children of view_personal_loan_jaldelin_prompt: a button, a dollar slider with
 * min and max labels, an icon, header and description texts, a header layout, a title and two Flow
 * helpers. inflate adds the layout's views straight into parent and then runs bind on parent
 * itself. bind looks up each child by id in a fixed order and throws, naming the first one
 * missing. Unlike the other bindings here, bind applies no cast to its root, so any View type is
 * accepted.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.DollarSliderView;

/**
 * Binds the children of view_personal_loan_jaldelin_prompt after they are inflated straight into a
 * parent. The parent is the root here, so getRoot returns the view passed in, not a view of this
 * layout.
 */
public final class ViewPersonalLoanJaldelinPromptBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final DollarSliderView dollarSlider;

  @NonNull
  public final TextView dollarSliderMaxLabel;

  @NonNull
  public final TextView dollarSliderMinLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView promptDescription;

  /**
   * Flow is a ConstraintLayout helper and a View subclass, so it is found by id like any other
   * child.
   */
  @NonNull
  public final Flow promptFlow;

  @NonNull
  public final TextView promptHeader;

  @NonNull
  public final ConstraintLayout promptHeaderLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Flow titleFlow;

  private ViewPersonalLoanJaldelinPromptBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull DollarSliderView dollarSlider, @NonNull TextView dollarSliderMaxLabel,
      @NonNull TextView dollarSliderMinLabel, @NonNull ImageView icon,
      @NonNull TextView promptDescription, @NonNull Flow promptFlow, @NonNull TextView promptHeader,
      @NonNull ConstraintLayout promptHeaderLayout, @NonNull TextView title,
      @NonNull Flow titleFlow) {
    this.rootView = rootView;
    this.button = button;
    this.dollarSlider = dollarSlider;
    this.dollarSliderMaxLabel = dollarSliderMaxLabel;
    this.dollarSliderMinLabel = dollarSliderMinLabel;
    this.icon = icon;
    this.promptDescription = promptDescription;
    this.promptFlow = promptFlow;
    this.promptHeader = promptHeader;
    this.promptHeaderLayout = promptHeaderLayout;
    this.title = title;
    this.titleFlow = titleFlow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on any view that already holds these ids; it does not check which layout they came from,
   * only that every id is present below rootView.
   */
  @NonNull
  public static ViewPersonalLoanJaldelinPromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dollarSlider;
      DollarSliderView dollarSlider = ViewBindings.findChildViewById(rootView, id);
      if (dollarSlider == null) {
        break missingId;
      }

      id = R.id.dollarSliderMaxLabel;
      TextView dollarSliderMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (dollarSliderMaxLabel == null) {
        break missingId;
      }

      id = R.id.dollarSliderMinLabel;
      TextView dollarSliderMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (dollarSliderMinLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.promptDescription;
      TextView promptDescription = ViewBindings.findChildViewById(rootView, id);
      if (promptDescription == null) {
        break missingId;
      }

      id = R.id.promptFlow;
      Flow promptFlow = ViewBindings.findChildViewById(rootView, id);
      if (promptFlow == null) {
        break missingId;
      }

      id = R.id.promptHeader;
      TextView promptHeader = ViewBindings.findChildViewById(rootView, id);
      if (promptHeader == null) {
        break missingId;
      }

      id = R.id.promptHeaderLayout;
      ConstraintLayout promptHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptHeaderLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleFlow;
      Flow titleFlow = ViewBindings.findChildViewById(rootView, id);
      if (titleFlow == null) {
        break missingId;
      }

      return new ViewPersonalLoanJaldelinPromptBinding(rootView, button, dollarSlider,
          dollarSliderMaxLabel, dollarSliderMinLabel, icon, promptDescription, promptFlow,
          promptHeader, promptHeaderLayout, title, titleFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPersonalLoanJaldelinPromptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails at once with the
    // name parent instead of failing later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches because parent is non-null, so the layout's views become
    // parent's children, and its return value, parent itself, is not needed. Calling this twice on
    // the same parent adds a second set of views, and bind then searches all of parent's children,
    // old and new.
    inflater.inflate(R.layout.view_personal_loan_jaldelin_prompt, parent);
    return bind(parent);
  }
}
