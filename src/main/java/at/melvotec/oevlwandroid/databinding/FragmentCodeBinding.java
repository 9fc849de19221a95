/*
 * Binds the six required views of the fragment_code layout to typed fields. The two inflate
 * methods create the tree and pass it to bind. bind looks up code_input, code_input_layout,
 * code_redeem, credit_shop_button, hint_text and progress_bar in that order, and it builds the
 * binding only when every lookup succeeds. A fragment that already holds its inflated view can
 * call bind directly instead of inflating again.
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

/**
 * Holds the views of fragment_code: the code field, the validity hint, the redeem and credit-shop
 * buttons and the progress bar.
 */
public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * codeInput and codeInputLayout come from separate lookups, so both ids must exist in the
   * layout; renaming either id makes bind throw.
   */
  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final MaterialButton codeRedeem;

  @NonNull
  public final MaterialButton creditShopButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeInput, @NonNull TextInputLayout codeInputLayout,
      @NonNull MaterialButton codeRedeem, @NonNull MaterialButton creditShopButton,
      @NonNull TextView hintText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
    this.codeRedeem = codeRedeem;
    this.creditShopButton = creditShopButton;
    this.hintText = hintText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This works the same as the three-argument form with no parent and no attaching, and the
    // caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent's layout params apply; addView attaches it.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set, and the exception names it.
    missingId: {
      // If several ids are missing, only the first in this order is reported. For example, with
      // both hint_text and progress_bar gone, the message names hint_text.
      id = R.id.code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_input_layout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.code_redeem;
      MaterialButton codeRedeem = ViewBindings.findChildViewById(rootView, id);
      if (codeRedeem == null) {
        break missingId;
      }

      id = R.id.credit_shop_button;
      MaterialButton creditShopButton = ViewBindings.findChildViewById(rootView, id);
      if (creditShopButton == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though all six lookups passed.
      return new FragmentCodeBinding((ConstraintLayout) rootView, codeInput, codeInputLayout,
          codeRedeem, creditShopButton, hintText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that catches the failure must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
