package com.bramevo.android.framework.urlroute;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.similarity_operation_provider.BluedURIRouterAdapter;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.HashMap;
import java.util.Map;

/**
 * Recognises the app's own links: the iblued:// scheme, and http(s) pages of the app's web host
 * that name an action. parseUrl gives such a link as a Uri, any other address null.
 */
public class BluedURIRouter {
    public static final String SCHEME = "iblued";
    /** The app's web host: the setting that BluedHttpUrl.getH5Host reads. */
    static final String H5_HOST_SETTING = "bramevo.host.h5";
    static final String DEFAULT_H5_HOST = "http://127.0.0.1:8080";
    /** The host of the action links that the app itself builds (chat shares, VIP notices). */
    static final String APP_LINK_HOST = "common.app.example";

    /**
     * Actions whose handler is not named "open" + the action in camel case, or whose handler's
     * parameters are not named as the link's: action -> handler name, then the link parameters handed
     * to it, in order. Other handlers get the link parameters named as their own parameters.
     */
    private static final Map<String, String[]> ACTIONS = new HashMap<>();

    static {
        ACTIONS.put("home_message", new String[]{"openHomepageMessage", "page", "session_type", "session_id", "name", "from"});
        ACTIONS.put("visit_record", new String[]{"openVisitRecord", "page"});
        ACTIONS.put("vip_discount_buy", new String[]{"openVipDiscountBuy", "fromCode"});
        ACTIONS.put("liveplay", new String[]{"openLivePlayPage", "uid", "lid", "push_channel"});
    }

    private static BluedURIRouter instance;

    public static synchronized BluedURIRouter getInstance() {
        if (instance == null) {
            instance = new BluedURIRouter();
        }
        return instance;
    }

    /** The domains whose pages get the user's session by default: the app's web host. */
    public String[] getCookieDomainArray() {
        String h5 = System.getProperty(H5_HOST_SETTING);
        if (TextUtils.isEmpty(h5)) {
            h5 = DEFAULT_H5_HOST;
        }
        String host = Uri.parse(h5).getHost();
        return TextUtils.isEmpty(host) ? new String[0] : new String[]{host};
    }

    public Uri parseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        if (SCHEME.equalsIgnoreCase(scheme)) {
            return uri;
        }
        if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.isHierarchical()
                && !TextUtils.isEmpty(uri.getQueryParameter("action")) && isAppDomain(uri.getHost())) {
            return uri;
        }
        return null;
    }

    private boolean isAppDomain(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (APP_LINK_HOST.equalsIgnoreCase(host)) {
            return true;
        }
        for (String domain : getCookieDomainArray()) {
            if (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens what an app link (from parseUrl) asks for. True when a handler took it; false for null,
     * a link without a known action, or a handler that declined.
     */
    public boolean distribute(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        BluedUrlParser parser = new BluedUrlParser(uri);
        String action = parser.getAction();
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        String[] entry = ACTIONS.get(action);
        String methodName = entry != null ? entry[0] : "open" + camelCase(action);
        Method handler = findHandler(methodName);
        if (handler == null) {
            return false;
        }
        Class<?>[] types = handler.getParameterTypes();
        Parameter[] params = handler.getParameters();
        Object[] args = new Object[types.length];
        args[0] = context;
        for (int i = 1; i < types.length; i++) {
            String name = entry != null ? (i < entry.length ? entry[i] : null)
                    : (params[i].isNamePresent() ? params[i].getName() : null);
            args[i] = convert(name == null ? null : parser.getParam(name), types[i]);
        }
        try {
            Object result = handler.invoke(null, args);
            return Boolean.TRUE.equals(result);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The app's link handler of that name: a static boolean method of BluedURIRouterAdapter taking the Context first. */
    private static Method findHandler(String name) {
        for (Method m : BluedURIRouterAdapter.class.getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (m.getName().equalsIgnoreCase(name) && types.length > 0 && types[0] == Context.class) {
                return m;
            }
        }
        return null;
    }

    private static String camelCase(String action) {
        StringBuilder sb = new StringBuilder();
        for (String part : action.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }

    /** A link parameter as the handler's parameter type, one the link lacks as "", 0 or false; ids in links may come hashids-encoded. */
    private static Object convert(String value, Class<?> type) {
        if (type == String.class) {
            return value == null ? "" : value;
        }
        if (type == int.class || type == long.class) {
            long number = 0;
            if (!TextUtils.isEmpty(value)) {
                try {
                    number = Long.parseLong(value.trim());
                } catch (NumberFormatException e) {
                    String decoded = EncryptTool.hashidsDecode(value.trim());
                    try {
                        number = TextUtils.isEmpty(decoded) ? 0 : Long.parseLong(decoded);
                    } catch (NumberFormatException ignored) {
                        number = 0;
                    }
                }
            }
            return type == int.class ? (Object) (int) number : (Object) number;
        }
        if (type == boolean.class) {
            return "1".equals(value) || "true".equalsIgnoreCase(value);
        }
        return null;
    }
}
