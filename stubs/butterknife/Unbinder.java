// Stand-in for ButterKnife's Unbinder (com.jakewharton:butterknife): what a *_ViewBinding returns
// so that its owner can release the bound views.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> { };
}
