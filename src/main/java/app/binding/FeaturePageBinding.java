/*
 * Binds the views of the fragment_feature_page layout to typed fields. inflate creates the tree
 * and passes its root to bind. bind resolves seven required children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding holds all seven
 * views. The fields only point at views inside the inflated hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class FeaturePageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts its argument to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureActionTitleText;

  @NonNull
  public final TextView featureDescriptionText;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureLegalText;

  @NonNull
  public final SwitchCompat featureSwitch;

  @NonNull
  public final TextView termsConditionsText;

  @NonNull
  public final CashToolbar toolbar;

  private FeaturePageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureActionTitleText, @NonNull TextView featureDescriptionText,
      @NonNull ImageView featureIcon, @NonNull TextView featureLegalText,
      @NonNull SwitchCompat featureSwitch, @NonNull TextView termsConditionsText,
      @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.featureActionTitleText = featureActionTitleText;
    this.featureDescriptionText = featureDescriptionText;
    this.featureIcon = featureIcon;
    this.featureLegalText = featureLegalText;
    this.featureSwitch = featureSwitch;
    this.termsConditionsText = termsConditionsText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so that it returns the inflated view rather
    // than the parent, while the parent still provides layout params. Attaching is done
    // separately, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_feature_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves it holding the
    // missing view. For example, if only featureSwitch is absent, the first four lookups succeed
    // and id stays R.id.featureSwitch.
    missingId: {
      // Field names differ from the layout ids: featureActionTitleText is read from
      // featureActionTitleTv, featureIcon from featureIv, and termsConditionsText from
      // termsConditionsTv. Search the layout by the id used here, not by the field name.
      id = R.id.featureActionTitleTv;
      TextView featureActionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (featureActionTitleText == null) {
        break missingId;
      }

      id = R.id.featureDescriptionTv;
      TextView featureDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionText == null) {
        break missingId;
      }

      id = R.id.featureIv;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureLegalTv;
      TextView featureLegalText = ViewBindings.findChildViewById(rootView, id);
      if (featureLegalText == null) {
        break missingId;
      }

      id = R.id.featureSwitch;
      SwitchCompat featureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitch == null) {
        break missingId;
      }

      id = R.id.termsConditionsTv;
      TextView termsConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FeaturePageBinding((LinearLayout) rootView, featureActionTitleText,
          featureDescriptionText, featureIcon, featureLegalText, featureSwitch,
          termsConditionsText, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
