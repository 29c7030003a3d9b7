/*
 * Stores Item values in XFDefaultMemoryDataSource instances, either directly or through
 * XFStorageServer registration, and checks reads, per-key observers and list order. Each source is
 * given the COPY clone executor, so caller changes made to an Item after a put do not show in
 * reads, and keys come from BY_ID. The user test goes through XFUserServer and the single-value
 * source it uses. The framework start in @Before brings the storage server up before any test
 * registers a source.
 */
package cn.aldevia.xmaf.framework.core.storage;

import static cn.aldevia.xmaf.framework.FrameworkTestSupport.awaitLatest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import cn.aldevia.xmaf.framework.FrameworkTestSupport;
import cn.aldevia.xmaf.framework.core.error.model.XFError;
import cn.aldevia.xmaf.framework.core.storage.base.XFDataCloneExecutor4Cloneable;
import cn.aldevia.xmaf.framework.core.storage.base.XFIDataCloneExecutor;
import cn.aldevia.xmaf.framework.core.storage.base.XFIDataKeyGenerator;
import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataSourceOperation;
import cn.aldevia.xmaf.framework.core.storage.datasource.memory.XFDefaultMemoryDataSource;
import cn.aldevia.xmaf.framework.core.storage.datasource.memory.XFDefaultMemoryDataSourceNoIndex;
import cn.aldevia.xmaf.framework.core.user.model.XFUser;
import cn.aldevia.xmaf.framework.server.XFServerManager;
import cn.aldevia.xmaf.framework.server.XFUserServer;
import cn.aldevia.xmaf.framework.server.storage.XFStorageServer;

import kotlinx.coroutines.flow.SharedFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Values stored and observed through the storage server's data sources.
 * Runs under Robolectric like the Android tests: a plain JUnit run that reaches kotlin's platform
 * probe of android.os.Build outside the sandbox breaks every Robolectric test after it in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class XFDataSourceTest {

    /**
     * Mutable test value: id is the key that BY_ID reports, and value can be changed after a put
     * to show that the store holds its own copy. equals and hashCode use both fields, so
     * assertions compare content, not identity.
     */
    static final class Item {
        final String id;
        String value;

        Item(String id, String value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Item && id.equals(((Item) o).id) && value.equals(((Item) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, value);
        }

        @Override
        public String toString() {
            return id + "=" + value;
        }
    }

    /**
     * Builds a new Item from both fields on each call, which is what lets the mutation checks
     * below pass.
     */
    private static final XFIDataCloneExecutor<Item> COPY = value -> new Item(value.id, value.value);

    /**
     * Keys items by id. When a caller's explicit key differs from the generated one,
     * confirmConflictKey keeps the caller's key, so x is stored under first.
     */
    private static final XFIDataKeyGenerator<Item> BY_ID = new XFIDataKeyGenerator<Item>() {
        @Override
        public String generateKey(Item value) {
            return value.id;
        }

        @Override
        public String confirmConflictKey(String generatedKey, String inputKey) {
            return inputKey;
        }
    };

    /**
     * Source with both a clone executor and a key generator;
     * unaddressableOrUncloneableValuesAreRefused shows that a source missing either one refuses
     * putData.
     */
    private static XFDefaultMemoryDataSource<Item> keyedSource() {
        XFDefaultMemoryDataSource<Item> source = new XFDefaultMemoryDataSource<>(COPY);
        source.setDataKeyGenerator(BY_ID);
        return source;
    }

    @Before
    public void start() {
        FrameworkTestSupport.start();
    }

    @Test
    public void storedValueIsReadAndObservedAsCopies() throws Exception {
        XFStorageServer.INSTANCE.registerDataSource("items", keyedSource());
        XFIDataSourceOperation<Item> source =
                XFStorageServer.INSTANCE.<Item>getDataSourceAgent("items").getDataSourceEnsureExist();

        Item stored = new Item("1", "a");
        source.putData(stored);
        // Changed after the put, yet both the read and the observer below still give 1=a.
        stored.value = "changed by caller";
        SharedFlow<Item> observer = source.getDataObserver("1").getDataAsSharedFlow();

        assertEquals(new Item("1", "a"), source.getData("1"));
        assertEquals(new Item("1", "a"), awaitLatest(observer, Objects::nonNull));

        // A second put under key 1 replaces the value and is pushed to the same observer, so its
        // latest replayed value becomes 1=b.
        source.putData(new Item("1", "b"));
        assertEquals(new Item("1", "b"), awaitLatest(observer, it -> it != null && it.value.equals("b")));
    }

    @Test
    public void userSavedThroughUserServerComesBackAsClone() throws Exception {
        // Registers the user server and starts it synchronously, so it is running before it is
        // called.
        XFServerManager.INSTANCE.registerServerAgent(XFUserServer.INSTANCE).registerAndGetServerSync();
        XFUser user = new XFUser("u1", "Ann", null);

        XFUserServer.INSTANCE.saveXLinkUser(user);
        XFUser read = XFUserServer.INSTANCE.getXLinkUser();
        // The saved user shows up in the single-value source registered as TAG_DATA_SOURCE_USER,
        // read through that source's observer.
        XFUser observed = awaitLatest(XFStorageServer.INSTANCE.<XFUser>getDataSourceAgent("TAG_DATA_SOURCE_USER")
                .getDataSourceAsSingleValueEnsureExist().getDataObserver().getDataAsSharedFlow(), Objects::nonNull);

        assertEquals("Ann", read.getUserName());
        assertNotSame(user, read);
        assertEquals("u1", observed.getUserId());
        // Saving null clears the stored user, so getXLinkUser then returns null.
        XFUserServer.INSTANCE.saveXLinkUser(null);
        assertNull(XFUserServer.INSTANCE.getXLinkUser());
    }

    @Test
    public void keysFollowTheGeneratorAndRemovalClosesTheObserver() throws Exception {
        XFDefaultMemoryDataSource<Item> source = keyedSource();
        source.putDataWithKey("first", new Item("x", "1"));   // generator conflict: the caller's key is kept
        // Trace: after the explicit put the list is [first=1]; this adds a=1, b=2, c=3; the next
        // put makes a=9 in place, giving values 1, 9, 2, 3; removing b leaves 1, 9, 3.
        source.putDataList(Arrays.asList(new Item("a", "1"), new Item("b", "2"), new Item("c", "3")));
        source.putData(new Item("a", "9"));                     // same key: replaced in place
        SharedFlow<Item> observer = source.getDataObserver("b").getDataAsSharedFlow();
        // Waits until the observer holds b's value, so the later null can only come from the
        // removal.
        awaitLatest(observer, Objects::nonNull);

        source.removeDataWithKey("b");

        assertEquals(new Item("x", "1"), source.getData("first"));
        List<String> values = source.getDataList().stream().map(it -> it.value).collect(Collectors.toList());
        assertEquals(Arrays.asList("1", "9", "3"), values);
        // Removal pushes null to the existing observer, and afterwards the source hands out no
        // observer for b.
        assertNull(awaitLatest(observer, Objects::isNull));
        assertNull(source.getDataObserver("b"));
        assertEquals(new Item("c", "3"), source.getData("c"));
    }

    @Test
    public void unaddressableOrUncloneableValuesAreRefused() {
        // noKeys has a copier but no key generator, and noCopy has a generator but no copier; both
        // fail with the same code. cloneable relies on XFDataCloneExecutor4Cloneable, which Item
        // gives nothing to work with since it does not implement Cloneable, and it fails with a
        // different code.
        XFDefaultMemoryDataSource<Item> noKeys = new XFDefaultMemoryDataSource<>(COPY);
        XFDefaultMemoryDataSource<Item> noCopy = new XFDefaultMemoryDataSource<>();
        noCopy.setDataKeyGenerator(BY_ID);
        XFDefaultMemoryDataSource<Item> cloneable = new XFDefaultMemoryDataSource<>(new XFDataCloneExecutor4Cloneable<>());
        cloneable.setDataKeyGenerator(BY_ID);

        assertEquals("-7001991", assertThrows(XFError.class, () -> noKeys.putData(new Item("1", "a"))).getErrorCodeStr());
        assertEquals("-7001991", assertThrows(XFError.class, () -> noCopy.putData(new Item("1", "a"))).getErrorCodeStr());
        assertEquals("-7001994", assertThrows(XFError.class, () -> cloneable.putData(new Item("1", "a"))).getErrorCodeStr());
    }

    @Test
    public void listWithoutIndexKeepsCopiesAndDuplicates() throws Exception {
        // Index-free source: values are kept as a plain list, so two equal Items both stay and
        // removal matches by equals.
        XFDefaultMemoryDataSourceNoIndex<Item> source = new XFDefaultMemoryDataSourceNoIndex<>(COPY);
        Item item = new Item("1", "a");
        source.putDataList(Arrays.asList(item, new Item("2", "b"), new Item("1", "a")));
        item.value = "changed by caller";
        // The caller's item was changed after the put, but the stored copy still equals 1=a; only
        // the first of the two equal entries is removed, leaving 2=b, 1=a.
        source.removeData(new Item("1", "a"));

        List<Item> expected = Arrays.asList(new Item("2", "b"), new Item("1", "a"));
        assertEquals(expected, source.getDataList());
        assertEquals(expected, awaitLatest(source.getDataListObserver().getDataAsSharedFlow(), Objects::nonNull));
    }
}
