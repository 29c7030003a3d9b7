/*
 * Checks AbsDataSource, a keyed list store, through small subclasses that key scenes by id,
 * optionally sort them by name, and copy them for observers that ask for clones. Tests put whole
 * lists or single values and read back the stored list, single values by key and key presence.
 * Observers are bound to a lifecycle owner: list observers append each list they get to lists and
 * the key observer appends each value to values, and because notifications arrive through the main
 * looper, tests idle it before asserting on those.
 */
package cn.aldevia.datasouce.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * A keyed store like the app's scene cache (NewSceneCacheHelper): values put in and observed by
 * list and by key, on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsDataSourceTest {

    /**
     * Test value; equals compares id and name while hashCode uses name alone, which still agrees
     * with equals because equal scenes share a name.
     */
    static final class Scene {
        final String id;
        final String name;

        Scene(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Scene && Objects.equals(id, ((Scene) o).id) && name.equals(((Scene) o).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    /**
     * Unsorted source: with a null comparator values keep their insertion order, as the removal
     * test relies on; the flag goes to the base class unchanged.
     */
    static final class SceneSource extends AbsDataSource<String, Scene> {
        SceneSource(int flag) {
            super(flag);
        }

        @Override
        public DataCloneable<Scene> createDataCloneable() {
            // Copier used for observers that request clones: a new Scene with the same id and
            // name.
            return source -> new Scene(source.id, source.name);
        }

        @Override
        public Comparator<Scene> createValueComparator() {
            return null;
        }

        @Override
        public String generateKeyFromValue(Scene value) {
            // Each scene is keyed by its id, which is how putDataSource and putValue(value) file
            // it.
            return value.id;
        }
    }

    /** Keeps scenes sorted by name, like a list shown in alphabetical order. */
    static final class SortedSceneSource extends AbsDataSource<String, Scene> {
        SortedSceneSource() {
            super(0);
        }

        @Override
        public DataCloneable<Scene> createDataCloneable() {
            return source -> new Scene(source.id, source.name);
        }

        @Override
        public Comparator<Scene> createValueComparator() {
            // Sorting by name stores Night, Away, Home as Away, Home, Night.
            return Comparator.comparing(scene -> scene.name);
        }

        @Override
        public String generateKeyFromValue(Scene value) {
            return value.id;
        }
    }

    static final class Owner implements LifecycleOwner {
        /**
         * Moved to RESUMED in the constructor so an observer bound to this owner starts active; a
         * test later moves it to DESTROYED to end observation.
         */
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

    /**
     * Every list a list observer received, in order; the key observer's values go to values
     * instead.
     */
    private final List<List<? extends Scene>> lists = new ArrayList<>();
    private final List<Scene> values = new ArrayList<>();

    private IDataSourceObserver<Scene> listObserver(boolean clone) {
        // The second constructor argument chooses cloned values, which the clone test checks with
        // assertNotSame.
        return new IDataSourceObserver<Scene>(true, clone) {
            @Override
            public void onChanged(@NonNull List<? extends Scene> value) {
                lists.add(value);
            }
        };
    }

    private final IDataValueObserver<Scene> valueObserver = new IDataValueObserver<Scene>(true, false) {
        @Override
        public void onChanged(Scene value) {
            values.add(value);
        }
    };

    /**
     * Runs queued main-looper tasks so posted notifications reach the observers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void putValuesReachListAndKeyObservers() {
        SceneSource source = new SceneSource(0);
        Owner owner = new Owner();
        source.observeDataSource(owner, listObserver(false));
        source.observeValue(owner, valueObserver, "k1");

        source.putDataSource(Arrays.asList(new Scene("k1", "Home"), new Scene("k2", "Away")));
        idle();
        source.putValue("k1", new Scene("k1", "Night"));
        idle();
        source.putValue("k1", null);
        idle();

        // Callback 0 is the list as first put; callback 1, after k1 became Night, is not checked;
        // callback 2 follows the removal and holds only k2.
        assertEquals(Arrays.asList(new Scene("k1", "Home"), new Scene("k2", "Away")), lists.get(0));
        assertEquals(Arrays.asList(new Scene("k2", "Away")), lists.get(2));
        // The key observer saw k1 as first put, then its replacement, then null once putting null
        // removed the key.
        assertEquals(Arrays.asList(new Scene("k1", "Home"), new Scene("k1", "Night"), null), values);
        assertEquals(new Scene("k2", "Away"), source.getSourceValue("k2"));
        assertFalse(source.containsKey("k1"));
    }

    @Test
    public void removalShiftsLaterValuesAndKeepsKeysFindable() {
        SceneSource source = new SceneSource(0);
        source.putDataSource(Arrays.asList(new Scene("a", "1"), new Scene("b", "2"), new Scene("c", "3")));

        // Putting null under b removes it: a, b, c at positions 0, 1, 2 become a, c, and d is then
        // appended at position 2.
        source.putValue("b", null);
        source.putValue(new Scene("d", "4"));

        assertEquals(Arrays.asList(new Scene("a", "1"), new Scene("c", "3"), new Scene("d", "4")), source.getSourceData());
        // c moved from position 2 to 1, yet its key still finds it, so key lookups follow the
        // shift.
        assertEquals(new Scene("c", "3"), source.getSourceValue("c"));
        assertEquals(new Scene("d", "4"), source.getSourceValue("d"));
    }

    @Test
    public void sortedValuesAreFoundAndUpdatedByTheirKey() {
        SortedSceneSource source = new SortedSceneSource();
        source.putDataSource(Arrays.asList(new Scene("k1", "Night"), new Scene("k2", "Away"), new Scene("k3", "Home")));

        assertEquals(new Scene("k1", "Night"), source.getSourceValue("k1"));
        assertEquals(new Scene("k2", "Away"), source.getSourceValue("k2"));

        source.putValue("k3", new Scene("k3", "Back"));
        // Renamed from Home to Back, k3 still sorts between Away and Night, and the key finds the
        // updated value.
        assertEquals(Arrays.asList(new Scene("k2", "Away"), new Scene("k3", "Back"), new Scene("k1", "Night")), source.getSourceData());
        assertEquals(new Scene("k3", "Back"), source.getSourceValue("k3"));
    }

    @Test
    public void withoutIndexValuesArePutOnlyAsAWholeList() {
        // The flag is read through AbsDataSource's companion object.
        SceneSource source = new SceneSource(AbsDataSource.Companion.getFLAG_MODEL_NO_INDEX());
        Owner owner = new Owner();
        source.observeValue(owner, valueObserver, "a");

        // In this mode a single put is refused: it returns null and stores nothing.
        assertNull(source.putValue(new Scene("a", "1")));
        assertEquals(0, source.size());
        // Two values share key a; the whole list is stored and the lookup below returns the first
        // one, name 1.
        source.putDataSource(Arrays.asList(new Scene("a", "1"), new Scene("a", "2")));
        idle();

        assertTrue(source.containsKey("a"));
        assertEquals(new Scene("a", "1"), source.getSourceValue("a"));
        // The key observer on a is never called in this mode, even after the whole list arrives.
        assertTrue(values.isEmpty());
    }

    @Test
    public void cloneObserverGetsCopiesAndDestroyedOwnerStopsHearing() {
        SceneSource source = new SceneSource(0);
        Owner owner = new Owner();
        source.observeDataSource(owner, listObserver(true));
        source.putDataSource(Arrays.asList(new Scene("a", "1")));
        idle();

        assertEquals(source.getSourceData(), lists.get(0));
        // The clone observer's list equals the stored one but holds new Scene objects built by the
        // copier.
        assertNotSame(source.getSourceData().get(0), lists.get(0).get(0));

        // Once the owner is destroyed later changes bring no callback, so lists keeps only its
        // first entry.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        source.putValue(new Scene("b", "2"));
        idle();
        assertEquals(1, lists.size());
    }

    @Test
    public void destroyingOneSourceLeavesTheOthersNotifying() {
        SceneSource source = new SceneSource(0);
        source.observeDataSource(new Owner(), listObserver(false));

        // Destroying a separate instance must not stop this source's notifications.
        new SceneSource(0).destroy();
        source.putValue(new Scene("a", "1"));
        idle();

        assertEquals(Arrays.asList(Arrays.asList(new Scene("a", "1"))), lists);
    }

    @Test
    public void quickChangesWithinTheIntervalGiveOneCallbackWithTheLastData() {
        SceneSource source = new SceneSource(0);
        // Changes within 300 ms are merged: three quick puts and 400 ms of looper time give one
        // callback holding all three scenes.
        source.setNotifyDelayInterval(300);
        source.observeDataSource(new Owner(), listObserver(false));

        source.putValue(new Scene("a", "1"));
        source.putValue(new Scene("b", "2"));
        source.putValue(new Scene("c", "3"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals(1, lists.size());
        assertEquals(3, lists.get(0).size());
    }
}
