/*
 * Gives a ViewPager a fixed list of fragments and its tab bar a parallel list of titles. The
 * fragment list alone sets the page count, and titles are read only by position.
 */
package cn.aldevia.smarthome_v2_android.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab bar: one fragment and one title per tab.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behaviour only the fragment on screen reaches RESUMED; the others stay at most
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The lists are kept as passed, not copied, so later edits by the caller show through
        // here.
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter title list gives null; for example, three fragments with two titles
        // leave position 2 without a title.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
