/*
 * Feeds a caller-built list of DualChannelSmartLightControlFragment pages to a ViewPager2.
 * createFragment hands back the existing instance at each position instead of creating one.
 * getItemCount follows the list size, so the list must be filled before the pager asks for pages.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.DualChannelSmartLightControlFragment;

import java.util.List;

public class DualChannelSmartLightControlFragmentAdapter extends FragmentStateAdapter {
    /**
     * Kept by reference, not copied.
     */
    private List<DualChannelSmartLightControlFragment> pages;
    public DualChannelSmartLightControlFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle
            , List<DualChannelSmartLightControlFragment> pages) {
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
