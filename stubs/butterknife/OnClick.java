// Stand-in for ButterKnife's @OnClick (com.jakewharton:butterknife): marks a method that the
// class's *_ViewBinding calls when a view of these ids is clicked.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value() default {-1};
}
