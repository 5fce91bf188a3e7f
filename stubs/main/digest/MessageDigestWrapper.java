// Stand-in (stubs/): Glide's SafeKeyGenerator.PoolableDigestContainer (a digest kept in a pool).
package digest;

import java.security.MessageDigest;

public class MessageDigestWrapper {
    public final MessageDigest messageDigest;

    public MessageDigestWrapper(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
