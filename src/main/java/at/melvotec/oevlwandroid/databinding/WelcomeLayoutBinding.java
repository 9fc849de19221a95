/*
 * Gives typed access to the root ConstraintLayout and three TextViews of the welcome_layout
 * resource. Either inflate overload inflates that layout and hands the root to bind, which finds
 * each child by id and returns the holder only when all three are found; otherwise it throws
 * naming the first missing id.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

public final class WelcomeLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView introOne;

  public final TextView introThree;

  public final TextView welcomeText;

  private WelcomeLayoutBinding(ConstraintLayout rootView, TextView introOne,
      TextView introThree, TextView welcomeText) {
    this.rootView = rootView;
    this.introOne = introOne;
    this.introThree = introThree;
    this.welcomeText = welcomeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WelcomeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WelcomeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView, so parent is needed just then; with a null
    // parent and the flag false, as the one-argument overload passes, the root is returned
    // detached.
    View root = inflater.inflate(R.layout.welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id under check, so after a break it names the missing view; the lookup
      // order is intro_one, intro_three, welcome_text.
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

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      return new WelcomeLayoutBinding((ConstraintLayout) rootView, introOne, introThree,
          welcomeText);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
