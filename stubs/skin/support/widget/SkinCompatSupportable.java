// Stand-in for Android-skin-support's SkinCompatSupportable (skin.support:skin-support): a view
// that re-reads its skinned resources when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
