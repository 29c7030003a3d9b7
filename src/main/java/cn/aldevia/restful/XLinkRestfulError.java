package cn.aldevia.restful;

/**
 * Errors of the REST API. The platform answers a failed call with the body
 * {"error": {"code": 4031003, "msg": "..."}}; {@link ErrorWrapper.Error} carries that code and
 * message as a throwable (XLinkErrorCodeHelper reads its code).
 */
public final class XLinkRestfulError {

    private XLinkRestfulError() {
    }

    public static final class ErrorWrapper {

        private ErrorWrapper() {
        }

        public static class Error extends Exception {
            public final int code;
            public final String msg;

            public Error(int code, String msg) {
                super(code + ": " + msg);
                this.code = code;
                this.msg = msg;
            }
        }
    }
}
