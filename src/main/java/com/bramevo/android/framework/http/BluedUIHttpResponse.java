package com.bramevo.android.framework.http;

import android.text.TextUtils;
import android.util.Pair;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.net.http.StatusCode;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A response handler for the app's JSON API: the body is parsed into T (a response envelope, see
 * BluedEntity) on the request thread, and the onUI* callbacks run on the UI thread, while the
 * request host is active: onUIStart, then onUIUpdate with the parsed entity or onUIFailure with
 * the error code and message (from the body's envelope, else the HTTP or StatusCode status), and
 * onUIFinish last. With a cache key, the last successful body is kept and handed to onUICache
 * when the next request starts.
 */
public abstract class BluedUIHttpResponse<T extends BluedEntity> extends StringHttpResponseHandler {

    private final IRequestHost requestHost;
    private final String cacheKey;
    private volatile boolean succeeded;

    public BluedUIHttpResponse() {
        this(null, null);
    }

    public BluedUIHttpResponse(IRequestHost requestHost) {
        this(null, requestHost);
    }

    public BluedUIHttpResponse(String cacheKey, IRequestHost requestHost) {
        this.cacheKey = cacheKey;
        this.requestHost = requestHost;
    }

    public void onUIStart() {
    }

    /** The last successful response kept under the cache key, before the new one arrives. */
    public void onUICache(T data) {
    }

    public void onUIUpdate(T data) {
    }

    /** Returns true when the failure is handled; false lets the default handling show it. */
    public boolean onUIFailure(int errorCode, String errorMessage) {
        return false;
    }

    public boolean onUIFailure(int errorCode, String errorMessage, String responseContent) {
        return onUIFailure(errorCode, errorMessage);
    }

    public void onUIFinish() {
    }

    public void onUIFinish(boolean success) {
        onUIFinish();
    }

    /** Parses a response body into T, the type this handler was declared with. */
    @SuppressWarnings("unchecked")
    public T parseData(String json) {
        return (T) AppInfo.getGson().fromJson(json, entityType());
    }

    @Override
    public void onStart() {
        super.onStart();
        succeeded = false;
        postUI(this::onUIStart);
        if (!TextUtils.isEmpty(cacheKey)) {
            String cached = readCache();
            if (cached != null) {
                try {
                    T data = parseData(cached);
                    if (data != null) {
                        postUI(() -> onUICache(data));
                    }
                } catch (RuntimeException e) {
                    // a cache that no longer parses is skipped
                }
            }
        }
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        T data = null;
        Throwable error = null;
        try {
            if (!TextUtils.isEmpty(content)) {
                data = parseData(content);
            }
        } catch (RuntimeException e) {
            error = e;
        }
        if (data == null) {
            deliverFailure(error, error == null ? StatusCode.EMPTY_RESPONSE : StatusCode.EXCEPTION, content);
            return;
        }
        succeeded = true;
        if (!TextUtils.isEmpty(cacheKey)) {
            writeCache(content);
        }
        final T result = data;
        postUI(() -> onUIUpdate(result));
    }

    @Override
    public void onFailure(Throwable error, int statusCode, String content) {
        super.onFailure(error, statusCode, content);
        deliverFailure(error, statusCode, content);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        final boolean success = succeeded;
        postUI(() -> onUIFinish(success));
    }

    private void deliverFailure(Throwable error, int statusCode, String content) {
        final Pair<Integer, String> codeAndMessage = BluedHttpUtils.getResponseCodeAndMessage(error, statusCode, content);
        postUI(() -> {
            if (!onUIFailure(codeAndMessage.first, codeAndMessage.second, content)) {
                BluedHttpUtils.judgeResponseCode(codeAndMessage.first, content);
            }
        });
    }

    private boolean isHostActive() {
        return requestHost == null || requestHost.isActive();
    }

    private void postUI(Runnable runnable) {
        if (!isHostActive()) {
            return;
        }
        AppInfo.getUIHandler().post(() -> {
            if (isHostActive()) {
                runnable.run();
            }
        });
    }

    private File cacheFile() {
        if (AppInfo.getAppContext() == null) {
            return null;
        }
        File dir = new File(AppInfo.getAppContext().getCacheDir(), "http_cache");
        return new File(dir, Integer.toHexString(cacheKey.hashCode()) + "_" + cacheKey.replaceAll("[^\\w.-]", "_"));
    }

    private String readCache() {
        File file = cacheFile();
        try {
            return file != null && file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void writeCache(String content) {
        File file = cacheFile();
        if (file == null) {
            return;
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // the cache is only a head start; a failed write loses nothing else
        }
    }

    /** T as this handler's class declares it, with type variables of the classes between resolved. */
    private Type entityType() {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> cls = getClass();
        while (cls != null && cls != BluedUIHttpResponse.class) {
            Type sup = cls.getGenericSuperclass();
            Class<?> superClass = cls.getSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = superClass.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    bindings.put(vars[i], resolve(args[i], bindings));
                }
            }
            cls = superClass;
        }
        Type t = bindings.get(BluedUIHttpResponse.class.getTypeParameters()[0]);
        if (t == null || t instanceof TypeVariable) {
            return BluedEntity.class;
        }
        return t;
    }

    private static Type resolve(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            return bound != null ? bound : type;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = resolve(args[i], bindings);
                if (args[i] instanceof TypeVariable) {
                    args[i] = Object.class;
                }
            }
            return TypeToken.getParameterized(p.getRawType(), args).getType();
        }
        if (type instanceof GenericArrayType) {
            return TypeToken.getArray(resolve(((GenericArrayType) type).getGenericComponentType(), bindings)).getType();
        }
        return type;
    }
}
