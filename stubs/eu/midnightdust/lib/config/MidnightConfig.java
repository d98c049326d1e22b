// Stand-in for MidnightLib's MidnightConfig: a screen with an on/off button per boolean @Entry of the class given to
// init; its Done writes the values into the class's fields and calls writeChanges on the instance kept by init.
package eu.midnightdust.lib.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import standin.ToggleScreen;

public abstract class MidnightConfig {
    private static final Map<String, MidnightConfig> CONFIGS = new HashMap<>();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Entry {
        String category() default "default";

        String name() default "";
    }

    public static void init(String modid, Class<? extends MidnightConfig> config) {
        try {
            // Only a new instance is kept here; MidnightLib's init also reads the saved values
            // from the mod's JSON file in the config dir.
            CONFIGS.put(modid, config.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modid, e);
        }
    }

    public void writeChanges(String modid) {
    }

    public static class_437 getScreen(class_437 parent, String modid) {
        MidnightConfig config = CONFIGS.get(modid);
        // Only boolean entries are shown here; MidnightLib also lists fields of other types.
        List<Field> entries = Arrays.stream(config.getClass().getFields()).filter(f -> f.isAnnotationPresent(Entry.class) && f.getType() == boolean.class).toList();
        boolean[] values = new boolean[entries.size()];
        try {
            for (int i = 0; i < values.length; i++) values[i] = entries.get(i).getBoolean(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(modid, e);
        }
        return new ToggleScreen(class_2561.method_43471(modid + ".midnightconfig.title"), parent,
                entries.stream().map(f -> class_2561.method_43471(f.getAnnotation(Entry.class).name())).toList(), values, class_2561.method_43471("gui.done"), saved -> {
            try {
                for (int i = 0; i < saved.length; i++) entries.get(i).setBoolean(null, saved[i]);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(modid, e);
            }
            config.writeChanges(modid);
        });
    }
}
