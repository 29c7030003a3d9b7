/*
 * Checks XFServerExtendsKt's config readers on a Gson tree. getConfigValueOrNullIfNotExist returns
 * a key's value converted to the requested class, or null when the key is missing or holds JSON
 * null. getConfigValueNotNull returns the given default in those same cases.
 */
package cn.aldevia.xmaf.framework.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reading typed values out of a server's JSON config section, as TestClass does.
 * Runs under Robolectric like the Android tests: a plain JUnit run that reaches kotlin's platform
 * probe of android.os.Build outside the sandbox breaks every Robolectric test after it in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class XFServerExtendsTest {

    /**
     * The XFConfigBase section itself is read with the same helper by asking for JsonObject, so
     * every test works on the inner object.
     */
    private final JsonObject base = XFServerExtendsKt.getConfigValueOrNullIfNotExist(JsonParser.parseString(
            "{\"XFConfigBase\":{\"debug\":true,\"cmPort\":1883,\"apiHost\":\"127.0.0.1\",\"corpId\":null}}")
            .getAsJsonObject(), "XFConfigBase", JsonObject.class);

    @Test
    public void valueIsConvertedToTheRequestedPrimitiveOrBoxedType() {
        assertEquals(true, XFServerExtendsKt.getConfigValueOrNullIfNotExist(base, "debug", boolean.class));
        // The same number 1883 is read as Short, as a boxed Integer and through the primitive int
        // class; it fits in a short, so no narrowing loss is involved.
        assertEquals(Short.valueOf((short) 1883), XFServerExtendsKt.getConfigValueOrNullIfNotExist(base, "cmPort", Short.class));
        assertEquals(Integer.valueOf(1883), XFServerExtendsKt.getConfigValueOrNullIfNotExist(base, "cmPort", int.class));
        assertEquals("127.0.0.1", XFServerExtendsKt.getConfigValueOrNullIfNotExist(base, "apiHost", String.class));
    }

    @Test
    public void missingOrJsonNullKeyGivesNullOrTheDefault() {
        assertNull(XFServerExtendsKt.getConfigValueOrNullIfNotExist(base, "corpId", String.class));
        assertNull(XFServerExtendsKt.getConfigValueOrNullIfNotExist(base, "nothing", String.class));
        // corpId is present but JSON null, so none is returned; cmPort exists, so the stored 1883
        // wins over the default 0.
        assertEquals("none", XFServerExtendsKt.getConfigValueNotNull(base, "corpId", "none"));
        assertEquals(Integer.valueOf(1883), XFServerExtendsKt.getConfigValueNotNull(base, "cmPort", 0));
    }
}
