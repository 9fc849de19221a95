/*
 * Wraps the recycler_push_cell tree behind typed final fields: a MaterialCardView with title, date
 * and body texts, a delimiter View and a ConstraintLayout title container. The inflate overloads
 * create the card and hand it to bind, which resolves the five children in the order body, date,
 * delimiter, title, container. Any missing child stops the lookups and produces a
 * NullPointerException naming it; otherwise the constructor stores the found views unchanged.
 */
package at.melvotec.oevlwandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.melvotec.oevlwandroid.R;

import com.google.android.material.card.MaterialCardView;

/**
 * This class provides direct access to a layout.
 */
public final class RecyclerPushCellBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView notificationBody;

    @NonNull
    public final TextView notificationDate;

    /**
     * Bound as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View notificationDelimiter;

    @NonNull
    public final TextView notificationTitle;

    /**
     * Looked up last, so its absence is reported only when the body, date, delimiter and title
     * views are all present.
     */
    @NonNull
    public final ConstraintLayout titleContainer;

    private RecyclerPushCellBinding(
            @NonNull MaterialCardView rootView,
            @NonNull TextView notificationBody,
            @NonNull TextView notificationDate,
            @NonNull View notificationDelimiter,
            @NonNull TextView notificationTitle,
            @NonNull ConstraintLayout titleContainer
    ) {
        this.rootView = rootView;
        this.notificationBody = notificationBody;
        this.notificationDate = notificationDate;
        this.notificationDelimiter = notificationDelimiter;
        this.notificationTitle = notificationTitle;
        this.titleContainer = titleContainer;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPushCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the card is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPushCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false returns the card itself and lets a non-null parent supply
        // layout params. addView below then attaches it when requested.
        final View root = inflater.inflate(
                R.layout.recycler_push_cell,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPushCellBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // Example: if notification_date and title_container are both absent, body is found and
            // date fails. The message names notification_date, and title_container is never
            // checked.
            TextView notificationBody = ViewBindings.findChildViewById(rootView, id = R.id.notification_body);
            if (notificationBody == null) {
                break missingId;
            }

            TextView notificationDate = ViewBindings.findChildViewById(rootView, id = R.id.notification_date);
            if (notificationDate == null) {
                break missingId;
            }

            View notificationDelimiter = ViewBindings.findChildViewById(rootView, id = R.id.notification_delimiter);
            if (notificationDelimiter == null) {
                break missingId;
            }

            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id = R.id.notification_title);
            if (notificationTitle == null) {
                break missingId;
            }

            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id = R.id.title_container);
            if (titleContainer == null) {
                break missingId;
            }

            return new RecyclerPushCellBinding((MaterialCardView) rootView, notificationBody, notificationDate, notificationDelimiter, notificationTitle, titleContainer);
        }
        // getResourceName resolves the stored int id into its resource name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
