/*
 * Builds one SmallRyeConfig and registers it, then fills each config root by handing an empty
 * instance and its prefix to read, which fills the instance in place and returns it. Static field
 * initializers and static blocks run top to bottom, so the config exists and is registered before
 * the first read, and the OIDC root is completed in the last block. The start-up tasks read these
 * public fields directly.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots that the start-up tasks read, each filled once, when this class is first used,
 * from the registered config (application.properties, system properties, environment) and the
 * defaults of its config items.
 */
public class Config {

    /**
     * Declared above every read call because read uses this field; if it were moved below them,
     * the reads would see it still null.
     */
    private static final SmallRyeConfig config = ConfigUtils.configBuilder(true).build();

    static {
        QuarkusConfigFactory.setConfig(config);
        // Registered with the context class loader of the thread that initializes this class,
        // which ApplicationImpl's static block does through ensureInitialized.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
    }

    public static final HttpBuildTimeConfig HttpBuildTimeConfig = read("quarkus.http", new HttpBuildTimeConfig());
    /**
     * Same prefix as HttpBuildTimeConfig: both roots are filled from items under quarkus.http,
     * each through its own fields.
     */
    public static final HttpConfiguration HttpConfiguration_2 = read("quarkus.http", new HttpConfiguration());
    public static final VertxConfiguration VertxConfiguration = read("quarkus.vertx", new VertxConfiguration());
    public static final LiveReloadConfig LiveReloadConfig = read("quarkus.live-reload", new LiveReloadConfig());
    public static final ShutdownConfig ShutdownConfig = read("quarkus.shutdown", new ShutdownConfig());
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = read("quarkus.smallrye-openapi",
            new OpenApiRuntimeConfig());
    public static final ThreadPoolConfig ThreadPoolConfig = read("quarkus.thread-pool", new ThreadPoolConfig());
    public static final TlsConfig TlsConfig = read("quarkus.tls", new TlsConfig());
    public static final ResteasyVertxConfig ResteasyVertxConfig = read("quarkus.resteasy.vertx",
            new ResteasyVertxConfig());
    public static final JacksonBuildTimeConfig JacksonBuildTimeConfig = read("quarkus.jackson",
            new JacksonBuildTimeConfig());
    /**
     * Built empty and not passed to read as a whole; its two fields are set in the block below.
     */
    public static final OidcConfig OidcConfig = new OidcConfig();

    static {
        // The default tenant's items stand right under quarkus.oidc.
        OidcConfig.defaultTenant = read("quarkus.oidc", new OidcTenantConfig());
        // An empty map: no named tenants are read here, so code that reads this field finds none.
        OidcConfig.namedTenants = new HashMap<>();
    }

    /**
     * Has no body: a call only triggers this class's initialization, which fills every field above
     * before the call returns.
     */
    public static void ensureInitialized() {
    }

    // ConfigInstantiator takes the prefix from the root's class name, which is not its prefix for
    // every root, so its overload that takes the prefix is used.
    private static <T> T read(String prefix, T root) {
        // handleObject is looked up and invoked statically, with a null target, on every call.
        // InvocationTargetException is a ReflectiveOperationException too, so an error thrown
        // inside handleObject is also wrapped with the prefix, and any throw here fails this
        // class's initialization.
        try {
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class,
                    Object.class, SmallRyeConfig.class);
            handleObject.setAccessible(true);
            handleObject.invoke(null, prefix, root, config);
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to read the config under " + prefix, e);
        }
    }
}
