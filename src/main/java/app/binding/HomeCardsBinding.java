/*
 * Keeps the root and the four card views so page code can reach each card directly without
 * repeated lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The four feature cards of the home page (layout home_cards). */
public final class HomeCardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView card1;
    @NonNull
    public final CardView card2;
    @NonNull
    public final CardView card3;
    @NonNull
    public final CardView card4;

    /**
     * Only stores the references; with no inflate or bind method here, the views come from the
     * caller already found.
     */
    public HomeCardsBinding(@NonNull ConstraintLayout root, @NonNull CardView card1, @NonNull CardView card2,
            @NonNull CardView card3, @NonNull CardView card4) {
        this.root = root;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
