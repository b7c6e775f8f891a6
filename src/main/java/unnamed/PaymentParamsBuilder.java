/*
 * Turns any object into a map of its non-null instance field values keyed by field name. It walks
 * from the object's class up through its superclasses, stopping before Object. A null source, or a
 * field whose value cannot be read, ends in PaymentParamException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Builds the gateway parameters of a request object: each instance field (not static, transient
 * or synthetic) with a value becomes a parameter under the field's name.
 */
public class PaymentParamsBuilder {
    private final Object source;

    private PaymentParamsBuilder(Object source) {
        this.source = source;
    }

    public static PaymentParamsBuilder from(Object source) {
        return new PaymentParamsBuilder(source);
    }

    public HashMap<String, Object> toMap() throws PaymentParamException {
        if (source == null) {
            throw new PaymentParamException("no payment data", null);
        }
        HashMap<String, Object> params = new HashMap<>();
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // containsKey keeps the first value found, so a subclass field shadows a
                // superclass field with the same name.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || params.containsKey(field.getName())) {
                    continue;
                }
                try {
                    // setAccessible lets private fields be read. If it or the read throws, the
                    // exception is wrapped with the field's name as the message.
                    field.setAccessible(true);
                    Object value = field.get(source);
                    // Null fields are left out rather than stored as null values.
                    if (value != null) {
                        params.put(field.getName(), value);
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    throw new PaymentParamException(field.getName(), e);
                }
            }
        }
        return params;
    }
}
