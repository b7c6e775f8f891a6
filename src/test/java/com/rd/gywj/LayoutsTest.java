/*
 * Walks every layout in R.layout and skips those whose inflated root is not tagged
 * "layout/<name>_0", which keeps only the data-bound ones. Each kept layout is inflated through
 * DataBindingUtil, and every public instance field of the binding that does not start with "__"
 * must be set. The count of bound layouts is fixed at 94, so adding or removing a data-bound
 * layout means changing that number.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Each data-bound layout binds through the mapper to its binding with every mapped view. */
public class LayoutsTest extends AppTestBase {

    @Test
    public void everyLayoutBindsWithEveryMappedView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // A plain inflate is used only to read the root's tag. The parent makes layout params
            // apply without attaching the view.
            Object tag = inflater.inflate(layout.getInt(null), new FrameLayout(inflater.getContext()), false).getTag();
            if (!("layout/" + layout.getName() + "_0").equals(tag)) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null),
                    new FrameLayout(inflater.getContext()), false);
            assertNotNull(layout.getName(), binding);
            for (Field view : binding.getClass().getFields()) {
                // Static fields and fields whose names start with "__" are skipped. Every other
                // field is a mapped view and must not be null.
                if (!Modifier.isStatic(view.getModifiers()) && !view.getName().startsWith("__")) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        // If a layout lost its binding tag, it would drop out of the loop silently, and this count
        // catches that.
        assertEquals(94, bound);
    }
}
