/*
 * Binds a RelativeLayout-rooted layout to 25 typed child view fields. inflate creates the tree,
 * optionally attaches it, and always hands the root to bind. bind looks each id up in turn inside
 * a labeled block. It jumps to a single throw naming the first id it cannot find, and otherwise
 * passes every view to the private constructor. Field order, constructor parameter order and
 * lookup order are the same here, so adding a view means inserting it at the same position in all
 * three places.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * RelativeLayout root
 * The binding for <code>fragment_devtools_content.xml</code>.
 */
public final class DevToolsContentBinding implements ViewBinding {
  /**
   * The same object bind received and getRoot returns; it is not one of the looked-up children,
   * since lookups only search below it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cashDebugFragmentTv;

  @NonNull
  public final RelativeLayout crashView;

  @NonNull
  public final TextView dorbeRaCopyTextView;

  @NonNull
  public final RelativeLayout dorbeRaView;

  /**
   * Declared as TextView, so the lookup accepts a TextView or any subclass, Button included;
   * userIdCopyButton is typed the same way.
   */
  @NonNull
  public final TextView deleteTwoFaButton;

  @NonNull
  public final TextView enableMemoryLeak;

  /**
   * The lookup needs an androidx SwitchCompat or subclass; a platform android.widget.Switch under
   * this id is an unrelated class and would throw ClassCastException in bind. overrideSwitch has
   * the same requirement.
   */
  @NonNull
  public final SwitchCompat enableMemoryLeakSwitch;

  @NonNull
  public final RelativeLayout environmentView;

  @NonNull
  public final TextView expDeviceIDTextView;

  @NonNull
  public final TextView fcmTokenTextView;

  @NonNull
  public final TextView listExperimentsTextView;

  /**
   * Declared as Button, so a plain TextView under this id would fail the cast in bind, even though
   * Button itself is a TextView.
   */
  @NonNull
  public final Button manageExperiments;

  @NonNull
  public final RelativeLayout networkView;

  @NonNull
  public final RelativeLayout offersView;

  @NonNull
  public final TextView overrideRemoteConfigText;

  @NonNull
  public final SwitchCompat overrideSwitch;

  @NonNull
  public final TextView sessionIdTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView twoFaText;

  @NonNull
  public final TextView userIdCopyButton;

  /**
   * A ConstraintLayout, unlike the RelativeLayout rows such as crashView and userInfoView;
   * changing this container's type in the layout means changing the field, the constructor
   * parameter and the lookup together.
   */
  @NonNull
  public final ConstraintLayout userIdRow;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userInfoCopyTextView;

  @NonNull
  public final RelativeLayout userInfoView;

  /**
   * Called only from bind. Most parameters are TextView or RelativeLayout, so two swapped
   * arguments of the same type compile and silently bind the wrong views.
   */
  private DevToolsContentBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cashDebugFragmentTv,
      @NonNull RelativeLayout crashView, @NonNull TextView dorbeRaCopyTextView,
      @NonNull RelativeLayout dorbeRaView, @NonNull TextView deleteTwoFaButton,
      @NonNull TextView enableMemoryLeak, @NonNull SwitchCompat enableMemoryLeakSwitch,
      @NonNull RelativeLayout environmentView, @NonNull TextView expDeviceIDTextView,
      @NonNull TextView fcmTokenTextView, @NonNull TextView listExperimentsTextView,
      @NonNull Button manageExperiments, @NonNull RelativeLayout networkView,
      @NonNull RelativeLayout offersView, @NonNull TextView overrideRemoteConfigText,
      @NonNull SwitchCompat overrideSwitch, @NonNull TextView sessionIdTextView,
      @NonNull Toolbar toolbar, @NonNull TextView twoFaText, @NonNull TextView userIdCopyButton,
      @NonNull ConstraintLayout userIdRow, @NonNull TextView userIdText,
      @NonNull TextView userInfoCopyTextView, @NonNull RelativeLayout userInfoView) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.cashDebugFragmentTv = cashDebugFragmentTv;
    this.crashView = crashView;
    this.dorbeRaCopyTextView = dorbeRaCopyTextView;
    this.dorbeRaView = dorbeRaView;
    this.deleteTwoFaButton = deleteTwoFaButton;
    this.enableMemoryLeak = enableMemoryLeak;
    this.enableMemoryLeakSwitch = enableMemoryLeakSwitch;
    this.environmentView = environmentView;
    this.expDeviceIDTextView = expDeviceIDTextView;
    this.fcmTokenTextView = fcmTokenTextView;
    this.listExperimentsTextView = listExperimentsTextView;
    this.manageExperiments = manageExperiments;
    this.networkView = networkView;
    this.offersView = offersView;
    this.overrideRemoteConfigText = overrideRemoteConfigText;
    this.overrideSwitch = overrideSwitch;
    this.sessionIdTextView = sessionIdTextView;
    this.toolbar = toolbar;
    this.twoFaText = twoFaText;
    this.userIdCopyButton = userIdCopyButton;
    this.userIdRow = userIdRow;
    this.userIdText = userIdText;
    this.userInfoCopyTextView = userInfoCopyTextView;
    this.userInfoView = userInfoView;
  }

  /**
   * Returns the RelativeLayout bind received, narrowed from ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * with false, parent may be null and only influences layout params.
   */
  @NonNull
  public static DevToolsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent, which is what
    // bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_devtools_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevToolsContentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is named in the error.
    int id;
    // Any break leaves the block before the return, so control falls to the throw after it;
    // finishing all lookups is the only way to construct a binding.
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so passing a leaf view
      // fails at this first lookup and the error names appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cashDebugFragmentTv;
      TextView cashDebugFragmentTv = ViewBindings.findChildViewById(rootView, id);
      if (cashDebugFragmentTv == null) {
        break missingId;
      }

      id = R.id.crashView;
      RelativeLayout crashView = ViewBindings.findChildViewById(rootView, id);
      if (crashView == null) {
        break missingId;
      }

      id = R.id.dorbeRaCopyTextView;
      TextView dorbeRaCopyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dorbeRaCopyTextView == null) {
        break missingId;
      }

      id = R.id.dorbeRaView;
      RelativeLayout dorbeRaView = ViewBindings.findChildViewById(rootView, id);
      if (dorbeRaView == null) {
        break missingId;
      }

      // Lookups are not in name order (deleteTwoFaButton follows dorbeRaView); the order only
      // decides which id the error reports when several are missing, since the first null stops
      // the walk.
      id = R.id.deleteTwoFaButton;
      TextView deleteTwoFaButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteTwoFaButton == null) {
        break missingId;
      }

      id = R.id.enableMemoryLeak;
      TextView enableMemoryLeak = ViewBindings.findChildViewById(rootView, id);
      if (enableMemoryLeak == null) {
        break missingId;
      }

      id = R.id.enableMemoryLeakSwitch;
      SwitchCompat enableMemoryLeakSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableMemoryLeakSwitch == null) {
        break missingId;
      }

      id = R.id.environmentView;
      RelativeLayout environmentView = ViewBindings.findChildViewById(rootView, id);
      if (environmentView == null) {
        break missingId;
      }

      id = R.id.expDeviceIDTextView;
      TextView expDeviceIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (expDeviceIDTextView == null) {
        break missingId;
      }

      id = R.id.fcmTokenTextView;
      TextView fcmTokenTextView = ViewBindings.findChildViewById(rootView, id);
      if (fcmTokenTextView == null) {
        break missingId;
      }

      id = R.id.listExperimentsTextView;
      TextView listExperimentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (listExperimentsTextView == null) {
        break missingId;
      }

      id = R.id.manageExperiments;
      Button manageExperiments = ViewBindings.findChildViewById(rootView, id);
      if (manageExperiments == null) {
        break missingId;
      }

      id = R.id.networkView;
      RelativeLayout networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.offersView;
      RelativeLayout offersView = ViewBindings.findChildViewById(rootView, id);
      if (offersView == null) {
        break missingId;
      }

      id = R.id.overrideRemoteConfigText;
      TextView overrideRemoteConfigText = ViewBindings.findChildViewById(rootView, id);
      if (overrideRemoteConfigText == null) {
        break missingId;
      }

      id = R.id.overrideSwitch;
      SwitchCompat overrideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (overrideSwitch == null) {
        break missingId;
      }

      id = R.id.sessionIdTextView;
      TextView sessionIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (sessionIdTextView == null) {
        break missingId;
      }

      // Expects the androidx.appcompat Toolbar; a platform android.widget.Toolbar is a different
      // class and would fail the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twoFaText;
      TextView twoFaText = ViewBindings.findChildViewById(rootView, id);
      if (twoFaText == null) {
        break missingId;
      }

      id = R.id.userIdCopyButton;
      TextView userIdCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (userIdCopyButton == null) {
        break missingId;
      }

      id = R.id.userIdRow;
      ConstraintLayout userIdRow = ViewBindings.findChildViewById(rootView, id);
      if (userIdRow == null) {
        break missingId;
      }

      id = R.id.userIdText;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.userInfoCopyTextView;
      TextView userInfoCopyTextView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCopyTextView == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      RelativeLayout userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // Argument order here matches the constructor exactly; rootView is cast to RelativeLayout,
      // which throws ClassCastException if bind was given a view of another class.
      return new DevToolsContentBinding((RelativeLayout) rootView, appBarLayout,
          cashDebugFragmentTv, crashView, dorbeRaCopyTextView, dorbeRaView,
          deleteTwoFaButton, enableMemoryLeak, enableMemoryLeakSwitch, environmentView,
          expDeviceIDTextView, fcmTokenTextView, listExperimentsTextView, manageExperiments,
          networkView, offersView, overrideRemoteConfigText, overrideSwitch, sessionIdTextView,
          toolbar, twoFaText, userIdCopyButton, userIdRow, userIdText, userInfoCopyTextView,
          userInfoView);
    }
    // id still holds the lookup that failed, for example userIdText if that view is absent, and
    // getResourceName expands it to the full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers either get all 25 views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
