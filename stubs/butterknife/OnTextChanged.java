// Stand-in for ButterKnife's @OnTextChanged (com.jakewharton:butterknife): marks a method that the
// class's *_ViewBinding calls from a TextWatcher on the view of this id.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnTextChanged {
    int[] value() default {-1};

    Callback callback() default Callback.TEXT_CHANGED;

    enum Callback {
        TEXT_CHANGED,
        BEFORE_TEXT_CHANGED,
        AFTER_TEXT_CHANGED
    }
}
