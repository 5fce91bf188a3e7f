// Stand-in (stubs/): Glide's DataFetcher under the name the shrinker gave it.
package com.bumptech.glide.load.data;

public interface e_2<T> extends DataFetcher<T> {
}
