/*
 * Serves the pages of a ViewPager2 from a caller-built list: position i shows fragments.get(i).
 * The page count follows the list's size and is 0 for a null list.
 */
package cn.torlenia.app.page.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragment instances built by the caller.
 */
public class FragmentStateAdapter2 extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    /**
     * Ties the fragments to the activity's FragmentManager and lifecycle; the other constructor
     * uses a parent fragment instead.
     */
    public FragmentStateAdapter2(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public FragmentStateAdapter2(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one, and position must be below the list
        // size.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
