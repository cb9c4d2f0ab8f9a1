/*
 * Holds the logger, the result builder and the per-class NetOptions in one static instance that
 * every static getter reads. A Builder fills a fresh instance, and build() swaps it in whole, so
 * settings from an earlier build are dropped rather than merged.
 */
package thirdparty.http.lib.core.configuration;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import thirdparty.http.lib.core.util.ILog;
import thirdparty.http.lib.data.Result;

/**
 * The process-wide network configuration; Builder.build() installs it.
 */
public class NetConfiguration {

    public interface ResultBuilder {
        Result build(JSONObject json);
    }

    /**
     * Starts out empty, so before any build there is no logger, no options and no result builder.
     */
    private static NetConfiguration current = new NetConfiguration();

    private ILog.Logger logger;
    private ResultBuilder resultBuilder;
    private final Map<Class<?>, NetOptions> options = new HashMap<>();

    public static ILog.Logger getLogger() {
        return current.logger;
    }

    public static Result buildResult(JSONObject json) {
        // Uses the ResultBuilder from the last build, so one has to be set before any reply is
        // parsed.
        return current.resultBuilder.build(json);
    }

    /**
     * Options registered for the class or, failing that, for its nearest registered superclass.
     */
    public static NetOptions getNetOptions(Class<?> api) {
        // Walks up the superclass chain, so options registered on a base endpoint class cover all
        // its subclasses, and a subclass entry takes precedence. Interfaces are not searched.
        // Example: with options only for BaseApi, a request on UserApi extends BaseApi gets
        // BaseApi's options.
        for (Class<?> c = api; c != null; c = c.getSuperclass()) {
            NetOptions o = current.options.get(c);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    public static class Builder {
        private final NetConfiguration configuration = new NetConfiguration();

        public Builder setLogger(ILog.Logger logger) {
            configuration.logger = logger;
            return this;
        }

        public Builder setResultBuilder(ResultBuilder resultBuilder) {
            configuration.resultBuilder = resultBuilder;
            return this;
        }

        public Builder setNetOptions(Class<?> api, NetOptions netOptions) {
            // Registering the same class a second time replaces its earlier options.
            configuration.options.put(api, netOptions);
            return this;
        }

        public NetConfiguration build() {
            // The instance that is installed is the same object this Builder holds, so later
            // setter calls on the Builder change the live configuration.
            current = configuration;
            return configuration;
        }
    }
}
