// Stands in for Crashlytics' SettingsV3JsonTransform; BaseTransform holds its members.
package transforms;

public final class VersionThreeTransform extends BaseTransform {
    public VersionThreeTransform(int kind) {
        super(kind);
    }
}
