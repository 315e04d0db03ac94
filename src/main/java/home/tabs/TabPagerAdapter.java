/*
 * Supplies the two pages of a ViewPager2 tab layout: found photos first, compressed results
 * second. It also provides tab titles from string resources and looks up the compressed-list
 * fragment through the fragment manager.
 */
package home.tabs;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import strings.StringDecoder;

import pages.CompressListPage;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.eltenex.rainkings.R;

import fragments.FileListFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final FragmentManager fragmentManager;
    public final FragmentActivity host;

    public TabPagerAdapter(FragmentActivity host, FragmentManager fragmentManager) {
        super(host);
        this.fragmentManager = fragmentManager;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    // Tab 0 lists the photos found, tab 1 the compressed ones.
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new FileListFragment() : new CompressListPage();
    }

    public final CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the compressed-tab title, which matches createFragment.
        return host.getString(position == 0 ? R.string.compress_tab_photos : R.string.compress_tab_compressed);
    }

    public final CompressListPage getPageFragment() {
        // Looks the fragment up by a decoded tag. findFragmentByTag returns null when no fragment
        // with that tag is attached.
        return (CompressListPage) this.fragmentManager.findFragmentByTag(StringDecoder.decode("y4I="));
    }
}
