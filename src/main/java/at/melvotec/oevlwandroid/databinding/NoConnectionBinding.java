/*
 * Wraps the no_connection view tree behind typed final fields: a ConstraintLayout root holding a
 * header, an image, an info text and a retry button. The inflate overloads create the tree and
 * call bind, which resolves the children by id and stops at the first one it cannot find. The root
 * is exposed twice, through getRoot and as noConnectionLayout, and both refer to the same object.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

/**
 * This class provides direct access to a layout.
 */
public final class NoConnectionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView noConnectionHeader;

    @NonNull
    public final ImageView noConnectionImg;

    @NonNull
    public final TextView noConnectionInfo;

    /**
     * Same object as rootView; bind assigns it from the root rather than searching for it.
     */
    @NonNull
    public final ConstraintLayout noConnectionLayout;

    @NonNull
    public final Button retryBtn;

    private NoConnectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView noConnectionHeader,
            @NonNull ImageView noConnectionImg,
            @NonNull TextView noConnectionInfo,
            @NonNull ConstraintLayout noConnectionLayout,
            @NonNull Button retryBtn
    ) {
        this.rootView = rootView;
        this.noConnectionHeader = noConnectionHeader;
        this.noConnectionImg = noConnectionImg;
        this.noConnectionInfo = noConnectionInfo;
        this.noConnectionLayout = noConnectionLayout;
        this.retryBtn = retryBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoConnectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View root = inflater.inflate(
                R.layout.no_connection,
                parent,
                false
        );
        // addView runs only after inflation with attach false, so the view is added once. A true
        // flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoConnectionBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            TextView noConnectionHeader = ViewBindings.findChildViewById(rootView, id = R.id.noConnectionHeader);
            if (noConnectionHeader == null) {
                break missingId;
            }

            ImageView noConnectionImg = ViewBindings.findChildViewById(rootView, id = R.id.noConnectionImg);
            if (noConnectionImg == null) {
                break missingId;
            }

            TextView noConnectionInfo = ViewBindings.findChildViewById(rootView, id = R.id.noConnectionInfo);
            if (noConnectionInfo == null) {
                break missingId;
            }

            // There is no lookup here and id is left unchanged, because the layout view is the
            // root itself. A root that is not a ConstraintLayout fails this cast with
            // ClassCastException before retryBtn is checked.
            ConstraintLayout noConnectionLayout = (ConstraintLayout) rootView;

            Button retryBtn = ViewBindings.findChildViewById(rootView, id = R.id.retryBtn);
            if (retryBtn == null) {
                break missingId;
            }

            return new NoConnectionBinding((ConstraintLayout) rootView, noConnectionHeader, noConnectionImg, noConnectionInfo, noConnectionLayout, retryBtn);
        }
        // Only a break reaches this line, so id holds the id of the failing lookup.
        // getResourceName turns it into a package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
