/*
 * Checks HomeCacheHelper's observer notifications and its current-home and current-user
 * bookkeeping under Robolectric. Homes are built with one member each, an Owner held in RESUMED
 * lets observers receive updates, and the main looper is idled after each change so the posted
 * notifications arrive before the assertions.
 */
package cn.aldevia.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cn.aldevia.cache.home.HomeCacheHelper;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home cache screens observe: an observer learns which homes changed and why (the tag), the current
 * user is looked up in the current home, and removing the current home makes the next one current.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCacheHelperTest {

    /**
     * Each home gets one member with the given user id and role; after the current user's role
     * goes from 2 to 3, the test expects isCurrentUserAdmin to be false.
     */
    private static SHHome home(String id, String userId, int role) {
        SHHome home = new SHHome();
        home.setId(id);
        home.setName("home " + id);
        HomeUser user = new HomeUser();
        user.setUserId(userId);
        user.setRole(role);
        home.setUserList(new ArrayList<>(Arrays.asList(user)));
        return home;
    }

    /**
     * RESUMED from construction, so observers registered with it are active straight away.
     */
    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void observerIsToldTheChangedHomeAndTheTag() {
        HomeCacheHelper helper = new HomeCacheHelper();
        helper.put(Arrays.asList(home("h1", "u1", 2), home("h2", "u1", 3)));
        helper.setCurrentHomeId("h1");
        helper.setCurrentUserId("u1");
        Owner owner = new Owner();
        List<String> seen = new ArrayList<>();
        helper.observeSourceMap(owner, map -> {
            // Inside the callback the record handler tells whether a tag has sources and which
            // keys changed under it.
            ICacheDataRecordHandler<String> record = helper.getRecordHandler(owner);
            // Each callback is recorded as size:hasTag:keys, e.g. 2:true:[h1] after the member
            // change in home h1.
            seen.add(map.size() + ":" + record.hasTagSource(HomeCacheHelper.TAG_HOME_MEMBER_CHANGED)
                    + ":" + record.getAllTagSourceChangedKeys(HomeCacheHelper.TAG_HOME_MEMBER_CHANGED));
        });
        // The first idle delivers the initial notification, which carries no tag and no keys.
        shadowOf(Looper.getMainLooper()).idle();

        // The member of current home h1 whose id matches current user u1.
        HomeUser member = helper.getCurrentUser();
        member.setRole(3);
        helper.updateCurrentHomeMember(member);
        shadowOf(Looper.getMainLooper()).idle();

        // The role change in h1 yields one tagged notification listing only h1; h2 is left out.
        assertEquals(Arrays.asList("2:false:[]", "2:true:[h1]"), seen);
        assertFalse(helper.isCurrentUserAdmin());
    }

    @Test
    public void removingTheCurrentHomeSwitchesToTheNext() {
        HomeCacheHelper helper = new HomeCacheHelper();
        helper.put(Arrays.asList(home("h1", "u1", 2), home("h2", "u1", 2)));
        helper.setCurrentHomeId("h1");

        // Removing current home h1 makes h2, the next one, current; removing the last home leaves
        // no current id.
        helper.removeHomeSwitch2Next("h1");

        assertEquals("h2", helper.getCurrentHomeId());
        assertTrue(helper.isCurrentHomeExist());
        helper.removeHomeSwitch2Next("h2");
        assertEquals(null, helper.getCurrentHomeId());
    }
}
