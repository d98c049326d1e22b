// Stand-in for Fabric Loader's launcher (Knot): a class loader whose classes pass through the real Mixin.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * This Knot is itself the class loader; Fabric Loader's Knot is a launcher that creates a separate
 * class loader.
 */
public final class Knot extends ClassLoader {
    private static final String[] PARENT_PACKAGES = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.asm.", "com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.", "org.slf4j.",
            "net.fabricmc.loader.impl.launch."};
    private static Knot loader;

    private Knot(ClassLoader parent) {
        super(parent);
    }

    /** Loads the mod as Fabric does: its mixin configs applied, its main and client entrypoints called. */
    public static synchronized ClassLoader boot() throws Exception {
        if (loader != null) return loader;
        loader = new Knot(Knot.class.getClassLoader());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        try (Reader reader = new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement config : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        Thread.currentThread().setContextClassLoader(loader);
        loader.loadClass("net.fabricmc.loader.api.FabricLoader").getMethod("start").invoke(null);
        return loader;
    }

    /** Starts the client, or runs the class named by the first argument inside the loader. */
    public static void main(String[] args) throws Exception {
        // Here the first argument names the class to run; Fabric's Knot finds the game's main
        // class itself and passes all arguments on to it.
        String main = args.length > 0 ? args[0] : "net.minecraft.client.main.Main";
        boot().loadClass(main).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, Math.min(1, args.length), args.length));
    }

    byte[] bytes(String name) throws IOException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    boolean isLoaded(String name) {
        return findLoadedClass(name) != null;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = null;
                if (Arrays.stream(PARENT_PACKAGES).noneMatch(name::startsWith)) {
                    try {
                        bytes = bytes(name);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
                if (bytes == null) return super.loadClass(name, resolve);
                bytes = MixinServiceKnot.transformer.transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    static Knot loader() {
        return loader;
    }
}
