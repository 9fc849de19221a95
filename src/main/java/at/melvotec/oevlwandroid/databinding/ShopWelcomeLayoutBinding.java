/*
 * Holds direct references to the root ConstraintLayout and the five children of the
 * shop_welcome_layout resource, one ImageView and four TextViews, so callers reach them without
 * repeated lookups. Both inflate overloads inflate that layout and pass the root to bind, which
 * finds each child by id and either builds the holder or throws naming the first absent id.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

public final class ShopWelcomeLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeBtn;

  public final TextView introOne;

  public final TextView introThree;

  public final TextView introTwo;

  public final TextView welcomeText;

  private ShopWelcomeLayoutBinding(ConstraintLayout rootView,
      ImageView closeBtn, TextView introOne, TextView introThree,
      TextView introTwo, TextView welcomeText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.introOne = introOne;
    this.introThree = introThree;
    this.introTwo = introTwo;
    this.welcomeText = welcomeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopWelcomeLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  public static ShopWelcomeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the root is added afterwards only when asked, so parent
    // must be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shop_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopWelcomeLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Children are checked in the order close_btn, intro_one, intro_three, intro_two,
      // welcome_text, so if intro_one and welcome_text are both absent the error names intro_one.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.intro_one;
      TextView introOne = ViewBindings.findChildViewById(rootView, id);
      if (introOne == null) {
        break missingId;
      }

      id = R.id.intro_three;
      TextView introThree = ViewBindings.findChildViewById(rootView, id);
      if (introThree == null) {
        break missingId;
      }

      id = R.id.intro_two;
      TextView introTwo = ViewBindings.findChildViewById(rootView, id);
      if (introTwo == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all five children exist.
      return new ShopWelcomeLayoutBinding((ConstraintLayout) rootView, closeBtn, introOne,
          introThree, introTwo, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
