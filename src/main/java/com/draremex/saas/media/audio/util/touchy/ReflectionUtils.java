package com.draremex.saas.media.audio.util.touchy;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A utility class for making some stuff marked as unmodifiable modifiable
 *
 */
public class ReflectionUtils {

    /**
     * Make a field non-final
     * 
     * @param field the field whose final modifier is cleared
     */
    public static void makeFieldNonFinal(Field field) {
        try {
            Field modifiersField = Field.class.getDeclaredField("accessFlags");
            modifiersField.setAccessible(true);
            field.setAccessible(true);
            // Clears only the FINAL bit and keeps the others, e.g. PRIVATE|FINAL (0x12) becomes
            // PRIVATE (0x2).
            modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
        } catch (NoSuchFieldException e) {
            // Lookup and access failures are only printed; the field then stays final, and a later
            // write to it may be rejected.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
