// Stand-in for androidx.recyclerview:recyclerview (DefaultItemAnimator), which no registry here
// serves. RecyclerView's default animator; changes show at once in this stand-in.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
