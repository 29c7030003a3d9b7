// Stand-in for DSBridge-Android (wendu.dsbridge, not served by any registry): a WebView whose pages
// call native objects with dsBridge.call("[namespace.]method", arg, callback). The page's call
// reaches _dsbridge.call(method, argJson) with {"data": arg, "_dscbstub": "callbackName"}; the
// @JavascriptInterface method (arg) or (arg, CompletionHandler) of the object added under that
// namespace runs, and its answers go back to window[callbackName] as {"code":0,"data":value}.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Only the _dsbridge entry is added here. The DSBridge library also registers an internal
        // _dsb object with methods such as hasNativeMethod and dsinit. In this stub a page call to
        // those finds no target and answers code -1.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            String namespace = "";
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object data = args.opt("data");
            final String callback = args.optString("_dscbstub", null);
            ret.put("code", -1);
            if (target == null) {
                return ret.toString();
            }
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(methodName) || m.getAnnotation(JavascriptInterface.class) == null) {
                    continue;
                }
                Class<?>[] p = m.getParameterTypes();
                if (p.length == 2 && p[1] == CompletionHandler.class && callback != null) {
                    m.invoke(target, data, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            answer(callback, retValue, true);
                        }

                        @Override
                        public void complete() {
                            answer(callback, null, true);
                        }

                        @Override
                        public void setProgressData(Object value) {
                            answer(callback, value, false);
                        }
                    });
                    ret.put("code", 0);
                    return ret.toString();
                } else if (p.length == 1) {
                    Object r = m.invoke(target, data);
                    ret.put("code", 0);
                    ret.put("data", r == null ? JSONObject.NULL : r);
                    return ret.toString();
                }
            }
        } catch (Exception e) {
            // a failed call answers code -1
        }
        return ret.toString();
    }

    private void answer(String callback, Object value, boolean last) {
        final String script;
        try {
            JSONObject msg = new JSONObject();
            msg.put("code", 0);
            msg.put("data", value == null ? JSONObject.NULL : value);
            String cb = JSONObject.quote(callback);
            script = "try{window[" + cb + "](" + JSONObject.quote(msg.toString()) + ");"
                    + (last ? "delete window[" + cb + "];" : "") + "}catch(e){}";
        } catch (Exception e) {
            return;
        }
        mainHandler.post(() -> evaluateJavascript(script, null));
    }
}
