/*
 * Checks XFErrorHandler in both directions: from error codes to descriptions through the default
 * processor's registry, and from throwables to error codes through parse processors. Registrations
 * go into static state that lasts across tests in the same JVM. For that reason the tests use
 * distinct codes, and they remove the custom parse processor and the global message transform in
 * finally blocks.
 */
package cn.aldevia.xmaf.framework.core.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import cn.aldevia.xmaf.framework.core.error.base.ErrorHolder;
import cn.aldevia.xmaf.framework.core.error.base.XFErrorDesc;
import cn.aldevia.xmaf.framework.core.error.base.XFIError;
import cn.aldevia.xmaf.framework.core.error.base.XFIErrorConfigOperation;
import cn.aldevia.xmaf.framework.core.error.base.XFIErrorThrowableParseProcessor;
import cn.aldevia.xmaf.framework.core.error.impls.AbsXFErrorCodeProcessor;
import cn.aldevia.xmaf.framework.core.error.impls.XFDefaultErrorCodeProcessor;
import cn.aldevia.xmaf.framework.core.error.model.XFError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

/**
 * Error codes turned into messages, and throwables turned into error codes, by XFErrorHandler.
 * Runs under Robolectric like the Android tests: a plain JUnit run that reaches kotlin's platform
 * probe of android.os.Build outside the sandbox breaks every Robolectric test after it in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class XFErrorHandlerTest {

    @Test
    public void codeRegisteredByTheAppGivesItsMessage() {
        // as BaseApplication.initErrorCode does for the server's codes
        XFErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                new ErrorHolder("4041011", XFErrorDesc.createOnlyChineseErrorDesc("用户不存在")));

        // Passing the error through parseError and then the module step with no module still gives
        // the registered message.
        XFError parsed = XFErrorHandler.parseErrorWithModuleProcessor(null, XFErrorHandler.parseError(new XFError("4041011")));

        assertEquals("用户不存在", parsed.getErrorMessage());
        // a message carried by the error itself wins over the registered one
        assertEquals("server says no", new XFError("4041011", "server says no").getErrorMessage());
        // A code that was never registered falls back to the generic 未知错误 text.
        assertEquals("未知错误", new XFError("4049999").getErrorMessage());
    }

    @Test
    public void registeringAKnownCodeReplacesOnlyTheGivenLanguage() {
        // -7001996 already has a built-in description. Registering Chinese text for it replaces
        // only the Chinese side, so the English text stays ERROR_SSL_EXCEPTION.
        XFErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                new ErrorHolder("-7001996", XFErrorDesc.createOnlyChineseErrorDesc("网络异常，请稍后重试")));

        XFErrorDesc desc = new XFError("-7001996").getDecorateMsg();
        assertEquals("网络异常，请稍后重试", desc.getChineseDesc());
        assertEquals("ERROR_SSL_EXCEPTION", desc.getEnglishDesc());
    }

    @Test
    public void overrideOnACopiedProcessorLeavesTheSourceText() {
        XFDefaultErrorCodeProcessor source = new XFDefaultErrorCodeProcessor();
        // The subclass adds no codes of its own, so its texts can only come from the source
        // processor; registering on the copy must not change the source's map.
        AbsXFErrorCodeProcessor copy = new AbsXFErrorCodeProcessor(source) {
            @Override
            protected Map<String, XFErrorDesc> initErrorCodes(Object... any) {
                return new HashMap<>();
            }
        };

        copy.registerNewErrorCodeMsg(new ErrorHolder("-7001996", XFErrorDesc.createOnlyChineseErrorDesc("网络异常，请稍后重试")));

        assertEquals("网络异常，请稍后重试", copy.getErrorDesc("-7001996").getChineseDesc());
        // The source keeps its built-in Chinese text for -7001996.
        assertEquals("安全套接字验证错误，可能是证书错误或者是未使用正确的安全套接字验证",
                source.getErrorDesc("-7001996").getChineseDesc());
    }

    @Test
    public void descriptionInOneLanguageDescribesANewCode() {
        XFErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                new ErrorHolder("4049998", XFErrorDesc.createOnlyEnglishErrorDesc("test only")));

        // With no Chinese text given, the English-only description becomes the error message.
        assertEquals("test only", new XFError("4049998").getErrorMessage());
    }

    @Test
    public void throwablesMapToTheirErrorCodes() {
        // Each known throwable type maps to its own code; any other exception gets -7001999 and
        // keeps the original throwable and its message.
        assertEquals("-7001998", XFErrorHandler.parseError(new SocketTimeoutException()).getErrorCodeStr());
        assertEquals("-7001995", XFErrorHandler.parseError(new NumberFormatException()).getErrorCodeStr());
        assertEquals("-7001994", XFErrorHandler.parseError(new IllegalArgumentException()).getErrorCodeStr());
        XFError unknown = XFErrorHandler.parseError(new Exception("boom"));
        assertEquals("-7001999", unknown.getErrorCodeStr());
        assertEquals("boom", unknown.getSrcThrowable().getMessage());
        XFError same = new XFError("-7001990");
        // An XFError passed to parseError comes back as the very same instance.
        assertSame(same, XFErrorHandler.parseError(same));
    }

    @Test
    public void registeredParseProcessorComesBeforeTheDefaultOne() {
        // Returns null for anything but a timeout, which leaves the default mapping in place for
        // other throwables.
        XFIErrorThrowableParseProcessor processor = thr ->
                thr instanceof SocketTimeoutException ? new XFError("300101", "", thr) : null;
        XFErrorHandler.registerErrorParseProcessor(processor);
        try {
            assertEquals("300101", XFErrorHandler.parseError(new SocketTimeoutException()).getErrorCodeStr());
            assertEquals("-7001994", XFErrorHandler.parseError(new IllegalArgumentException()).getErrorCodeStr());
        } finally {
            // Unregistering keeps later tests' timeouts on the default code -7001998, since these
            // tests run in no fixed order.
            XFErrorHandler.unregisterErrorParseProcessor(processor);
        }
    }

    @Test
    public void globalTransformAppliesToErrorsCreatedAfterIt() {
        // This error is created before the transform is set, so it keeps its plain message.
        XFError before = new XFError("-7001991", "bad call");
        XFIError.Companion.setErrorMsgWithCodeTransform(XFIErrorConfigOperation.Companion.getDEFAULT_TRANSFORM());
        try {
            // The default transform appends the code in parentheses: "bad call" becomes "bad
            // call(-7001991)".
            assertEquals("bad call(-7001991)", new XFError("-7001991", "bad call").getErrorMessage());
            assertEquals("bad call", before.getErrorMessage());
        } finally {
            // Resetting the transform to null stops it from leaking into the messages checked by
            // other tests.
            XFIError.Companion.setErrorMsgWithCodeTransform(null);
        }
    }
}
