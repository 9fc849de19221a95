/*
 * Gives typed access to the fragment_login views: two text input layouts and two edit fields, two
 * buttons, a card container, two guidelines, a plain view, a progress bar and a text view. inflate
 * builds the tree and delegates to bind, which finds the twelve children by id in declaration
 * order and only then calls the private constructor. A missing child stops bind with a
 * NullPointerException naming the first absent id. Holders of a binding can therefore use every
 * field without null checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline halveGuide;

  /**
   * The edit fields and their TextInputLayouts are bound separately, each by its own id, so each
   * one must exist in the layout.
   */
  @NonNull
  public final TextInputEditText loginMail;

  @NonNull
  public final TextInputLayout loginMaterialMailLayout;

  @NonNull
  public final TextInputLayout loginMaterialPasswordLayout;

  @NonNull
  public final MaterialButton loginNotRegistered;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final MaterialButton loginSignIn;

  @NonNull
  public final ConstraintLayout newUserCard;

  @NonNull
  public final Guideline newUserCardHalve;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View newUserOuterCardHalve;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView registerInfoText;

  /**
   * Private; called only from bind once all twelve views are non-null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline halveGuide,
      @NonNull TextInputEditText loginMail, @NonNull TextInputLayout loginMaterialMailLayout,
      @NonNull TextInputLayout loginMaterialPasswordLayout,
      @NonNull MaterialButton loginNotRegistered, @NonNull TextInputEditText loginPassword,
      @NonNull MaterialButton loginSignIn, @NonNull ConstraintLayout newUserCard,
      @NonNull Guideline newUserCardHalve, @NonNull View newUserOuterCardHalve,
      @NonNull ProgressBar progressBar, @NonNull TextView registerInfoText) {
    this.rootView = rootView;
    this.halveGuide = halveGuide;
    this.loginMail = loginMail;
    this.loginMaterialMailLayout = loginMaterialMailLayout;
    this.loginMaterialPasswordLayout = loginMaterialPasswordLayout;
    this.loginNotRegistered = loginNotRegistered;
    this.loginPassword = loginPassword;
    this.loginSignIn = loginSignIn;
    this.newUserCard = newUserCard;
    this.newUserCardHalve = newUserCardHalve;
    this.newUserOuterCardHalve = newUserOuterCardHalve;
    this.progressBar = progressBar;
    this.registerInfoText = registerInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root rather than the parent, while
    // the parent still supplies layout params. If attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for which id gets reported. If both login_mail and login_password are
    // missing, the break happens at login_mail and the message names it.
    missingId: {
      id = R.id.halve_guide;
      Guideline halveGuide = ViewBindings.findChildViewById(rootView, id);
      if (halveGuide == null) {
        break missingId;
      }

      id = R.id.login_mail;
      TextInputEditText loginMail = ViewBindings.findChildViewById(rootView, id);
      if (loginMail == null) {
        break missingId;
      }

      id = R.id.login_material_mail_layout;
      TextInputLayout loginMaterialMailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginMaterialMailLayout == null) {
        break missingId;
      }

      id = R.id.login_material_password_layout;
      TextInputLayout loginMaterialPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginMaterialPasswordLayout == null) {
        break missingId;
      }

      id = R.id.login_not_registered;
      MaterialButton loginNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (loginNotRegistered == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      // The id keeps its mixed case, login_signIn, because R field names mirror resource names
      // exactly.
      id = R.id.login_signIn;
      MaterialButton loginSignIn = ViewBindings.findChildViewById(rootView, id);
      if (loginSignIn == null) {
        break missingId;
      }

      id = R.id.new_user_card;
      ConstraintLayout newUserCard = ViewBindings.findChildViewById(rootView, id);
      if (newUserCard == null) {
        break missingId;
      }

      id = R.id.new_user_card_halve;
      Guideline newUserCardHalve = ViewBindings.findChildViewById(rootView, id);
      if (newUserCardHalve == null) {
        break missingId;
      }

      id = R.id.new_user_outer_card_halve;
      View newUserOuterCardHalve = ViewBindings.findChildViewById(rootView, id);
      if (newUserOuterCardHalve == null) {
        break missingId;
      }

      // The lookup is relative to this rootView, so it resolves the progress_bar inside this tree
      // even if other layouts reuse the name.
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

      // Casts the root to ConstraintLayout only after every child lookup has succeeded.
      return new FragmentLoginBinding((ConstraintLayout) rootView, halveGuide, loginMail,
          loginMaterialMailLayout, loginMaterialPasswordLayout, loginNotRegistered, loginPassword,
          loginSignIn, newUserCard, newUserCardHalve, newUserOuterCardHalve, progressBar,
          registerInfoText);
    }
    // Reached only through a break; the message carries the full package:type/entry name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
