/*
 * Loads each generated view-binding class found in the compiled databinding package and calls its
 * static inflate with a started activity's inflater and a detached FrameLayout parent. Every
 * failure is gathered into one list, so a single run reports all broken layouts together.
 */
package cn.torlenia.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.torlenia.app.page.activity.AboutUsActivity;

/** Every view binding inflates its layout: a view the binding needs that the layout lacks fails. */
public class BindingsTest extends AppTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.setupActivity(AboutUsActivity.class);
        // Reads the compiled class directory from the test classpath, so this works only when the
        // package sits on disk; a jar URL cannot become a File.
        File dir = new File(getClass().getResource("/cn/torlenia/app/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            count++;
            String name = "cn.torlenia.app.databinding." + file.replace(".class", "");
            try {
                // attachToRoot is false, so the parent only supplies layout params and the
                // inflated views stay unattached.
                Class.forName(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, activity.getLayoutInflater(), new FrameLayout(activity), false);
            } catch (Exception e) {
                // Reflection wraps the binding's own exception in an InvocationTargetException, so
                // its cause names the view that could not be bound.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // Pins how many binding classes exist, so adding or removing a layout changes this number.
        assertEquals(179, count);
        assertEquals(new ArrayList<String>(), failures);
    }
}
