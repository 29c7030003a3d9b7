/*
 * Supplies a ViewPager2 with FreeStickerConfigStatePageFragment pages from a list the caller
 * builds and that is kept by reference. Each position returns the list's existing fragment rather
 * than a new instance. The page count is the list size, so a position outside the list makes get
 * throw.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.FreeStickerConfigStatePageFragment;

import java.util.List;

public class FreeStickerConfigPageFragmentAdapter extends FragmentStateAdapter {
    private List<FreeStickerConfigStatePageFragment> pages;
    public FreeStickerConfigPageFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle
            , List<FreeStickerConfigStatePageFragment> pages) {
        super(fragmentManager, lifecycle);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
