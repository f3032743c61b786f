// Stands in for a datatransport/Crashlytics module holder: instance is the module.
package modules;

public final class ModuleHolder {
    public final Object instance;

    public ModuleHolder(Object instance) {
        this.instance = instance;
    }
}
