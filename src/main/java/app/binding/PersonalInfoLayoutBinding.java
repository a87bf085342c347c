/*
 * Holds the views of a personal info card layout as public final fields, plus a nullable tagline
 * value. Subclasses hand the views in through the constructor and implement setTagline, while
 * getTagline reads back whatever mTagline holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Abstract base of PersonalInfoBinding: the views it hands up and the setters it implements.
 */
public abstract class PersonalInfoLayoutBinding extends ViewDataBinding {
  /**
   * Null until something writes it, so getTagline returns null before any tagline has been stored.
   */
  @Nullable
  protected String mTagline;

  @NonNull
  public final android.widget.TextView cardDetailsText;

  @NonNull
  public final android.widget.ImageView cardImage;

  @NonNull
  public final android.widget.TextView cardNameText;

  @NonNull
  public final android.widget.TextView dateOfBirthHeaderText;

  @NonNull
  public final android.widget.TextView dateOfBirthText;

  @NonNull
  public final android.widget.ImageView editImage;

  @NonNull
  public final android.view.View gradientView;

  @NonNull
  public final android.widget.TextView personalInfoHeaderText;

  @NonNull
  public final android.widget.TextView personalInfoText;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The views are
   * stored exactly as passed in.
   */
  protected PersonalInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardDetailsText,
      android.widget.ImageView cardImage,
      android.widget.TextView cardNameText,
      android.widget.TextView dateOfBirthHeaderText,
      android.widget.TextView dateOfBirthText,
      android.widget.ImageView editImage,
      android.view.View gradientView,
      android.widget.TextView personalInfoHeaderText,
      android.widget.TextView personalInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsText = cardDetailsText;
    this.cardImage = cardImage;
    this.cardNameText = cardNameText;
    this.dateOfBirthHeaderText = dateOfBirthHeaderText;
    this.dateOfBirthText = dateOfBirthText;
    this.editImage = editImage;
    this.gradientView = gradientView;
    this.personalInfoHeaderText = personalInfoHeaderText;
    this.personalInfoText = personalInfoText;
  }

  /**
   * getTagline only reports mTagline, so an implementation that does not write mTagline leaves
   * getTagline returning null.
   */
  public abstract void setTagline(@Nullable String tagline);

  @Nullable
  public String getTagline() {
    return mTagline;
  }

}
