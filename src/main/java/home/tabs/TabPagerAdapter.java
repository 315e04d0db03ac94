package home.tabs;

import androidx.fragment.app.o_2;
import androidx.fragment.app.w_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import decoder.StringDecoder;

import fragments.PageFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final w_2 fragmentManager;

    public TabPagerAdapter(o_2 host, w_2 fragmentManager) {
        super(host);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public final PageFragment getPageFragment() {
        return (PageFragment) this.fragmentManager.F(StringDecoder.decode("y4I="));
    }
}
