/*
 * Wraps the login_layout view tree so callers reach its root ConstraintLayout and four child views
 * through typed final fields. Both inflate overloads create the tree and pass it to bind, which
 * looks up each child by id and builds the instance. bind also works on a view inflated elsewhere.
 * The fields are set once in the constructor, so one binding stays tied to one view tree.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class LoginLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView userCashIcon;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final TextView userMoney;

    @NonNull
    public final TextView userName;

    private LoginLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView userCashIcon,
            @NonNull ImageView userIcon,
            @NonNull TextView userMoney,
            @NonNull TextView userName
    ) {
        this.rootView = rootView;
        this.userCashIcon = userCashIcon;
        this.userIcon = userIcon;
        this.userMoney = userMoney;
        this.userName = userName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root is not in any hierarchy until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach false lets the parent supply layout params while leaving
        // attachment to addView below. If attachToParent is true and parent is null, that addView
        // call throws NullPointerException.
        final View root = inflater.inflate(
                R.layout.login_layout,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginLayoutBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // The assignment inside the call records which id is being tried, so a break leaves id
            // naming the first missing view in lookup order.
            ImageView userCashIcon = ViewBindings.findChildViewById(rootView, id = R.id.user_cash_icon);
            if (userCashIcon == null) {
                break missingId;
            }

            ImageView userIcon = ViewBindings.findChildViewById(rootView, id = R.id.user_icon);
            if (userIcon == null) {
                break missingId;
            }

            TextView userMoney = ViewBindings.findChildViewById(rootView, id = R.id.user_money);
            if (userMoney == null) {
                break missingId;
            }

            TextView userName = ViewBindings.findChildViewById(rootView, id = R.id.user_name);
            if (userName == null) {
                break missingId;
            }

            return new LoginLayoutBinding((ConstraintLayout) rootView, userCashIcon, userIcon, userMoney, userName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
