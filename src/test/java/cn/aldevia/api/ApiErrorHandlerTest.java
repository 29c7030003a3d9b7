/*
 * Checks how the error mapping turns a platform error body into an Error and fills in a message
 * from the error-code table. parseError reads both a nested error body and a flat one.
 * parseErrorWithModuleProcessor, given a null module processor, uses the default table when the
 * message is empty or missing. Codes registered at runtime go into the default processor. A
 * processor copied from the default takes those registrations while it is the delegate, and the
 * original stays unchanged.
 */
package cn.aldevia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.annotation.NonNull;

import org.junit.Test;

import java.util.Map;

import cn.aldevia.api.base.AbsErrorCodeProcessor;
import cn.aldevia.api.base.ApiErrorDesc;
import cn.aldevia.api.base.ApiErrorHandler;
import cn.aldevia.api.base.ErrorHolder;
import cn.aldevia.api.model.common.Error;

/**
 * The old API's error mapping: the platform's error body becomes an Error, and the error code
 * gets its description when the server sent no message.
 */
public class ApiErrorHandlerTest {

    @Test
    public void nestedErrorBodyGetsCodeAndDefaultDescription() {
        // The empty msg counts as no message, so the description comes from the table entry for
        // the code.
        Error error = ApiErrorHandler.parseError("{\"error\":{\"code\":4031003,\"msg\":\"\"}}");
        assertEquals(4031003, error.code);

        Error described = ApiErrorHandler.parseErrorWithModuleProcessor(null, error);
        assertEquals("无效的访问凭证", described.getErrorMessage());
    }

    @Test
    public void flatErrorBodyKeepsTheServerMessage() {
        Error error = ApiErrorHandler.parseErrorWithModuleProcessor(null,
                ApiErrorHandler.parseError("{\"code\":4001007,\"msg\":\"wrong password\"}"));
        assertEquals("4001007", error.getErrorCodeStr());
        assertEquals("wrong password", error.getErrorMessage());
    }

    @Test
    public void bodyThatIsNotJsonGivesNoError() {
        // A body that is not JSON yields null rather than an Error.
        assertNull(ApiErrorHandler.parseError("<html>bad gateway</html>"));
    }

    @Test
    public void registeredDescriptionDescribesANewCode() {
        // Registered codes stay in the static default table for the rest of the run, so each test
        // uses its own code.
        ApiErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                new ErrorHolder(4999001, new ApiErrorDesc("ERROR_TEST_ONLY", "测试专用错误")));

        Error error = ApiErrorHandler.parseErrorWithModuleProcessor(null,
                ApiErrorHandler.parseError("{\"error\":{\"code\":4999001}}"));
        assertEquals("测试专用错误", error.getErrorMessage());
    }

    @Test
    public void descriptionInOneLanguageDescribesANewCode() {
        ApiErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                new ErrorHolder(4999002, ApiErrorDesc.createOnlyEnglishErrorDecs("test only")));

        Error error = ApiErrorHandler.parseErrorWithModuleProcessor(null,
                ApiErrorHandler.parseError("{\"error\":{\"code\":4999002}}"));
        assertEquals("test only", error.getErrorMessage());
    }

    @Test
    public void overrideOnAProcessorCopiedFromTheDefaultLeavesTheDefaultText() {
        // The empty init adds nothing, so the copy starts with exactly the default's entries.
        AbsErrorCodeProcessor copy = new AbsErrorCodeProcessor(ApiErrorHandler.getDefaultErrorCodeProcessor()) {
            @Override
            protected void init(@NonNull Map<Integer, ApiErrorDesc> errors) {
            }
        };
        ApiErrorHandler.registerDefaultErrorCodeProcessorDelegate(copy);
        try {
            ApiErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                    new ErrorHolder(4031003, ApiErrorDesc.createOnlyChineseErrorDesc("凭证已过期")));
        } finally {
            // The finally block removes the delegate even if registration throws, so later tests
            // see the plain default.
            ApiErrorHandler.unregisterDefaultErrorCodeInterceptorDelegate();
        }

        // While the copy was the delegate, the registration went into the copy, and the default
        // kept its own text for the same code.
        assertEquals("凭证已过期", copy.getErrorDesc(4031003).getChineseDesc());
        assertEquals("无效的访问凭证", ApiErrorHandler.getDefaultErrorCodeProcessor().getErrorDesc(4031003).getChineseDesc());
    }
}
