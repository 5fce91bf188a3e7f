// Stand-in (stubs/): Firebase In-App Messaging's protobuf storage client (type only).
package storage;

public interface StorageSource {
}
