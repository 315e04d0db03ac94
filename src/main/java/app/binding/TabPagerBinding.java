package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Gives direct access to a TabLayout and a ViewPager2 under a ConstraintLayout root.
 */
public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only stores the two widgets; linking tabs to pages, for example with a TabLayoutMediator, is
     * left to the caller.
     */
    public TabPagerBinding(@NonNull ConstraintLayout root,
                           @NonNull TabLayout tabLayout,
                           @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
