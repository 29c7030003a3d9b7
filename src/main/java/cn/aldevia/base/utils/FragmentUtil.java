package cn.aldevia.base.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/** Fragment navigation inside one container; tag and back-stack name are the simple class name, as BaseFragmentActivity names them. */
public class FragmentUtil {

    private FragmentUtil() {
    }

    public static void navigateTo(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack, boolean animate) {
        if (animate) {
            navigateTo(fragment, fm, containerId, addToBackStack,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            navigateTo(fragment, fm, containerId, addToBackStack, 0, 0, 0, 0);
        }
    }

    public static void navigateTo(Fragment fragment, FragmentManager fm, int containerId, boolean addToBackStack,
                                  int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        ft.replace(containerId, fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    /** The last added fragment of that class, or null. */
    public static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> clazz) {
        Fragment byTag = fm.findFragmentByTag(clazz.getSimpleName());
        if (clazz.isInstance(byTag)) {
            return clazz.cast(byTag);
        }
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (clazz.isInstance(fragments.get(i))) {
                return clazz.cast(fragments.get(i));
            }
        }
        return null;
    }

    /** Pops back to the entry of that class (also popping it when includeThis); false when none is on the stack. */
    public static boolean popBackStack(FragmentManager fm, Class<? extends Fragment> clazz, boolean includeThis) {
        String name = clazz.getSimpleName();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStack(name, includeThis ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                return true;
            }
        }
        return false;
    }
}
