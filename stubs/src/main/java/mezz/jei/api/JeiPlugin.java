// Stand-in for JEI 19.
package mezz.jei.api;

import java.lang.annotation.*;

/** Marks the plug-in class that JEI finds and calls. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JeiPlugin {
}
