/*
 * Writes named fields of an object being encoded; each call returns a context so calls can be
 * chained, and any of them may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {

    ObjectEncoderContext encodeObject(FieldDescriptor field, Object value)
            throws IOException;

    ObjectEncoderContext encodeInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext encodeLong(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext encodeBoolean(FieldDescriptor field, boolean value)
            throws IOException;
}
