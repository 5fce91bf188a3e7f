// Stand-in (stubs/): Dagger's Provider under the name the shrinker gave it; inject.InstanceProvider is the same role.
package provider;

import inject.InstanceProvider;

public interface Provider extends InstanceProvider {
}
