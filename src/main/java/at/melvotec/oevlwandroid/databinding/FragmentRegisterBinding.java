/*
 * Binds the fragment_register layout to twelve typed views under a ConstraintLayout root: three
 * TextInputEditText fields, three TextInputLayouts, two MaterialButtons, three TextViews and a
 * ProgressBar. inflate builds the tree and passes its root to bind, which finds every view by id
 * in a fixed order and only then calls the private constructor. Any binding returned therefore has
 * all twelve fields set to views of the tree that getRoot returns. A layout lacking even one of
 * them yields no binding but a NullPointerException naming it.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmAccount;

  @NonNull
  public final MaterialButton confirmUserSignUp;

  @NonNull
  public final TextView confirmationHintTv;

  @NonNull
  public final TextInputLayout confirmationMaterialLayout;

  @NonNull
  public final TextView passwordHintTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView registerInfoText;

  @NonNull
  public final TextInputEditText registerMail;

  @NonNull
  public final TextInputLayout registerMaterialMailLayout;

  @NonNull
  public final TextInputLayout registerMaterialPasswordLayout;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final MaterialButton registerUserSignUp;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmAccount, @NonNull MaterialButton confirmUserSignUp,
      @NonNull TextView confirmationHintTv,
      @NonNull TextInputLayout confirmationMaterialLayout, @NonNull TextView passwordHintTv,
      @NonNull ProgressBar progressBar, @NonNull TextView registerInfoText,
      @NonNull TextInputEditText registerMail,
      @NonNull TextInputLayout registerMaterialMailLayout,
      @NonNull TextInputLayout registerMaterialPasswordLayout,
      @NonNull TextInputEditText registerPassword, @NonNull MaterialButton registerUserSignUp) {
    this.rootView = rootView;
    this.confirmAccount = confirmAccount;
    this.confirmUserSignUp = confirmUserSignUp;
    this.confirmationHintTv = confirmationHintTv;
    this.confirmationMaterialLayout = confirmationMaterialLayout;
    this.passwordHintTv = passwordHintTv;
    this.progressBar = progressBar;
    this.registerInfoText = registerInfoText;
    this.registerMail = registerMail;
    this.registerMaterialMailLayout = registerMaterialMailLayout;
    this.registerMaterialPasswordLayout = registerMaterialPasswordLayout;
    this.registerPassword = registerPassword;
    this.registerUserSignUp = registerUserSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false in every case so that inflate returns the layout's root, which
    // bind needs; passing true would return parent instead, and bind would search and cast the
    // wrong view. When attachToParent is true, addView attaches the root, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.confirm_account;
      // findChildViewById returns null rather than throwing when no view under the root has this
      // id; the null check turns that into the break.
      TextInputEditText confirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccount == null) {
        break missingId;
      }

      id = R.id.confirm_user_sign_up;
      MaterialButton confirmUserSignUp = ViewBindings.findChildViewById(rootView, id);
      if (confirmUserSignUp == null) {
        break missingId;
      }

      id = R.id.confirmation_hint_tv;
      TextView confirmationHintTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHintTv == null) {
        break missingId;
      }

      id = R.id.confirmation_material_layout;
      TextInputLayout confirmationMaterialLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMaterialLayout == null) {
        break missingId;
      }

      id = R.id.password_hint_tv;
      TextView passwordHintTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintTv == null) {
        break missingId;
      }

      // progress_bar is also an id in other layouts, but lookups are scoped to rootView, so only
      // this layout's view is found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_info_text;
      TextView registerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (registerInfoText == null) {
        break missingId;
      }

      id = R.id.register_mail;
      TextInputEditText registerMail = ViewBindings.findChildViewById(rootView, id);
      if (registerMail == null) {
        break missingId;
      }

      id = R.id.register_material_mail_layout;
      TextInputLayout registerMaterialMailLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerMaterialMailLayout == null) {
        break missingId;
      }

      id = R.id.register_material_password_layout;
      TextInputLayout registerMaterialPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerMaterialPasswordLayout == null) {
        break missingId;
      }

      id = R.id.register_password;
      TextInputEditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_user_sign_up;
      MaterialButton registerUserSignUp = ViewBindings.findChildViewById(rootView, id);
      if (registerUserSignUp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the three TextInputEditText views, would compile yet bind fields to the wrong views.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, confirmAccount,
          confirmUserSignUp, confirmationHintTv, confirmationMaterialLayout, passwordHintTv,
          progressBar, registerInfoText, registerMail, registerMaterialMailLayout,
          registerMaterialPasswordLayout, registerPassword, registerUserSignUp);
    }
    // Worked case: with register_mail missing, the first seven lookups succeed and the eighth
    // breaks with id equal to R.id.register_mail. The message ends with that view's
    // package:type/entry name, and the four later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
