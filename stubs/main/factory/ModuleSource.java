// Stand-in (stubs/): the Dagger factory of AppModule's provider (kind 0 gives the Application).
package factory;

import inject.InstanceProvider;
import modules.AppModule;

public final class ModuleSource implements InstanceProvider {
    public final int kind;
    public final AppModule module;

    public ModuleSource(int kind, AppModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        return module.application;
    }
}
