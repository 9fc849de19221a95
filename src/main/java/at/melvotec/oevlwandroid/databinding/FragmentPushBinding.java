/*
 * Binds the fragment_push layout, whose ConstraintLayout root holds an info_text TextView, a
 * progress_bar ProgressBar and a push_recycler RecyclerView. inflate turns the layout into views
 * and hands the root to bind. bind looks up the three views in that order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

public final class FragmentPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pushRecycler;

  private FragmentPushBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView pushRecycler) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.progressBar = progressBar;
    this.pushRecycler = pushRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the result is the layout's root, not parent. The flag is honoured
    // by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.push_recycler;
      RecyclerView pushRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pushRecycler == null) {
        break missingId;
      }

      return new FragmentPushBinding((ConstraintLayout) rootView, infoText, progressBar,
          pushRecycler);
    }
    // Example: if progress_bar is absent, info_text is found, the break leaves id at
    // R.id.progress_bar, and that name goes into the message; push_recycler is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
