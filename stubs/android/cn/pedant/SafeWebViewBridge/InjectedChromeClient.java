// Stand-in for SafeWebViewBridge (cn.pedant.SafeWebViewBridge, not served here): once a page is past 25% loaded it
// injects window.<name>, one JS function per public static method of the scope class whose first parameter is a
// WebView; a call goes through prompt() as {method, args} and onJsPrompt runs the Java method, confirming
// {"code":200,"result":...} (or code 500 with the error).
package cn.pedant.SafeWebViewBridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class InjectedChromeClient extends WebChromeClient {

    private final Map<String, Method> methods = new HashMap<>();
    private final String preloadJs;
    private boolean injected;

    public InjectedChromeClient(String injectedName, Class injectedCls) {
        StringBuilder names = new StringBuilder();
        for (Method method : injectedCls.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())
                    || types.length == 0 || types[0] != WebView.class) {
                continue;
            }
            // The key is the name plus the argument count only, so overloads with the same count
            // share one entry. The SafeWebViewBridge library's key also encodes each argument's
            // type.
            String key = method.getName() + "_" + (types.length - 1);
            methods.put(key, method);
            if (names.indexOf("\"" + method.getName() + "\"") < 0) {
                names.append(names.length() == 0 ? "" : ",").append('"').append(method.getName()).append('"');
            }
        }
        preloadJs = "(function(){var o=window." + injectedName + "={};[" + names + "].forEach(function(m){"
                + "o[m]=function(){var r=JSON.parse(prompt(JSON.stringify({method:m,"
                + "args:Array.prototype.slice.call(arguments)})));if(r.code!=200){throw r.result;}return r.result;};});})();";
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress <= 25) {
            injected = false;
        } else if (!injected) {
            view.evaluateJavascript(preloadJs, null);
            injected = true;
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        JSONObject call;
        try {
            call = new JSONObject(message);
        } catch (JSONException e) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        if (!call.has("method")) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        result.confirm(call(view, call));
        return true;
    }

    private String call(WebView view, JSONObject call) {
        JSONObject answer = new JSONObject();
        try {
            JSONArray args = call.optJSONArray("args");
            int count = args == null ? 0 : args.length();
            Method method = methods.get(call.getString("method") + "_" + count);
            if (method == null) {
                throw new NoSuchMethodException(call.getString("method") + " with " + count + " arguments");
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            values[0] = view;
            for (int i = 1; i < types.length; i++) {
                values[i] = convert(args.isNull(i - 1) ? null : args.get(i - 1), types[i]);
            }
            Object ret = method.invoke(null, values);
            answer.put("code", 200);
            answer.put("result", ret == null ? JSONObject.NULL : ret);
        } catch (Exception e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            try {
                answer.put("code", 500);
                answer.put("result", String.valueOf(cause.getMessage()));
            } catch (JSONException ignored) {
                // put with a String never fails
            }
        }
        return answer.toString();
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == String.class) {
            return value == null ? null : String.valueOf(value);
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            return (Boolean) value;
        }
        // Any other parameter type gets the raw JSON value. The library instead turns a JS
        // function argument into a JsCallback.
        return value;
    }
}
