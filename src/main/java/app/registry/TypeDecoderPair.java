/*
 * Pairs a model class with the TypeDecoder used for it, both fixed at construction.
 */
package app.registry;

import coding.TypeDecoder;

public final class TypeDecoderPair {

    public final Class modelType;

    public final TypeDecoder decoder;

    public TypeDecoderPair(Class modelType, TypeDecoder decoder) {
        this.modelType = modelType;
        this.decoder = decoder;
    }
}
