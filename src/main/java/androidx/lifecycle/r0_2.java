// Stand-in: androidx lifecycle's ViewModelProvider.Factory under the name the shrinker gave it (x = create); kept beside
// viewmodel.MutableCreationExtras (a first-commit file) because its signature names that class.
package androidx.lifecycle;

import viewmodel.MutableCreationExtras;

public interface r0_2 {
    ViewModel x(Class modelClass, MutableCreationExtras extras);
}
