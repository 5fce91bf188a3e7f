// Stand-in (stubs/): the shrunk image loader's load callback: told when the image is shown or could not be loaded.
package images;

public interface ImageCallback {
    void onSuccess();

    void onError(Exception e);
}
