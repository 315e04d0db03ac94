package home.tabs;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import strings.StringDecoder;

import fragments.PageFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final FragmentManager fragmentManager;

    public TabPagerAdapter(FragmentActivity host, FragmentManager fragmentManager) {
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
