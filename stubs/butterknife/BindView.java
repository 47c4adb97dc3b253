// Stand-in for ButterKnife's @BindView (com.jakewharton:butterknife): marks a field that the
// class's *_ViewBinding fills with the view of this id.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
